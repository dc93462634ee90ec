/*
 * Checks the credit list panel in its three modes, open credits, overdue and history, each with
 * its own title and total; the search that filters and selects the first row; and a reload that
 * picks up rows written elsewhere. Setup writes an abono, marks credit 3 paid through the panel's
 * controller inside its own transaction, then loads the panel on the event thread.
 */
package jalralio.seproveedorcred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

import jalralio.smodulos.ProveedorDeuda;
import jalralio.smodulos.jpa.CreditoProveedor;
import jalralio.system.CurrencySystem;

/**
 * The list of what is owed to each supplier, in its three modes, searched and reloaded. On the
 * README's example, credit 2 (500.00) has an abono of 200.00 and credit 3, the only one of Bebidas
 * La Fuente, is marked paid: Abarrotes del Norte owes 1000.00 overdue plus 300.00.
 */
public class PProveedoresCredTest extends PruebaSwing {

    private PProveedoresCred panel;

    @Before
    public void abrir() throws Exception {
        iniciarConEjemplo();
        abonar(2, "200.00");
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        // The controller gets the factory directly because creditoPagado is called before the
        // panel itself is given one.
        panel = enEdt(PProveedoresCred::new);
        panel.getCreditoProveedorController().setEntityManagerFactory(emf);
        // Runs in this EntityManager's transaction; the commit that follows makes it visible when
        // the panel loads.
        panel.getCreditoProveedorController().creditoPagado(em.find(CreditoProveedor.class, 3), em);
        em.getTransaction().commit();
        em.close();
        enEdt(() -> {
            panel.setEntityManagerFactory(emf);
            panel.onSelected();
            return null;
        });
    }

    /**
     * The rows as "name debt", then the title and the total that the panel shows.
     */
    private List<String> pantalla() throws Exception {
        return enEdt(() -> {
            List<String> lineas = new ArrayList<>();
            for (ProveedorDeuda fila : panel.getCreditoProveedorController().getListaCreditos()) {
                lineas.add(fila.getProveedor().getNombre() + " " + fila.getDeuda());
            }
            // In the panel's order: "Total:", the total, padding, "Buscar:", the title.
            List<JLabel> etiquetas = buscar(panel, JLabel.class);
            lineas.add(etiquetas.get(4).getText());
            lineas.add(etiquetas.get(1).getText());
            return lineas;
        });
    }

    /**
     * Expected total text, formatted by CurrencySystem's plain converter, e.g. "2050" gives
     * "2,050.00".
     */
    private static String total(String cantidad) {
        return CurrencySystem.getSimpleConverter().convertForward(new BigDecimal(cantidad));
    }

    @Test
    public void cadaModoMuestraSusCreditosTituloYTotal() throws Exception {
        enEdt(() -> {
            panel.historial();
            return null;
        });
        // History includes the paid credit 3: 1000.00 + 300.00 = 1300.00, plus 750.00, 2050.00 in
        // all.
        assertEquals(List.of("Abarrotes del Norte 1300.00", "Bebidas La Fuente 750.00",
                "Historial de Créditos", total("2050")), pantalla());

        enEdt(() -> {
            panel.vencido();
            return null;
        });
        // Only credit 1 is overdue.
        assertEquals(List.of("Abarrotes del Norte 1000.00",
                "Lista de Créditos Vencidos de Proveedores", total("1000")), pantalla());

        enEdt(() -> {
            panel.creditos();
            return null;
        });
        // Open credits only: credit 3 is paid, so the second supplier drops out.
        assertEquals(List.of("Abarrotes del Norte 1300.00",
                "Lista de Créditos de Proveedores", total("1300")), pantalla());
    }

    @Test
    public void enterEnBuscarFiltraYPasaALaPrimeraFila() throws Exception {
        JTextField tfBuscar = buscar(panel, JTextField.class).get(0);
        enEdt(() -> {
            panel.historial();
            // Upper-case text still matches the supplier's mixed-case name.
            tfBuscar.setText("FUENTE");
            tfBuscar.postActionEvent();
            return null;
        });
        assertEquals(List.of("Bebidas La Fuente 750.00", "Historial de Créditos", total("750")), pantalla());
        // Enter also selects the first remaining row.
        assertEquals("Bebidas La Fuente", panel.getProveedorDeuda().getProveedor().getNombre());

        enEdt(() -> {
            // No match: the list empties and nothing is selected.
            tfBuscar.setText("sin proveedor");
            tfBuscar.postActionEvent();
            return null;
        });
        assertTrue(panel.getCreditoProveedorController().getListaCreditos().isEmpty());
        assertNull(panel.getProveedorDeuda());
    }

    @Test
    public void recargarLeeLoQueCambioEnLaBase() throws Exception {
        // Written outside the panel, so the list still shows 1300.00 until recargar.
        abonar(1, "100.00");
        assertEquals("Abarrotes del Norte 1300.00", pantalla().get(0));
        enEdt(() -> {
            panel.recargar();
            return null;
        });
        // 1300.00 - 100.00 = 1200.00 after the reload, and the panel stays in open-credits mode.
        assertEquals(List.of("Abarrotes del Norte 1200.00", "Lista de Créditos de Proveedores", total("1200")), pantalla());
    }
}
