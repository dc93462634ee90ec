/*
 * JPA entity for one payment against a supplier credit, with its moment, amount, free comment, the
 * credit it reduces and an optional payment type. The two-argument-plus constructor sets the plain
 * columns only; the credit and payment type are attached through setters before persisting. A
 * credit's debt is computed from the totals of these rows.
 */
package jalralio.smodulos.jpa;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A payment on a supplier's credit.
 */
@Entity
public class AbonoProveedor implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Generated on persist, so new abonos are built with a null id, as the test helper does.
     */
    @Id
    @GeneratedValue
    private Integer aprId;
    /**
     * TIMESTAMP keeps the time of day as well as the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha;
    /**
     * Up to ten integer digits and two decimals, e.g. 120.50.
     */
    @Column(precision = 12, scale = 2)
    private BigDecimal total;
    private String comentario;
    /**
     * Required: persisting an abono with no credit set fails at the database.
     */
    @ManyToOne(optional = false)
    private CreditoProveedor creditoProveedor;
    /**
     * May be null; abonos written straight to the database without a type show as "-" in the file
     * dialog.
     */
    @ManyToOne
    private TipoPago tipoPago;

    public AbonoProveedor() {
    }

    /**
     * Pass a null aprId for a new abono so the generator assigns one.
     */
    public AbonoProveedor(Integer aprId, Date fecha, BigDecimal total, String comentario) {
        this.aprId = aprId;
        this.fecha = fecha;
        this.total = total;
        this.comentario = comentario;
    }

    public Integer getAprId() {
        return aprId;
    }

    public void setAprId(Integer aprId) {
        this.aprId = aprId;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public CreditoProveedor getCreditoProveedor() {
        return creditoProveedor;
    }

    public void setCreditoProveedor(CreditoProveedor creditoProveedor) {
        this.creditoProveedor = creditoProveedor;
    }

    public TipoPago getTipoPago() {
        return tipoPago;
    }

    public void setTipoPago(TipoPago tipoPago) {
        this.tipoPago = tipoPago;
    }
}
