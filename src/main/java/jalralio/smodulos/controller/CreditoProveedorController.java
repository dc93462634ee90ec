/*
 * Computes supplier debts from the credits and their abonos with one query, and exposes the
 * results as bound properties that the panel's bindings follow. Both the per-supplier list and the
 * per-credit lists come from buscarCreditos: updateListaCreditos groups its rows by supplier,
 * while DCreditos calls it for one supplier. Every query opens and closes its own entity manager,
 * so the entities it returns are detached. creditoPagado instead works in an entity manager the
 * caller supplies.
 */
package jalralio.smodulos.controller;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import jalralio.smodulos.CreditoDeudaP;
import jalralio.smodulos.ProveedorDeuda;
import jalralio.smodulos.jpa.AbonoProveedor;
import jalralio.smodulos.jpa.CreditoProveedor;
import jalralio.smodulos.jpa.Proveedor;

/**
 * What the business owes its suppliers. listaCreditos holds one row per supplier for the current
 * busqueda and mode: unpaid credits, only the overdue ones (vencidos), or all of them (historial,
 * which wins over vencidos). Setting busqueda or the mode reloads the list and its total.
 */
public class CreditoProveedorController extends AbstractController<CreditoProveedor> {

    /**
     * firePropertyChange sends nothing when the old and new values are equal and not null, so
     * setting the same mode again fires no event but still reloads.
     */
    private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    /**
     * The empty default matches every supplier name.
     */
    private String busqueda = "";
    public static final String PROP_BUSQUEDA = "busqueda";
    private List<ProveedorDeuda> listaCreditos = new ArrayList<>();
    public static final String PROP_LISTACREDITOS = "listaCreditos";
    private BigDecimal total = BigDecimal.ZERO;
    public static final String PROP_TOTAL = "total";
    private boolean historial;
    public static final String PROP_HISTORIAL = "historial";
    private boolean vencidos;
    public static final String PROP_VENCIDOS = "vencidos";

    public CreditoProveedorController() {
        super(CreditoProveedor.class);
    }

    public String getBusqueda() {
        return busqueda;
    }

    public void setBusqueda(String busqueda) {
        String oldBusqueda = this.busqueda;
        this.busqueda = busqueda;
        propertyChangeSupport.firePropertyChange(PROP_BUSQUEDA, oldBusqueda, busqueda);
        // Reloads at once, so the list always matches the current busqueda and mode.
        updateListaCreditos();
    }

    public List<ProveedorDeuda> getListaCreditos() {
        return listaCreditos;
    }

    public void setListaCreditos(List<ProveedorDeuda> listaCreditos) {
        List<ProveedorDeuda> oldListaCreditos = this.listaCreditos;
        this.listaCreditos = listaCreditos;
        propertyChangeSupport.firePropertyChange(PROP_LISTACREDITOS, oldListaCreditos, listaCreditos);
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        BigDecimal oldTotal = this.total;
        this.total = total;
        propertyChangeSupport.firePropertyChange(PROP_TOTAL, oldTotal, total);
    }

    public boolean isHistorial() {
        return historial;
    }

    public void setHistorial(boolean historial) {
        boolean oldHistorial = this.historial;
        this.historial = historial;
        propertyChangeSupport.firePropertyChange(PROP_HISTORIAL, oldHistorial, historial);
        updateListaCreditos();
    }

    public boolean isVencidos() {
        return vencidos;
    }

    public void setVencidos(boolean vencidos) {
        boolean oldVencidos = this.vencidos;
        this.vencidos = vencidos;
        propertyChangeSupport.firePropertyChange(PROP_VENCIDOS, oldVencidos, vencidos);
        updateListaCreditos();
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Reloads listaCreditos, one row per supplier ordered by name with its credits' debts summed,
     * and sets total to the sum of the rows.
     */
    public void updateListaCreditos() {
        // LinkedHashMap keeps the query's order, so rows come out sorted by supplier name. All
        // rows come from one entity manager, which returns one instance per supplier, so each
        // supplier lands on a single key.
        Map<Proveedor, BigDecimal> deudas = new LinkedHashMap<>();
        // A null proveedor covers every supplier that matches busqueda.
        for (CreditoDeudaP cd : buscarCreditos(busqueda, null, vencidos, historial)) {
            // Example: credits A 100, A 50 and B 30 give rows A 150 and B 30, and a total of 180.
            deudas.merge(cd.getCreditoProveedor().getProveedor(), cd.getDeuda(), BigDecimal::add);
        }
        List<ProveedorDeuda> lista = new ArrayList<>();
        BigDecimal suma = BigDecimal.ZERO;
        for (Map.Entry<Proveedor, BigDecimal> deuda : deudas.entrySet()) {
            lista.add(new ProveedorDeuda(deuda.getKey(), deuda.getValue()));
            suma = suma.add(deuda.getValue());
        }
        // The list is set before the total, so listeners of the list hear first.
        setListaCreditos(lista);
        setTotal(suma);
    }

    /**
     * The credits of the suppliers whose name contains nombre (any case; null or empty: all), or
     * of the one proveedor when it is not null, for the given mode, each with its debt.
     */
    public List<CreditoDeudaP> buscarCreditos(String nombre, Proveedor proveedor, boolean vencidos, boolean historial) {
        EntityManager em = getEntityManager();
        try {
            // The correlated subquery sums the credit's abonos; SUM over no rows gives null, which
            // is handled below.
            TypedQuery<Object[]> query = em.createQuery("SELECT c, (SELECT SUM(a.total) FROM AbonoProveedor a"
                    + " WHERE a.creditoProveedor = c) FROM CreditoProveedor c"
                    + " WHERE LOWER(c.proveedor.nombre) LIKE :nombre"
                    + (proveedor == null ? "" : " AND c.proveedor = :proveedor")
                    + (historial ? "" : " AND c.pagado = FALSE")
                    + (vencidos && !historial ? " AND c.vencimiento < CURRENT_DATE" : "")
                    + " ORDER BY c.proveedor.nombre, c.proveedor.proId, c.fecha, c.crpId", Object[].class);
            // Example: "Pint" becomes "%pint%", which also matches "Pinturas".
            query.setParameter("nombre", "%" + (nombre == null ? "" : nombre.toLowerCase()) + "%");
            if (proveedor != null) {
                query.setParameter("proveedor", proveedor);
            }
            List<CreditoDeudaP> creditos = new ArrayList<>();
            for (Object[] fila : query.getResultList()) {
                CreditoProveedor credito = (CreditoProveedor) fila[0];
                // Example: a total of 500 with abonos of 200 and 150 gives 350 here and a debt of
                // 150. With no abonos the null sum counts as 0 and the debt is 500.
                BigDecimal abonado = fila[1] == null ? BigDecimal.ZERO : (BigDecimal) fila[1];
                creditos.add(new CreditoDeudaP(credito, credito.getTotal().subtract(abonado)));
            }
            return creditos;
        } finally {
            em.close();
        }
    }

    /**
     * The abonos of the credit, oldest first.
     */
    public List<AbonoProveedor> getAbonos(CreditoProveedor credito) {
        EntityManager em = getEntityManager();
        try {
            // aprId orders abonos made on the same fecha.
            return em.createQuery("SELECT a FROM AbonoProveedor a WHERE a.creditoProveedor = :credito"
                    + " ORDER BY a.fecha, a.aprId", AbonoProveedor.class)
                    .setParameter("credito", credito).getResultList();
        } finally {
            em.close();
        }
    }

    /**
     * Marks the credit paid in the caller's transaction, without committing.
     */
    public void creditoPagado(CreditoProveedor credito, EntityManager em) {
        // Looked up in the caller's entity manager, so the passed credit may be detached; the
        // change to the managed copy is written when the caller commits.
        em.find(CreditoProveedor.class, credito.getCrpId()).setPagado(true);
    }
}
