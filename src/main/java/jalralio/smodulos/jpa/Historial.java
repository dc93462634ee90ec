/*
 * JPA entity for one audit entry: an action code, the entity's simple name and id, and the time it
 * happened. Entries are only created and read, never changed.
 */
package jalralio.smodulos.jpa;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A record of what was done (accion, 0 for a creation), to which entity and id, and when.
 */
@Entity
public class Historial implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Generated on persist.
     */
    @Id
    @GeneratedValue
    private Integer hisId;
    /**
     * Action code; 0 marks a creation.
     */
    private int accion;
    /**
     * Simple class name, e.g. "Movimiento" for a saved movement.
     */
    private String entidad;
    private Integer entidadId;
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha;

    public Historial() {
    }

    /**
     * Used by HistorialController.create, which passes the current time as fecha.
     */
    public Historial(int accion, String entidad, Integer entidadId, Date fecha) {
        this.accion = accion;
        this.entidad = entidad;
        this.entidadId = entidadId;
        this.fecha = fecha;
    }

    public String getEntidad() {
        return entidad;
    }

    public Integer getEntidadId() {
        return entidadId;
    }
}
