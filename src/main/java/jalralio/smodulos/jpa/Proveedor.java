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
    @Id
    private Integer proId;
    private String nombre;
    private String telefono;
    private String celular;

    public Proveedor() {
    }

    public Integer getProId() {
        return proId;
    }

    public void setProId(Integer proId) {
        this.proId = proId;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }
}
