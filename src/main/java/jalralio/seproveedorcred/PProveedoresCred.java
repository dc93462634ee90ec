/*
 * Shows suppliers' outstanding credits as a searchable table with a running total, and opens a
 * supplier's credit record in a dialog. Almost all data flows through Beans Binding: the search
 * text, the row list, the header message and the total are read from or written to properties of
 * the credit controller, and the selected row is bound two-way to proveedorDeuda. Each public
 * @Action method builds an AspectJ join point from a static part prepared once at class load, then
 * hands a closure holding the panel and that join point to ActionAspect's around advice. The
 * static xBody methods hold the actual work, taking the same panel and join point. An
 * EntityManagerFactory must be passed in through initEntityManagerFactory before actions that
 * query the database are used.
 */
package jalralio.seproveedorcred;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.persistence.EntityManagerFactory;
import javax.swing.AbstractAction;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jdesktop.application.Action;

import jalralio.selemento.ActionAspect;
import jalralio.selemento.PanelElement;
import jalralio.smodulos.ProveedorDeuda;
import jalralio.smodulos.controller.CreditoProveedorController;
import jalralio.smodulos.controller.VentaConfController;
import jalralio.sutil.converter.MonedaConverter;
import jalralio.sutil.renderer.DecimalCellRenderer;
import jalralio.system.CurrencySystem;

public class PProveedoresCred extends PanelElement {

    /**
     * Source of every bound value on this panel: busqueda, listaCreditos, total and the historial
     * and vencidos flags that decide which list and header are shown.
     */
    private CreditoProveedorController creditoProveedorController = new CreditoProveedorController();
    /**
     * Used only when a record is opened, to read the decimal places of configuration entry 1; it
     * receives the same EntityManagerFactory as the credit controller.
     */
    private VentaConfController ventaConfController = new VentaConfController();
    /**
     * Two-way bound to the table's selected element, so it follows the selected row and is null
     * when no row is selected; archivoBody checks for null before it opens anything.
     */
    private ProveedorDeuda proveedorDeuda;
    /**
     * Must match the name in the "${proveedorDeuda}" EL expression of the selection binding, or
     * the binding stops seeing changes fired by the setter.
     */
    public static final String PROP_PROVEEDORDEUDA = "proveedorDeuda";
    /**
     * Created on the first archivo call and reused afterwards, so the dialog keeps this panel and
     * its owner frame for the panel's lifetime.
     */
    private DCreditos dCre;
    /**
     * Renderer for the Deuda column, column index 3, which holds BigDecimal values.
     */
    private DecimalCellRenderer dcr = new DecimalCellRenderer(2);
    private MonedaConverter monedaConverter = new MonedaConverter("", "");

    /**
     * One static part per action, built once by initStaticParts; each call pairs its part with
     * this panel in a new join point.
     */
    private static JoinPoint.StaticPart creditosStaticPart;
    private static JoinPoint.StaticPart vencidoStaticPart;
    private static JoinPoint.StaticPart historialStaticPart;
    private static JoinPoint.StaticPart archivoStaticPart;
    private static JoinPoint.StaticPart recargarStaticPart;
    private static JoinPoint.StaticPart abonoStaticPart;
    private static JoinPoint.StaticPart mostrarDetalleStaticPart;
    private static JoinPoint.StaticPart eliminarStaticPart;
    private static JoinPoint.StaticPart multipagoStaticPart;

    static {
        // Runs on class load, so every static part exists before any instance can fire an action
        // and call Factory.makeJP.
        initStaticParts();
    }

    public PProveedoresCred() {

        // Must run first, because it creates tCreditos and tfBuscar, which the next lines use.
        initComponents();

        // Makes the header use the table's bold 12-point Lucida Sans font, set in initComponents.
        tCreditos.getTableHeader().setFont(tCreditos.getFont());

        // Swing's JTable binds Enter to "selectNextRowCell"; a no-op here keeps Enter from moving
        // the selection down, so the selected row stays the one opened by the key listener.
        tCreditos.getActionMap().put("selectNextRowCell", new AbstractAction() {

            public void actionPerformed(ActionEvent e) {
            }
        });

    }

    /**
     * Get the value of proveedorDeuda
     *
     * @return the value of proveedorDeuda
     *
     */
    public ProveedorDeuda getProveedorDeuda() {
        return proveedorDeuda;
    }

    /**
     * Set the value of proveedorDeuda
     *
     * @param proveedorDeuda new value of proveedorDeuda
     *
     */
    public void setProveedorDeuda(ProveedorDeuda proveedorDeuda) {
        // The old value is captured before assignment so the property change carries both values;
        // PropertyChangeSupport fires nothing when they are equal and non-null.
        ProveedorDeuda oldProveedorDeuda = this.proveedorDeuda;
        this.proveedorDeuda = proveedorDeuda;
        // The READ_WRITE selection binding listens for this event, so setting a value in code also
        // changes the selected table row.
        firePropertyChange(PROP_PROVEEDORDEUDA, oldProveedorDeuda, proveedorDeuda);
    }

    /**
     * Beans Binding resolves every "${creditoProveedorController...}" expression through this
     * getter.
     */
    public CreditoProveedorController getCreditoProveedorController() {
        return creditoProveedorController;
    }

    // Each action runs its body through the around advice of ActionAspect
    @Action
    public void creditos() {
        JoinPoint point = Factory.makeJP(creditosStaticPart, this, this);
        // The state holds the panel, then the join point. Each closure's run reads them back in
        // this order.
        ActionAspect.aspectOf().around(new PProveedoresCredCreditosClosure(new Object[] {this, point}).linkClosureAndJoinPoint(69648));
    }

    @Action
    public void vencido() {
        // Same pattern as creditos; only the static part and closure type change.
        JoinPoint point = Factory.makeJP(vencidoStaticPart, this, this);
        ActionAspect.aspectOf().around(new PProveedoresCredVencidoClosure(new Object[] {this, point}).linkClosureAndJoinPoint(69648));
    }

    @Action
    public void historial() {
        JoinPoint point = Factory.makeJP(historialStaticPart, this, this);
        ActionAspect.aspectOf().around(new PProveedoresCredHistorialClosure(new Object[] {this, point}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Also called from the table's Enter and double-click handlers, so opening a record always
     * passes through the aspect.
     */
    @Action
    public void archivo() {
        JoinPoint point = Factory.makeJP(archivoStaticPart, this, this);
        ActionAspect.aspectOf().around(new PProveedoresCredArchivoClosure(new Object[] {this, point}).linkClosureAndJoinPoint(69648));
    }

    @Action
    public void recargar() {
        JoinPoint point = Factory.makeJP(recargarStaticPart, this, this);
        ActionAspect.aspectOf().around(new PProveedoresCredRecargarClosure(new Object[] {this, point}).linkClosureAndJoinPoint(69648));
    }

    @Action
    public void abono() {
        JoinPoint point = Factory.makeJP(abonoStaticPart, this, this);
        ActionAspect.aspectOf().around(new PProveedoresCredAbonoClosure(new Object[] {this, point}).linkClosureAndJoinPoint(69648));
    }

    @Action
    public void mostrarDetalle() {
        JoinPoint point = Factory.makeJP(mostrarDetalleStaticPart, this, this);
        ActionAspect.aspectOf().around(new PProveedoresCredMostrarDetalleClosure(new Object[] {this, point}).linkClosureAndJoinPoint(69648));
    }

    @Action
    public void eliminar() {
        JoinPoint point = Factory.makeJP(eliminarStaticPart, this, this);
        ActionAspect.aspectOf().around(new PProveedoresCredEliminarClosure(new Object[] {this, point}).linkClosureAndJoinPoint(69648));
    }

    @Action
    public void multipago() {
        JoinPoint point = Factory.makeJP(multipagoStaticPart, this, this);
        ActionAspect.aspectOf().around(new PProveedoresCredMultipagoClosure(new Object[] {this, point}).linkClosureAndJoinPoint(69648));
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Collects every binding in the form, so the final bindingGroup.bind() call activates them
        // all together.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        jPanel1 = new JPanel();
        lBuscar = new JLabel();
        tfBuscar = new JTextField();
        jScrollPane1 = new JScrollPane();
        tCreditos = new JTable();
        lMensaje = new JLabel();
        jSeparator1 = new JSeparator();
        jPanel2 = new JPanel();
        lBuscar3 = new JLabel();
        lBuscar4 = new JLabel();
        jLabel1 = new JLabel();

        setOpaque(false);
        setLayout(new BorderLayout());

        jPanel1.setOpaque(false);

        lBuscar.setFont(new java.awt.Font("Lucida Sans", 1, 12)); // NOI18N
        lBuscar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/jalralio/seproveedorcred/resources/search16.png"))); // NOI18N
        lBuscar.setText("Buscar:");

        tfBuscar.setFont(new java.awt.Font("Lucida Sans", 1, 12)); // NOI18N

        // text_ON_ACTION_OR_FOCUS_LOST writes busqueda only when Enter is pressed or focus leaves
        // the field, not on each keystroke.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, this, org.jdesktop.beansbinding.ELProperty.create("${creditoProveedorController.busqueda}"), tfBuscar, org.jdesktop.beansbinding.BeanProperty.create("text_ON_ACTION_OR_FOCUS_LOST"));
        bindingGroup.addBinding(binding);

        tfBuscar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tfBuscarActionPerformed(evt);
            }
        });

        tCreditos.setFont(new java.awt.Font("Lucida Sans", 1, 12)); // NOI18N
        tCreditos.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tCreditos.getTableHeader().setReorderingAllowed(false);

        // Rows come straight from the controller's listaCreditos, and the table reflects that list
        // whenever the controller reports a change.
        org.jdesktop.beansbinding.ELProperty eLProperty = org.jdesktop.beansbinding.ELProperty.create("${creditoProveedorController.listaCreditos}");
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, this, eLProperty, tCreditos);
        // Columns are added in order Proveedor, Teléfono, Celular, Deuda, giving indexes 0 to 3;
        // the width and renderer setup below depends on this order.
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${proveedor.nombre}"));
        columnBinding.setColumnName("Proveedor");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${proveedor.telefono}"));
        columnBinding.setColumnName("Teléfono");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${proveedor.celular}"));
        columnBinding.setColumnName("Celular");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        // Declared as BigDecimal so the table hands Deuda values to the decimal renderer set
        // below.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${deuda}"));
        columnBinding.setColumnName("Deuda");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        // The selected row's element is written to proveedorDeuda, and a new proveedorDeuda value
        // selects its row, so clearing the selection sets it to null.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, this, org.jdesktop.beansbinding.ELProperty.create("${proveedorDeuda}"), tCreditos, org.jdesktop.beansbinding.BeanProperty.create("selectedElement"));
        bindingGroup.addBinding(binding);

        tCreditos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tCreditosMouseClicked(evt);
            }
        });
        tCreditos.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tCreditosKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tCreditos);
        // Columns exist only once the table binding has created them; with four columns, indexes 0
        // to 3 get widths and index 3 gets the renderer.
        if (tCreditos.getColumnModel().getColumnCount() > 0) {
            tCreditos.getColumnModel().getColumn(0).setPreferredWidth(300);
            tCreditos.getColumnModel().getColumn(1).setPreferredWidth(101);
            tCreditos.getColumnModel().getColumn(2).setPreferredWidth(105);
            tCreditos.getColumnModel().getColumn(3).setPreferredWidth(105);
            tCreditos.getColumnModel().getColumn(3).setCellRenderer(dcr);
        }

        lMensaje.setFont(new java.awt.Font("Lucida Sans", 1, 12)); // NOI18N
        lMensaje.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // historial takes priority: with historial true the header reads 'Historial de Créditos'
        // even if vencidos is also true; with historial false and vencidos true it reads the
        // overdue list text; with both false it reads the general list text.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, this, org.jdesktop.beansbinding.ELProperty.create("${creditoProveedorController.historial == true?'Historial de Créditos':(creditoProveedorController.vencidos==true?'Lista de Créditos Vencidos de Proveedores':'Lista de Créditos de Proveedores')}"), lMensaje, org.jdesktop.beansbinding.BeanProperty.create("text"));
        // A null or unreadable expression shows "-" instead of an empty header.
        binding.setSourceNullValue("-");
        binding.setSourceUnreadableValue("-");
        bindingGroup.addBinding(binding);

        jPanel2.setOpaque(false);
        jPanel2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

        lBuscar3.setFont(new java.awt.Font("Lucida Sans", 1, 18)); // NOI18N
        lBuscar3.setText("Total:");
        jPanel2.add(lBuscar3);

        lBuscar4.setFont(new java.awt.Font("Lucida Sans", 1, 18)); // NOI18N
        // The total is formatted by CurrencySystem's converter, and "0.00" is shown when the
        // controller's total is null or unreadable.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, this, org.jdesktop.beansbinding.ELProperty.create("${creditoProveedorController.total}"), lBuscar4, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceNullValue("0.00");
        binding.setSourceUnreadableValue("0.00");
        binding.setConverter(CurrencySystem.getSimpleConverter());
        bindingGroup.addBinding(binding);

        jPanel2.add(lBuscar4);

        // Three spaces act as a spacer so the right-aligned total does not touch the panel edge.
        jLabel1.setText("   ");
        jPanel2.add(jLabel1);

        // Top to bottom: message, separator, search row, table, total panel. Only the table's
        // scroll pane grows vertically, from a starting height of 381.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 707, Short.MAX_VALUE)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, 707, Short.MAX_VALUE)
                    .addComponent(jSeparator1, GroupLayout.DEFAULT_SIZE, 707, Short.MAX_VALUE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(lBuscar)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(tfBuscar, GroupLayout.DEFAULT_SIZE, 628, Short.MAX_VALUE))
                    .addComponent(lMensaje, GroupLayout.DEFAULT_SIZE, 707, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lMensaje)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lBuscar)
                    .addComponent(tfBuscar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 381, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(5, 5, 5))
        );

        // The form panel fills the whole BorderLayout, and the outer panel is transparent, like
        // the form panel, so the parent's background shows through.
        add(jPanel1, java.awt.BorderLayout.CENTER);

        // Activates the group's bindings only after all components are built and placed.
        bindingGroup.bind();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Enter in the search field moves focus to the table and selects row 0, which sets
     * proveedorDeuda through the selection binding, so a second Enter opens that supplier. For
     * example, a search with three matches leaves the first match selected. With no rows, focus
     * stays in the search field.
     */
    private void tfBuscarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_tfBuscarActionPerformed
        if (tCreditos.getRowCount() > 0) {
            tCreditos.requestFocusInWindow();
            tCreditos.getSelectionModel().setSelectionInterval(0, 0);
        } else {
            tfBuscar.requestFocus();
        }
    }//GEN-LAST:event_tfBuscarActionPerformed

    private void tCreditosKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tCreditosKeyPressed
        // Enter opens the record only when a row is selected; getSelectedRow returns -1 when none
        // is.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER && tCreditos.getSelectedRow() != -1) {
            archivo();
        } else if (evt.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
            // Clearing the selection also sets proveedorDeuda to null through the binding before
            // focus returns to the search field.
            tCreditos.clearSelection();
            tfBuscar.requestFocus();
        }
    }//GEN-LAST:event_tCreditosKeyPressed

    private void tCreditosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tCreditosMouseClicked
        // Only a double click on a selected row opens the record; single clicks just change the
        // selection through the binding.
        if (evt.getClickCount() == 2 && tCreditos.getSelectedRow() != -1) {
            archivo();
        }
}//GEN-LAST:event_tCreditosMouseClicked


    public void onSelected() {
        // Reloads the credit list from the controller each time this is called.
        creditoProveedorController.updateListaCreditos();
    }

    public void recuperarFocus() {
        tfBuscar.requestFocus();
    }

    public void initEntityManagerFactory(EntityManagerFactory emf) {
        // Both controllers get the same factory; the dialog in archivoBody uses the factory
        // returned by getEntityManagerFactory instead.
        creditoProveedorController.setEntityManagerFactory(emf);
        ventaConfController.setEntityManagerFactory(emf);
    }

    /**
     * Clearing both flags selects the general header text; focus returns to the search field so
     * the user can type at once.
     */
    static final void creditosBody(PProveedoresCred panel, JoinPoint point) {
        panel.creditoProveedorController.setHistorial(false);
        panel.creditoProveedorController.setVencidos(false);
        panel.tfBuscar.requestFocus();
    }

    /**
     * historial is cleared first because the header shows historial over vencidos whenever
     * historial is true.
     */
    static final void vencidoBody(PProveedoresCred panel, JoinPoint point) {
        panel.creditoProveedorController.setHistorial(false);
        panel.creditoProveedorController.setVencidos(true);
        panel.tfBuscar.requestFocus();
    }

    /**
     * With historial true, the header reads 'Historial de Créditos' whatever vencidos holds.
     */
    static final void historialBody(PProveedoresCred panel, JoinPoint point) {
        panel.creditoProveedorController.setHistorial(true);
        panel.creditoProveedorController.setVencidos(false);
        panel.tfBuscar.requestFocus();
    }

    /**
     * Without a selected row a dialog asks the user to choose a supplier, and nothing else
     * happens. Otherwise the dialog is built once and opened with the supplier, both current flags
     * and the decimal places of configuration entry 1.
     */
    static final void archivoBody(PProveedoresCred panel, JoinPoint point) {
        if (panel.proveedorDeuda == null) {
            JOptionPane.showMessageDialog(panel.getMainFrame(), "Debes seleccionar un proveedor para abrir el expediente.", "Mensaje", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        if (panel.dCre == null) {
            panel.dCre = new DCreditos(panel.getMainFrame(), true, panel.getEntityManagerFactory(), panel);
        }
        panel.dCre.abrir(panel.proveedorDeuda.getProveedor(),
                panel.creditoProveedorController.isVencidos(),
                panel.creditoProveedorController.isHistorial(),
                panel.ventaConfController.find(1).getDecimales());
    }

    static final void recargarBody(PProveedoresCred panel, JoinPoint point) {
        // Same reload as onSelected, reached through the aspect as a user action.
        panel.creditoProveedorController.updateListaCreditos();
    }

    static final void abonoBody(PProveedoresCred panel, JoinPoint point) {
    }

    static final void mostrarDetalleBody(PProveedoresCred panel, JoinPoint point) {
    }

    static final void eliminarBody(PProveedoresCred panel, JoinPoint point) {
    }

    static final void multipagoBody(PProveedoresCred panel, JoinPoint point) {
    }

    private static void initStaticParts() {
        // One factory serves all nine static parts; each describes the execution of a public,
        // no-argument, void action method of this class, by name.
        Factory factory = new Factory("PProveedoresCred.java", PProveedoresCred.class);
        creditosStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "creditos", "jalralio.seproveedorcred.PProveedoresCred", "", "", "", "void"),
                70);
        vencidoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "vencido", "jalralio.seproveedorcred.PProveedoresCred", "", "", "", "void"), 77);
        historialStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "historial", "jalralio.seproveedorcred.PProveedoresCred", "", "", "", "void"),
                84);
        archivoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "archivo", "jalralio.seproveedorcred.PProveedoresCred", "", "", "", "void"), 91);
        recargarStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "recargar", "jalralio.seproveedorcred.PProveedoresCred", "", "", "", "void"),
                105);
        abonoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "abono", "jalralio.seproveedorcred.PProveedoresCred", "", "", "", "void"), 110);
        mostrarDetalleStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mostrarDetalle", "jalralio.seproveedorcred.PProveedoresCred", "", "", "",
                "void"), 114);
        eliminarStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "eliminar", "jalralio.seproveedorcred.PProveedoresCred", "", "", "", "void"),
                118);
        multipagoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "multipago", "jalralio.seproveedorcred.PProveedoresCred", "", "", "", "void"),
                122);
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JLabel lBuscar;
    private javax.swing.JLabel lBuscar3;
    /**
     * Shows the controller's total through the currency converter.
     */
    private javax.swing.JLabel lBuscar4;
    private javax.swing.JLabel lMensaje;
    /**
     * Single-selection table whose rows and selection are both bound; its Enter and double-click
     * handlers open the selected supplier's record.
     */
    private javax.swing.JTable tCreditos;
    private javax.swing.JTextField tfBuscar;
    /**
     * Owns every binding created in initComponents.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables
}
