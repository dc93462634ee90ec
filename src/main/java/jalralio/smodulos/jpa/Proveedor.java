/*
 * JPA entity for a supplier, read-only here: only getters for its name and phone numbers, which
 * the credit lists and the file dialog show.
 */
package jalralio.smodulos.jpa;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A supplier. Suppliers are entered elsewhere in the larger program; this module only reads them.
 */
@Entity
public class Proveedor implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Assigned, not generated.
     */
    @Id
    private Integer proId;
    private String nombre;
    private String telefono;
    private String celular;

    public Proveedor() {
    }

    public String getNombre() {
        return nombre;
    }

    public String getTelefono() {
        return telefono;
    }

    public String getCelular() {
        return celular;
    }
}
