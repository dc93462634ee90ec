/*
 * JPA entity for a payment type, a fixed catalogue looked up by id; its name is what screens and
 * records show, e.g. "Efectivo".
 */
package jalralio.smodulos.jpa;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A payment type: 1 Efectivo, 2 Cheque, 4 Transferencia, 5 Vales, 6 Tarjeta.
 */
@Entity
public class TipoPago implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Fixed ids, so startup can find existing rows by id rather than insert them again.
     */
    @Id
    private Integer tpaId;
    private String nombre;

    public TipoPago() {
    }

    public TipoPago(Integer tpaId, String nombre) {
        this.tpaId = tpaId;
        this.nombre = nombre;
    }

    public String getNombre() {
        return nombre;
    }
}
