/*
 * JPA entity for a supplier purchase on credit, read from the database and only ever changed by
 * flipping pagado. Its issue and due dates drive the overdue view, and its total minus its abonos
 * gives the debt the panels show; setting pagado moves it out of the open lists.
 */
package jalralio.smodulos.jpa;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A purchase on credit from a supplier. Its debt is its total less the sum of its abonos; once
 * paid it only shows in the history.
 */
@Entity
public class CreditoProveedor implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Assigned, not generated; abonos and tests reach a credit by this id, e.g. credit 2.
     */
    @Id
    private Integer crpId;
    @ManyToOne(optional = false)
    private Proveedor proveedor;
    /**
     * DATE only, with no time of day, like vencimiento below.
     */
    @Temporal(TemporalType.DATE)
    private Date fecha;
    @Temporal(TemporalType.DATE)
    private Date vencimiento;
    /**
     * Original amount; the debt is never stored, but derived as total less the abonos, e.g. 500.00
     * - 200.00 = 300.00.
     */
    @Column(precision = 12, scale = 2)
    private BigDecimal total;
    /**
     * False while any debt remains; set to true when an abono covers the whole balance.
     */
    private boolean pagado;

    public CreditoProveedor() {
    }

    public Integer getCrpId() {
        return crpId;
    }

    public Proveedor getProveedor() {
        return proveedor;
    }

    public Date getFecha() {
        return fecha;
    }

    public Date getVencimiento() {
        return vencimiento;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public boolean isPagado() {
        return pagado;
    }

    /**
     * No other setter exists, so the rest of the credit is fixed once stored.
     */
    public void setPagado(boolean pagado) {
        this.pagado = pagado;
    }
}
