/*
 * Shares one HistorialController through a static field, created when the class loads.
 */
package jalralio.smodulos;

import jalralio.smodulos.controller.HistorialController;

/**
 * Holds the history controller that every module records its changes through.
 */
public class HistorialAuxiliar {

    public static HistorialController historialController = new HistorialController();
}
