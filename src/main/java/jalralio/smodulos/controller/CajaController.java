/*
 * Changes a register's stored balance for a cash movement inside a transaction the caller owns;
 * nothing is saved until that transaction commits.
 */
package jalralio.smodulos.controller;

import javax.persistence.EntityManager;
import javax.persistence.LockModeType;

import jalralio.smodulos.jpa.Caja;
import jalralio.smodulos.jpa.Movimiento;

public class CajaController extends AbstractController<Caja> {

    public CajaController() {
        super(Caja.class);
    }

    /**
     * Applies the movement to the register's balance in the caller's transaction: tipo 2 takes the
     * amount out, any other tipo puts it in. The balance is read, and locked, from the database,
     * since the caja passed in may be an old copy.
     */
    public void movimientoCaja(Caja caja, Movimiento movimiento, EntityManager em) {
        // Needs an active transaction; the lock holds until that transaction ends, so two
        // movements on one register apply in turn.
        Caja actual = em.find(Caja.class, caja.getCajId(), LockModeType.PESSIMISTIC_WRITE);
        // Example: a balance of 100 with a tipo 2 movement of 30 becomes 70.
        if (movimiento.getTipo() == 2) {
            actual.setSaldo(actual.getSaldo().subtract(movimiento.getCantidad()));
        } else {
            actual.setSaldo(actual.getSaldo().add(movimiento.getCantidad()));
        }
    }
}
