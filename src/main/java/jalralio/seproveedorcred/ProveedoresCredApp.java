/*
 * Builds the persistence factory, seeds the fixed rows the module looks up by id and selects the
 * register, all before any panel exists. startup then gives the factory to a PProveedoresCred
 * panel and builds a toolbar from the panel's @Action methods by name. It shows both in the main
 * frame, and only after that tells the panel it is selected and gives it focus.
 */
package jalralio.seproveedorcred;

import java.awt.BorderLayout;
import java.math.BigDecimal;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import org.jdesktop.application.ApplicationActionMap;
import org.jdesktop.application.SingleFrameApplication;

import jalralio.secaja.PCajas;
import jalralio.smodulos.jpa.Caja;
import jalralio.smodulos.jpa.TipoPago;
import jalralio.smodulos.jpa.VentaConf;

/**
 * Starts the supplier-credit module: the PProveedoresCred panel in the main window under a toolbar
 * of its actions.
 */
public class ProveedoresCredApp extends SingleFrameApplication {

    @Override
    protected void startup() {
        // -Djavax.persistence.jdbc.url=... points the program at another database.
        EntityManagerFactory emf = iniciar(System.getProperties());
        PProveedoresCred panel = new PProveedoresCred();
        panel.setEntityManagerFactory(emf);
        ApplicationActionMap actionMap = getContext().getActionMap(panel);
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        // Each name must match an @Action method of the panel, since the map returns null for any
        // other name.
        for (String accion : new String[]{"creditos", "vencido", "historial", "archivo", "recargar"}) {
            toolBar.add(actionMap.get(accion));
        }
        JPanel contenido = new JPanel(new BorderLayout());
        contenido.add(toolBar, BorderLayout.NORTH);
        contenido.add(panel, BorderLayout.CENTER);
        show(contenido);
        // Called after show, so the panel is already in the displayed frame when it is told it is
        // selected and asked for focus.
        panel.onSelected();
        panel.recuperarFocus();
    }

    /**
     * Creates the factory, adds the rows that the code finds by id when they are missing, and
     * selects register 1.
     */
    public static EntityManagerFactory iniciar(Map<?, ?> propiedades) {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("ProveedoresCredPU", propiedades);
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        // Every row has a fixed id, and a row is only persisted when find gets nothing for that
        // id, so later starts never duplicate rows or overwrite edited ones.
        for (Object fila : new Object[]{new TipoPago(1, "Efectivo"), new TipoPago(2, "Cheque"),
            new TipoPago(4, "Transferencia"), new TipoPago(5, "Vales"), new TipoPago(6, "Tarjeta"),
            new VentaConf(1, 2), new Caja(1, "Caja 1", BigDecimal.ZERO)}) {
            if (em.find(fila.getClass(), emf.getPersistenceUnitUtil().getIdentifier(fila)) == null) {
                em.persist(fila);
            }
        }
        em.getTransaction().commit();
        // Read after the commit, so it is the stored row whether it was just created or already
        // there. Once em closes it is detached, and changes to it are not saved unless merged.
        PCajas.cajaSel = em.find(Caja.class, 1);
        em.close();
        return emf;
    }

    public static void main(String[] args) {
        launch(ProveedoresCredApp.class, args);
    }
}
