/*
 * Holds the selected register in one static field that all code shares.
 */
package jalralio.secaja;

import jalralio.smodulos.jpa.Caja;

/**
 * The cash-register module of the larger program; this module only uses the register that is
 * selected, which the start sets.
 */
public class PCajas {

    public static Caja cajaSel;
}
