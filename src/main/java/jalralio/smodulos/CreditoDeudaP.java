/*
 * Pairs a supplier credit with its outstanding debt, which buscarCreditos computes as the credit
 * total minus its abonos. Both values are fixed at construction, so each reload builds new
 * objects.
 */
package jalralio.smodulos;

import java.math.BigDecimal;

import jalralio.smodulos.jpa.CreditoProveedor;

/**
 * A supplier's credit and what is still owed on it.
 */
public class CreditoDeudaP {

    private final CreditoProveedor creditoProveedor;
    private final BigDecimal deuda;

    public CreditoDeudaP(CreditoProveedor creditoProveedor, BigDecimal deuda) {
        this.creditoProveedor = creditoProveedor;
        this.deuda = deuda;
    }

    public CreditoProveedor getCreditoProveedor() {
        return creditoProveedor;
    }

    public BigDecimal getDeuda() {
        return deuda;
    }
}
