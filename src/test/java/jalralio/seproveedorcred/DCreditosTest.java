/*
 * Drives the supplier file dialog and the abono dialog end to end on a fresh example database.
 * Each test opens the file from the panel, selects credit 2, which owes 300.00 after the setup
 * abono, types an abono and answers the message boxes, then checks both what the windows show and
 * what was written. Modal dialogs are opened through invokeLater so the test thread keeps going,
 * and every read of Swing state goes through enEdt or esperar.
 */
package jalralio.seproveedorcred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import jalralio.smodulos.CreditoDeudaP;
import jalralio.smodulos.jpa.AbonoProveedor;
import jalralio.smodulos.jpa.Caja;
import jalralio.smodulos.jpa.CreditoProveedor;
import jalralio.smodulos.jpa.Historial;
import jalralio.smodulos.jpa.Movimiento;

/**
 * The supplier's file and the abonos made from it, on the README's example with an abono of
 * 200.00 on credit 2 (500.00), through the panel's archivo action and the real, modal dialogs.
 */
public class DCreditosTest extends PruebaSwing {

    /**
     * Panel built after the setup abono is stored, so its first load already counts it.
     */
    private PProveedoresCred panel;

    @Before
    public void abrir() throws Exception {
        iniciarConEjemplo();
        abonar(2, "200.00");
        // Created on the event thread, as Swing components must be; the tests read its rows right
        // after, without waiting.
        panel = enEdt(() -> {
            PProveedoresCred nuevo = new PProveedoresCred();
            nuevo.setEntityManagerFactory(emf);
            nuevo.onSelected();
            return nuevo;
        });
    }

    /**
     * Opens the file of the first supplier, Abarrotes del Norte, and selects its credit 2.
     */
    private DCreditos abrirExpediente() throws Exception {
        // Row 0 is the first supplier, the one with the two open credits.
        enEdt(() -> {
            buscar(panel, JTable.class).get(0).setRowSelectionInterval(0, 0);
            return null;
        });
        // archivo opens a modal dialog and blocks until it closes, so it is queued rather than run
        // through enEdt, which would never return.
        SwingUtilities.invokeLater(panel::archivo);
        DCreditos dCreditos = esperar(() -> ventana(DCreditos.class));
        enEdt(() -> {
            // Row 1 is credit 2, the second of the file's open credits, owing 1000.00 and 300.00.
            buscar(dCreditos, JTable.class).get(0).setRowSelectionInterval(1, 1);
            return null;
        });
        return dCreditos;
    }

    /**
     * First showing window of the type, or null while none is up, so it works as an esperar
     * condition.
     */
    private static <T extends Window> T ventana(Class<T> tipo) {
        for (Window ventana : Window.getWindows()) {
            if (tipo.isInstance(ventana) && ventana.isShowing()) {
                return tipo.cast(ventana);
            }
        }
        return null;
    }

    /**
     * Opens the abono dialog for the selected credit, types the amount and presses Enter in it.
     */
    private DAbono abonar(DCreditos dCreditos, String abono) throws Exception {
        // The click opens the modal DAbono, so it is queued and the test then polls until that
        // dialog shows.
        SwingUtilities.invokeLater(buscar(dCreditos, JButton.class, "bAbono")::doClick);
        DAbono dAbono = esperar(() -> ventana(DAbono.class));
        JTextField tfAbono = buscar(dAbono, JTextField.class, "tfAbono");
        enEdt(() -> {
            tfAbono.setText(abono);
            // Reference text; the saved movement carries it as its concepto.
            buscar(dAbono, JTextField.class, "tfRefe").setText("Factura 7");
            return null;
        });
        // Enter in the amount field submits; queued because the submit can raise modal messages
        // that would block this thread.
        SwingUtilities.invokeLater(tfAbono::postActionEvent);
        return dAbono;
    }

    /**
     * The file's credits as "debt", the selected one's abonos as "amount type", and the panel's
     * rows as "name debt".
     */
    private List<String> pantalla(DCreditos dCreditos) throws Exception {
        // Read on the event thread so the lists are not seen halfway through an update.
        return enEdt(() -> {
            List<String> lineas = new ArrayList<>();
            // One entry per open credit in the file: its total less its abonos.
            for (CreditoDeudaP credito : dCreditos.getListaCreditos()) {
                lineas.add(credito.getDeuda().toString());
            }
            for (AbonoProveedor abono : dCreditos.getListaAbonos()) {
                // Abonos written by PruebaSwing.abonar carry no payment type and print as "-".
                lineas.add(abono.getTotal() + " " + (abono.getTipoPago() == null ? "-" : abono.getTipoPago().getNombre()));
            }
            // The panel's rows come last, so one list also shows whether the panel was refreshed
            // after an abono.
            panel.getCreditoProveedorController().getListaCreditos()
                    .forEach(fila -> lineas.add(fila.getProveedor().getNombre() + " " + fila.getDeuda()));
            return lineas;
        });
    }

    @Test
    public void expedienteMuestraCreditosYAbonosDelSeleccionado() throws Exception {
        // With no supplier selected, archivo only shows a warning, answered here.
        SwingUtilities.invokeLater(panel::archivo);
        assertEquals("Debes seleccionar un proveedor para abrir el expediente.", responder(JOptionPane.OK_OPTION));

        DCreditos dCreditos = abrirExpediente();
        // First supplier: 1000.00 and 500.00 - 200.00 = 300.00, so 1300.00 in the panel; second
        // supplier: 750.00.
        assertEquals(List.of("1000.00", "300.00", "200.00 -", "Abarrotes del Norte 1300.00",
                "Bebidas La Fuente 750.00"), pantalla(dCreditos));
        // Amounts show with the decimals of VentaConf 1.
        JTable tCreditos = buscar(dCreditos, JTable.class).get(0);
        // Cell (1, 3) is credit 2's debt as the table renders it.
        assertEquals("300.00", enEdt(() -> ((JLabel) tCreditos.prepareRenderer(tCreditos.getCellRenderer(1, 3), 1, 3)).getText()));
    }

    @Test
    public void abonoParcialGuardaMovimientoCajaEHistorial() throws Exception {
        // 120.50 is under the 300.00 owed, so it saves with no confirmation.
        DAbono dAbono = abonar(abrirExpediente(), "120.50");
        // The dialog closes on success; the file's list of abonos may lag behind, hence the second
        // wait.
        esperar(() -> !dAbono.isVisible());
        DCreditos dCreditos = ventana(DCreditos.class);
        esperar(() -> dCreditos.getListaAbonos().size() == 2);
        // 300.00 - 120.50 = 179.50 left on credit 2 and 1000.00 + 179.50 = 1179.50 for the
        // supplier; with no type chosen in the dialog, the abono takes Efectivo.
        assertEquals(List.of("1000.00", "179.50", "200.00 -", "120.50 Efectivo", "Abarrotes del Norte 1179.50",
                "Bebidas La Fuente 750.00"), pantalla(dCreditos));

        EntityManager em = emf.createEntityManager();
        // getSingleResult also proves exactly one movement exists after the save.
        Movimiento movimiento = em.createQuery("SELECT m FROM Movimiento m", Movimiento.class).getSingleResult();
        assertEquals(new BigDecimal("120.50"), movimiento.getCantidad());
        assertEquals("Factura 7", movimiento.getConcepto());
        // Tipo 2, money out: register 1's balance ends at -120.50.
        assertEquals(2, movimiento.getTipo());
        assertEquals("Efectivo", movimiento.getTipoPago().getNombre());
        assertEquals(new BigDecimal("120.50"), movimiento.getAbonoProveedor().getTotal());
        assertEquals(new BigDecimal("-120.50"), em.find(Caja.class, 1).getSaldo());
        // A single history entry, for the movement; the abono gets none of its own.
        Historial historial = em.createQuery("SELECT h FROM Historial h", Historial.class).getSingleResult();
        assertEquals("Movimiento", historial.getEntidad());
        assertEquals(movimiento.getMovId(), historial.getEntidadId());
        em.close();
    }

    @Test
    public void abonoFueraDeRangoSeRechaza() throws Exception {
        DCreditos dCreditos = abrirExpediente();
        // Zero is refused by the dialog with a message.
        abonar(dCreditos, "0");
        assertEquals("El abono debe ser mayor a cero", responder(JOptionPane.OK_OPTION));
        // One cent over the 300.00 owed is refused too.
        abonar(dCreditos, "300.01");
        assertEquals("El abono debe ser menor o igual al saldo", responder(JOptionPane.OK_OPTION));
        // Neither attempt was saved: only the setup abono is there.
        assertEquals(1, dCreditos.getListaAbonos().size());
    }

    @Test
    public void abonoDelSaldoCompletoPreguntaYPagaElCredito() throws Exception {
        DCreditos dCreditos = abrirExpediente();
        // Exactly the balance, so the dialog asks first, since the credit would end paid.
        DAbono dAbono = abonar(dCreditos, "300");
        assertEquals("El crédito quedará pagado estás seguro de aplicarlo?", responder(JOptionPane.NO_OPTION));
        // Gives a save that went ahead anyway time to reach the database before the checks below.
        Thread.sleep(300);
        assertTrue(dAbono.isVisible());
        EntityManager em = emf.createEntityManager();
        // Declining saved nothing, left the credit open and kept the dialog up for another try.
        assertEquals(1L, em.createQuery("SELECT COUNT(a) FROM AbonoProveedor a").getSingleResult());
        assertFalse(em.find(CreditoProveedor.class, 2).isPagado());
        em.close();

        // Same amount again, now confirmed.
        abonar(dCreditos, "300");
        responder(JOptionPane.YES_OPTION);
        esperar(() -> !dAbono.isVisible());
        // The paid credit leaves the file's list, leaving only the 1000.00 one, and the panel
        // drops to 1000.00.
        esperar(() -> dCreditos.getListaCreditos().size() == 1);
        assertEquals(List.of("1000.00", "Abarrotes del Norte 1000.00", "Bebidas La Fuente 750.00"), pantalla(dCreditos));
        em = emf.createEntityManager();
        assertTrue(em.find(CreditoProveedor.class, 2).isPagado());
        // The register's balance fell by the full 300.00.
        assertEquals(new BigDecimal("-300.00"), em.find(Caja.class, 1).getSaldo());
        em.close();
    }

    @Test
    public void abonoQueLaBaseRechazaSeDeshaceAvisaYSePuedeGuardarDeNuevo() throws Exception {
        DCreditos dCreditos = abrirExpediente();
        // Another terminal holds the register, so taking its balance runs into the lock timeout.
        EntityManager otra = emf.createEntityManager();
        otra.getTransaction().begin();
        // PESSIMISTIC_WRITE inside an open transaction keeps register 1's row locked until the
        // rollback below.
        otra.find(Caja.class, 1, LockModeType.PESSIMISTIC_WRITE);
        DAbono dAbono = abonar(dCreditos, "120.50");
        // The error box shows only once the save has given up waiting for the lock.
        assertEquals("No se pudo guardar el abono", responder(JOptionPane.OK_OPTION));
        otra.getTransaction().rollback();
        otra.close();
        // After the failure the dialog stays open with the typed values.
        assertTrue(dAbono.isVisible());

        // Enter again with the same 120.50 and reference, now with the lock released.
        SwingUtilities.invokeLater(buscar(dAbono, JTextField.class, "tfAbono")::postActionEvent);
        esperar(() -> !dAbono.isVisible());
        esperar(() -> dCreditos.getListaAbonos().size() == 2);
        EntityManager em = emf.createEntityManager();
        // Two abonos (setup plus this one), one movement and a single 120.50 drop in the balance:
        // the failed attempt left nothing behind.
        assertEquals(2L, em.createQuery("SELECT COUNT(a) FROM AbonoProveedor a").getSingleResult());
        assertEquals(1L, em.createQuery("SELECT COUNT(m) FROM Movimiento m").getSingleResult());
        assertEquals(new BigDecimal("-120.50"), em.find(Caja.class, 1).getSaldo());
        em.close();
    }
}
