/*
 * Base for the Swing tests. iniciarConEjemplo gives each test its own named in-memory H2 database,
 * started through the program's own startup and filled from a script; enEdt and esperar run checks
 * on the event thread and poll for windows, buscar walks component trees and responder answers
 * message boxes. Tests call iniciarConEjemplo first, as cerrar closes the factory it creates.
 */
package jalralio.seproveedorcred;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;

import jalralio.smodulos.jpa.AbonoProveedor;
import jalralio.smodulos.jpa.CreditoProveedor;

/**
 * A new in-memory database for each test, started as the program starts its own and holding the
 * README's example, and what the tests need to drive the windows.
 */
public abstract class PruebaSwing {

    /**
     * Shared by all tests so each gets a new database name: prueba1, prueba2 and so on.
     */
    private static final AtomicInteger BASES = new AtomicInteger();

    protected EntityManagerFactory emf;
    protected String url;

    protected EntityManagerFactory iniciarConEjemplo() {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive while no connection is open, so
        // data outlasts each EntityManager and survives a second start of the program.
        url = "jdbc:h2:mem:prueba" + BASES.incrementAndGet() + ";DB_CLOSE_DELAY=-1";
        // Same startup as the program, so whatever it creates at start exists before the script
        // runs.
        emf = ProveedoresCredApp.iniciar(Map.of("javax.persistence.jdbc.url", url));
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        // RUNSCRIPT is H2's command for running a SQL script; here it loads the example data
        // inside this transaction.
        em.createNativeQuery("RUNSCRIPT FROM 'ejemplo.sql'").executeUpdate();
        em.getTransaction().commit();
        em.close();
        return emf;
    }

    /**
     * Writes an abono straight to the database, as another terminal would.
     */
    protected void abonar(int crpId, String total) {
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        // No id, so one is generated, and no payment type.
        AbonoProveedor abono = new AbonoProveedor(null, new Date(), new BigDecimal(total), "");
        // The credit must exist, since an abono requires one.
        abono.setCreditoProveedor(em.find(CreditoProveedor.class, crpId));
        em.persist(abono);
        em.getTransaction().commit();
        em.close();
    }

    @After
    public void cerrar() throws Exception {
        // Disposes every window, including dialogs a failed test left open, so none leaks into the
        // next test.
        enEdt(() -> {
            for (Window ventana : Window.getWindows()) {
                ventana.dispose();
            }
            return null;
        });
        // Only the factory is closed; the database name is never used again.
        emf.close();
    }

    /**
     * Runs accion on the event thread and waits for it; must not be called from that thread, which
     * invokeAndWait refuses. The list carries the result out of the lambda, and a checked
     * exception is wrapped and reaches the caller inside an InvocationTargetException.
     */
    protected static <T> T enEdt(Callable<T> accion) throws Exception {
        List<T> resultado = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                resultado.add(accion.call());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return resultado.get(0);
    }

    /**
     * Waits, up to ten seconds, until the condition gives something other than null or false.
     */
    protected static <T> T esperar(Callable<T> condicion) throws Exception {
        // Checks every 50 ms, each time on the event thread.
        for (long fin = System.currentTimeMillis() + 10000; System.currentTimeMillis() < fin; Thread.sleep(50)) {
            T valor = enEdt(condicion);
            if (valor != null && !Boolean.FALSE.equals(valor)) {
                return valor;
            }
        }
        // fail throws, so the return below is never reached.
        fail("Timed out waiting");
        return null;
    }

    /**
     * Depth-first in container order, so indices such as get(1) follow the order in which
     * components were added.
     */
    protected static <T extends Component> List<T> buscar(Container contenedor, Class<T> tipo) {
        List<T> encontrados = new ArrayList<>();
        for (Component hijo : contenedor.getComponents()) {
            if (tipo.isInstance(hijo)) {
                encontrados.add(tipo.cast(hijo));
            }
            if (hijo instanceof Container) {
                encontrados.addAll(buscar((Container) hijo, tipo));
            }
        }
        return encontrados;
    }

    /**
     * First component of the type with that name, or null if none has it.
     */
    protected static <T extends Component> T buscar(Container contenedor, Class<T> tipo, String nombre) {
        for (T componente : buscar(contenedor, tipo)) {
            if (nombre.equals(componente.getName())) {
                return componente;
            }
        }
        return null;
    }

    /**
     * Waits for a message or question on screen, answers it with respuesta and returns its text.
     */
    protected static String responder(int respuesta) throws Exception {
        // Any showing window holding a JOptionPane, since message boxes are dialogs of their own.
        JOptionPane pane = esperar(() -> {
            for (Window ventana : Window.getWindows()) {
                if (ventana.isShowing() && !buscar(ventana, JOptionPane.class).isEmpty()) {
                    return buscar(ventana, JOptionPane.class).get(0);
                }
            }
            return null;
        });
        return enEdt(() -> {
            // Setting the value closes a dialog built by JOptionPane's show methods, which then
            // return respuesta to the code that asked.
            pane.setValue(respuesta);
            return String.valueOf(pane.getMessage());
        });
    }
}
