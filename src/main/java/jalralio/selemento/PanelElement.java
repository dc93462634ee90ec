/*
 * Holds the factory that a module panel reads its data through and passes it to the subclass's
 * initEntityManagerFactory as soon as it is set. Subclasses also react to being selected and to
 * getting focus back.
 */
package jalralio.selemento;

import java.awt.Frame;

import javax.persistence.EntityManagerFactory;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Base of the module panels that the main window shows.
 */
public abstract class PanelElement extends JPanel {

    private EntityManagerFactory entityManagerFactory;

    /**
     * The frame that holds this panel, or null when it is in none.
     */
    public Frame getMainFrame() {
        return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
    }

    public EntityManagerFactory getEntityManagerFactory() {
        return entityManagerFactory;
    }

    public void setEntityManagerFactory(EntityManagerFactory entityManagerFactory) {
        this.entityManagerFactory = entityManagerFactory;
        // The field is assigned first, so getEntityManagerFactory already returns the new factory
        // inside initEntityManagerFactory.
        initEntityManagerFactory(entityManagerFactory);
    }

    public abstract void initEntityManagerFactory(EntityManagerFactory emf);

    /**
     * Called each time the panel becomes the selected one.
     */
    public abstract void onSelected();

    /**
     * Gives the focus back to the panel's first field.
     */
    public abstract void recuperarFocus();
}
