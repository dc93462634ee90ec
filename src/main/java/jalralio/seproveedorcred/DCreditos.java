/*
 * Shows one supplier's credits in the top table and the abonos of the selected credit in the
 * bottom one. Both tables are filled through Beans Binding from this dialog's bound properties.
 * abrir stores the supplier and mode, then actualizarCreditos loads the credits through the
 * dialog's own controller. Picking a row sets creditoDeuda, and its setter loads that credit's
 * abonos. The Abono button opens the shared DAbono on the selected credit. After an abono is
 * saved, actualizarAbonos reloads this dialog and the panel's supplier list. Each setter fires a
 * change event so the bindings follow every replaced list.
 */
package jalralio.seproveedorcred;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManagerFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;

import jalralio.smodulos.CreditoDeudaP;
import jalralio.smodulos.controller.CreditoProveedorController;
import jalralio.smodulos.jpa.AbonoProveedor;
import jalralio.smodulos.jpa.Proveedor;
import jalralio.sutil.Dialogo;
import jalralio.sutil.renderer.DecimalCellRenderer;

/**
 * A supplier's file: its credits for the panel's mode, each with its debt, and the abonos of the
 * selected credit, which the Abono button adds to through DAbono.
 */
public class DCreditos extends JDialog {

    /**
     * Used only for buscarCreditos and getAbonos, which read without changing this controller's
     * own list; the panel's supplier list is refreshed through pProveedoresCred instead.
     */
    private CreditoProveedorController creditoProveedorController = new CreditoProveedorController();
    /**
     * parent, emf and this dialog's modality are handed on to DAbono when it is first built.
     */
    private Frame parent;
    private EntityManagerFactory emf;
    /**
     * Its controller's supplier list is reloaded after each abono, so the panel shows the lower
     * debt.
     */
    private PProveedoresCred pProveedoresCred;
    /**
     * Created on the first abono and reused afterwards.
     */
    private DAbono dAbono;
    /**
     * The supplier and mode from the last abrir, kept so that each reload repeats the same query.
     */
    private Proveedor proveedor;
    private boolean vencidos;
    private boolean historial;
    /**
     * Replaced as a whole through the setter so the bound table sees the change; a list altered in
     * place would send no event.
     */
    private List<CreditoDeudaP> listaCreditos = new ArrayList<>();
    /**
     * These property names must match the ${...} expressions in initComponents, or the bindings
     * would not react to the change events.
     */
    public static final String PROP_LISTACREDITOS = "listaCreditos";
    /**
     * The credit of the selected row, kept in step with it by the READ_WRITE selectedElement
     * binding; null while no row is selected.
     */
    private CreditoDeudaP creditoDeuda;
    public static final String PROP_CREDITODEUDA = "creditoDeuda";
    /**
     * The abonos of creditoDeuda, empty while it is null.
     */
    private List<AbonoProveedor> listaAbonos = new ArrayList<>();
    public static final String PROP_LISTAABONOS = "listaAbonos";

    public DCreditos(Frame parent, boolean modal, EntityManagerFactory emf, PProveedoresCred pProveedoresCred) {
        super(parent, modal);
        Dialogo.addEscapeListener(this);
        // Field initializers have already run, so the bindings start on the empty lists; the
        // fields set below are not read until abrir.
        initComponents();
        this.parent = parent;
        this.emf = emf;
        this.pProveedoresCred = pProveedoresCred;
        // The controller's queries need this factory, so it is set before abrir can run any of
        // them.
        creditoProveedorController.setEntityManagerFactory(emf);
    }

    public List<CreditoDeudaP> getListaCreditos() {
        return listaCreditos;
    }

    public void setListaCreditos(List<CreditoDeudaP> listaCreditos) {
        List<CreditoDeudaP> oldListaCreditos = this.listaCreditos;
        this.listaCreditos = listaCreditos;
        // Fires so that the JTableBinding on ${listaCreditos} rebuilds the credit rows.
        firePropertyChange(PROP_LISTACREDITOS, oldListaCreditos, listaCreditos);
    }

    public CreditoDeudaP getCreditoDeuda() {
        return creditoDeuda;
    }

    /**
     * Set the selected credit, and load its abonos.
     */
    public void setCreditoDeuda(CreditoDeudaP creditoDeuda) {
        CreditoDeudaP oldCreditoDeuda = this.creditoDeuda;
        this.creditoDeuda = creditoDeuda;
        // This setter is also reached from the selection binding whenever the user picks another
        // row.
        firePropertyChange(PROP_CREDITODEUDA, oldCreditoDeuda, creditoDeuda);
        // A null credit gives an empty list without a query; any other credit runs a new abono
        // query on every selection change.
        setListaAbonos(creditoDeuda == null ? Collections.<AbonoProveedor>emptyList()
                : creditoProveedorController.getAbonos(creditoDeuda.getCreditoProveedor()));
    }

    public List<AbonoProveedor> getListaAbonos() {
        return listaAbonos;
    }

    public void setListaAbonos(List<AbonoProveedor> listaAbonos) {
        List<AbonoProveedor> oldListaAbonos = this.listaAbonos;
        this.listaAbonos = listaAbonos;
        firePropertyChange(PROP_LISTAABONOS, oldListaAbonos, listaAbonos);
    }

    /**
     * Shows the supplier's credits for the given mode, the same ones that the panel sums, with
     * amounts in the given decimals.
     */
    public void abrir(Proveedor proveedor, boolean vencidos, boolean historial, int decimales) {
        this.proveedor = proveedor;
        this.vencidos = vencidos;
        this.historial = historial;
        // One renderer, built from the given decimals, serves all three amount columns.
        DecimalCellRenderer dcr = new DecimalCellRenderer(decimales);
        // Column indexes follow the binding order in initComponents: credit columns 2 and 3 are
        // Total and Deuda, and abono column 2 is Abono.
        tCreditos.getColumnModel().getColumn(2).setCellRenderer(dcr);
        tCreditos.getColumnModel().getColumn(3).setCellRenderer(dcr);
        tAbonos.getColumnModel().getColumn(2).setCellRenderer(dcr);
        lProveedor.setText(proveedor.getNombre());
        // creditoDeuda may still hold a credit from an earlier abrir; another supplier's credits
        // never share its crpId, so the first row gets selected.
        actualizarCreditos();
        setLocationRelativeTo(getParent());
        // Comes last because for a modal dialog setVisible blocks until the dialog closes, so the
        // tables must be filled before it.
        setVisible(true);
    }

    /**
     * Reloads the credits, the abonos of the selected one and the panel's list after an abono.
     */
    public void actualizarAbonos() {
        // DAbono saves in a background worker; the tables are only touched on the event thread.
        if (!EventQueue.isDispatchThread()) {
            // Queues the same call on the event thread, where the check passes and the reload
            // runs.
            EventQueue.invokeLater(this::actualizarAbonos);
            return;
        }
        // This also reloads the abonos: the reselected row is a new CreditoDeudaP, so the
        // selection binding calls setCreditoDeuda with it.
        actualizarCreditos();
        // The panel's own controller, so the supplier list and total there reflect the new debt
        // too.
        pProveedoresCred.getCreditoProveedorController().updateListaCreditos();
    }

    /**
     * Reloads the credits and selects the one that was selected, or else the first.
     */
    private void actualizarCreditos() {
        // The id is saved before the reload because the new list holds new CreditoDeudaP objects,
        // so only the id can find the same credit; it is null when nothing was selected.
        Integer crpId = creditoDeuda == null ? null : creditoDeuda.getCreditoProveedor().getCrpId();
        // A null name becomes the pattern "%%", so only the supplier and the mode restrict the
        // credits.
        setListaCreditos(creditoProveedorController.buscarCreditos(null, proveedor, vencidos, historial));
        // Example: with crpId 7 and new ids 3, 7, 9 the loop ends with fila 1. If 7 has left the
        // list, as when this mode hides paid credits, or if crpId is null, fila stays 0 and the
        // first credit is selected.
        int fila = 0;
        for (int i = 0; i < listaCreditos.size(); i++) {
            if (listaCreditos.get(i).getCreditoProveedor().getCrpId().equals(crpId)) {
                fila = i;
            }
        }
        // JTable rejects a selection interval outside its rows, so an empty list leaves nothing
        // selected.
        if (!listaCreditos.isEmpty()) {
            tCreditos.setRowSelectionInterval(fila, fila);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Collects the bindings; the selection binding is only bound when the whole group is bound
        // at the end.
        bindingGroup = new BindingGroup();

        lProveedor = new JLabel();
        jSplitPane1 = new JSplitPane();
        jScrollPane1 = new JScrollPane();
        tCreditos = new JTable();
        jScrollPane2 = new JScrollPane();
        tAbonos = new JTable();
        jPanel1 = new JPanel();
        bAbono = new JButton();

        // A disposed dialog can still be shown again by the setVisible in abrir.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle("Expediente del Proveedor");

        lProveedor.setFont(new Font("Lucida Sans", 1, 14)); // NOI18N
        lProveedor.setHorizontalAlignment(SwingConstants.CENTER);
        lProveedor.setText("-");
        getContentPane().add(lProveedor, BorderLayout.NORTH);

        jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);
        // The credit table takes 60 percent of any extra height and the abono table 40.
        jSplitPane1.setResizeWeight(0.6);

        tCreditos.setFont(new Font("Lucida Sans", 1, 12)); // NOI18N
        // Single selection, so selectedElement names at most one credit.
        tCreditos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tCreditos.getTableHeader().setReorderingAllowed(false);

        ELProperty eLProperty = ELProperty.create("${listaCreditos}");
        JTableBinding jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, this, eLProperty, tCreditos);
        JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${creditoProveedor.fecha}"));
        columnBinding.setColumnName("Fecha");
        // Typed columns let JTable's default renderers format the dates and numbers.
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${creditoProveedor.vencimiento}"));
        columnBinding.setColumnName("Vencimiento");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${creditoProveedor.total}"));
        columnBinding.setColumnName("Total");
        // BigDecimal columns use JTable's number renderer until abrir puts the DecimalCellRenderer
        // on them.
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding.setEditable(false);
        // ${deuda} is the credit total minus its abonos as computed by buscarCreditos, not a
        // stored field.
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${deuda}"));
        columnBinding.setColumnName("Deuda");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        // The selected row is the credit whose abonos are shown and that the Abono button pays.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this, ELProperty.create("${creditoDeuda}"), tCreditos, BeanProperty.create("selectedElement"));
        // Added to the group only, so it binds at bindingGroup.bind, after both table bindings are
        // bound.
        bindingGroup.addBinding(binding);

        jScrollPane1.setViewportView(tCreditos);
        jSplitPane1.setTopComponent(jScrollPane1);

        tAbonos.setFont(new Font("Lucida Sans", 1, 12)); // NOI18N
        tAbonos.getTableHeader().setReorderingAllowed(false);

        eLProperty = ELProperty.create("${listaAbonos}");
        jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, this, eLProperty, tAbonos);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${fecha}"));
        columnBinding.setColumnName("Fecha");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${tipoPago.nombre}"));
        columnBinding.setColumnName("Tipo");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${total}"));
        columnBinding.setColumnName("Abono");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${comentario}"));
        columnBinding.setColumnName("Referencia");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();

        jScrollPane2.setViewportView(tAbonos);
        jSplitPane1.setBottomComponent(jScrollPane2);

        getContentPane().add(jSplitPane1, BorderLayout.CENTER);

        bAbono.setFont(new Font("Lucida Sans", 1, 12)); // NOI18N
        // The icon must be on the classpath at this path; a null resource makes the ImageIcon
        // constructor fail, and then the dialog is never built.
        bAbono.setIcon(new ImageIcon(getClass().getResource("/jalralio/seproveedorcred/resources/money16.png"))); // NOI18N
        bAbono.setText("Abono");
        bAbono.setName("bAbono"); // NOI18N
        bAbono.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bAbonoActionPerformed(evt);
            }
        });
        jPanel1.add(bAbono);

        getContentPane().add(jPanel1, BorderLayout.SOUTH);

        bindingGroup.bind();

        // A fixed starting size; abrir later centers the dialog on its parent.
        setSize(600, 450);
    }// </editor-fold>//GEN-END:initComponents

    private void bAbonoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bAbonoActionPerformed
        // Null when no credit row is selected, for instance when the supplier has no credits in
        // this mode.
        if (creditoDeuda == null) {
            JOptionPane.showMessageDialog(this, "Debes seleccionar un crédito para abonar.", "Mensaje", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        if (dAbono == null) {
            // Passes this dialog so that DAbono can call actualizarAbonos after it saves.
            dAbono = new DAbono(parent, isModal(), emf, this);
        }
        // Hands over the selected row, whose deuda is the amount still owed when the list was last
        // loaded.
        dAbono.agregar(creditoDeuda);
    }//GEN-LAST:event_bAbonoActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton bAbono;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JSplitPane jSplitPane1;
    private JLabel lProveedor;
    private JTable tAbonos;
    private JTable tCreditos;
    private BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables
}
