/*
 * A row built by CreditoProveedorController.updateListaCreditos, where deuda is the sum of the
 * supplier's credit debts for the current search and mode.
 */
package jalralio.smodulos;

import java.math.BigDecimal;

import jalralio.smodulos.jpa.Proveedor;

/**
 * One row of the supplier-credit list: a supplier and what is owed to it.
 */
public class ProveedorDeuda {

    private final Proveedor proveedor;
    private final BigDecimal deuda;

    public ProveedorDeuda(Proveedor proveedor, BigDecimal deuda) {
        this.proveedor = proveedor;
        this.deuda = deuda;
    }

    public Proveedor getProveedor() {
        return proveedor;
    }

    public BigDecimal getDeuda() {
        return deuda;
    }
}
