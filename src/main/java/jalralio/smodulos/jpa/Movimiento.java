/*
 * JPA entity for one movement of money in or out of a register, with its amount, concept and
 * payment type, and, when it settles a supplier payment, the abono it came from. The amount is
 * kept positive; tipo says which way the register's balance moves, and saving one goes with the
 * matching change to that register's saldo.
 */
package jalralio.smodulos.jpa;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * Money going into (tipo 1) or out of (tipo 2) a cash register. Estado 1 is active.
 */
@Entity
public class Movimiento implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue
    private Integer movId;
    /**
     * Always positive; an outgoing 120.50 is stored as 120.50 with tipo 2, not as -120.50.
     */
    @Column(precision = 12, scale = 2)
    private BigDecimal cantidad;
    private String concepto;
    /**
     * 1 adds to the register's balance, 2 takes from it.
     */
    private int tipo;
    /**
     * 1 for an active movement.
     */
    private int estado;
    @ManyToOne
    private TipoPago tipoPago;
    /**
     * Required: every movement belongs to a register.
     */
    @ManyToOne(optional = false)
    private Caja caja;
    /**
     * Set for movements made by paying a supplier credit; null for other movements.
     */
    @ManyToOne
    private AbonoProveedor abonoProveedor;

    public Movimiento() {
    }

    /**
     * A null movId lets the generator assign the id on persist.
     */
    public Movimiento(Integer movId, BigDecimal cantidad, String concepto, int tipo, int estado) {
        this.movId = movId;
        this.cantidad = cantidad;
        this.concepto = concepto;
        this.tipo = tipo;
        this.estado = estado;
    }

    public Integer getMovId() {
        return movId;
    }

    public BigDecimal getCantidad() {
        return cantidad;
    }

    public String getConcepto() {
        return concepto;
    }

    public int getTipo() {
        return tipo;
    }

    public TipoPago getTipoPago() {
        return tipoPago;
    }

    public void setTipoPago(TipoPago tipoPago) {
        this.tipoPago = tipoPago;
    }

    public void setCaja(Caja caja) {
        this.caja = caja;
    }

    public AbonoProveedor getAbonoProveedor() {
        return abonoProveedor;
    }

    public void setAbonoProveedor(AbonoProveedor abonoProveedor) {
        this.abonoProveedor = abonoProveedor;
    }
}
