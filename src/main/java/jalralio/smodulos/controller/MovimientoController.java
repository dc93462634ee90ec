/*
 * Controller bound to the Movimiento entity through its base class, with nothing of its own.
 */
package jalralio.smodulos.controller;

import jalralio.smodulos.jpa.Movimiento;

public class MovimientoController extends AbstractController<Movimiento> {

    public MovimientoController() {
        super(Movimiento.class);
    }
}
