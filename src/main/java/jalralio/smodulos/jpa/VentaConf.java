/*
 * JPA entity for sales settings, read for the number of decimals that amounts use on screen.
 */
package jalralio.smodulos.jpa;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Sales settings. Record 1 holds the decimals that amounts are shown with.
 */
@Entity
public class VentaConf implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Assigned; the settings live in the row with id 1.
     */
    @Id
    private Integer vcoId;
    /**
     * Digits after the decimal point, e.g. 2 shows 300 as 300.00.
     */
    private int decimales;

    public VentaConf() {
    }

    public VentaConf(Integer vcoId, int decimales) {
        this.vcoId = vcoId;
        this.decimales = decimales;
    }

    public int getDecimales() {
        return decimales;
    }
}
