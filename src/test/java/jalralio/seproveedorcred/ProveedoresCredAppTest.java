/*
 * Starts the whole application on a database that iniciarConEjemplo has already started and
 * filled, then checks the main frame: the toolbar's actions in order with their labels, the
 * panel's two suppliers and total, focus in the search field, and that the fixed rows were not
 * created a second time.
 */
package jalralio.seproveedorcred;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import org.jdesktop.application.Application;
import org.jdesktop.application.ApplicationAction;
import org.junit.Test;

public class ProveedoresCredAppTest extends PruebaSwing {

    @Test
    public void arrancaConElPanelSuBarraYElTotal() throws Exception {
        iniciarConEjemplo();
        // Points the launched application at this test's database; cleared once the frame shows,
        // so later tests are unaffected.
        System.setProperty("javax.persistence.jdbc.url", url);
        // launch returns before the frame is built, so the frame is polled for.
        Application.launch(ProveedoresCredApp.class, new String[0]);
        JFrame frame = esperar(() -> {
            JFrame mainFrame = Application.getInstance(ProveedoresCredApp.class).getMainFrame();
            return mainFrame.isShowing() ? mainFrame : null;
        });
        System.clearProperty("javax.persistence.jdbc.url");

        List<String> acciones = enEdt(() -> {
            List<String> nombres = new ArrayList<>();
            for (JButton boton : buscar(buscar(frame, JToolBar.class).get(0), JButton.class)) {
                nombres.add(((ApplicationAction) boton.getAction()).getName() + " " + boton.getText());
            }
            return nombres;
        });
        assertEquals(List.of("creditos Créditos", "vencido Vencidos", "historial Historial", "archivo Expediente",
                "recargar Recargar"), acciones);
        PProveedoresCred panel = buscar(frame.getContentPane(), PProveedoresCred.class).get(0);
        assertEquals(2, panel.getCreditoProveedorController().getListaCreditos().size());
        // All three example credits are open: 1000.00 + 500.00 + 750.00 = 2,250.00.
        assertEquals("2,250.00", enEdt(() -> buscar(panel, JLabel.class).get(1).getText()));
        JTextField tfBuscar = buscar(panel, JTextField.class).get(0);
        // Focus arrives after the frame shows, so it is waited for.
        esperar(tfBuscar::isFocusOwner);

        // This was the second start on this database: the rows that the code finds by id are there
        // once.
        EntityManager em = emf.createEntityManager();
        // Five payment types, one sales setting and one register.
        assertEquals(List.of(5L, 1L, 1L), List.of(
                em.createQuery("SELECT COUNT(t) FROM TipoPago t").getSingleResult(),
                em.createQuery("SELECT COUNT(v) FROM VentaConf v").getSingleResult(),
                em.createQuery("SELECT COUNT(c) FROM Caja c").getSingleResult()));
        em.close();
    }
}
