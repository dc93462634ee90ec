/*
 * Persists audit records through whatever EntityManager the caller passes, so each record commits
 * or rolls back together with the change it describes; the base class binds the controller to
 * Historial.
 */
package jalralio.smodulos.controller;

import java.util.Date;

import javax.persistence.EntityManager;

import jalralio.smodulos.jpa.Historial;

public class HistorialController extends AbstractController<Historial> {

    public HistorialController() {
        super(Historial.class);
    }

    /**
     * Reads the local clock; create stamps each record's fecha with it.
     */
    public Date getSystemDate() {
        return new Date();
    }

    /**
     * Records that accion was done to the entity with that id, in the caller's transaction.
     */
    public void create(int accion, String entidad, Integer id, EntityManager em) {
        em.persist(new Historial(accion, entidad, id, getSystemDate()));
    }
}
