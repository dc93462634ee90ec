/*
 * Records a payment (abono) against a supplier credit. agregar loads a credit's outstanding debt
 * and a fresh abono, whose amount and reference are bound two-way to text fields. guardar checks
 * the amount against zero and the balance on the event thread, then hands guardarAbono to a
 * background worker. guardarAbono reads the chosen payment type and asks for confirmation when the
 * amount settles the whole balance. It then persists the abono, a matching Movimiento, the
 * register update and a history entry in one transaction, refreshes the owning DCreditos and hides
 * the dialog. Any failure goes to noSeGuardo, which rolls back and reports.
 */
package jalralio.seproveedorcred;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.concurrent.FutureTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.RollbackException;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;

import jalralio.secaja.PCajas;
import jalralio.smodulos.CreditoDeudaP;
import jalralio.smodulos.HistorialAuxiliar;
import jalralio.smodulos.controller.CajaController;
import jalralio.smodulos.controller.CreditoProveedorController;
import jalralio.smodulos.controller.MovimientoController;
import jalralio.smodulos.controller.TipoPagoController;
import jalralio.smodulos.jpa.AbonoProveedor;
import jalralio.smodulos.jpa.Movimiento;
import jalralio.smodulos.jpa.TipoPago;
import jalralio.sutil.Dialogo;
import jalralio.sutil.Focus;
import jalralio.sutil.com.GlassPaneWorker;

/**
 * One instance can be reused for many payments, because each agregar call replaces the credit, the
 * balance and the abono before the dialog is shown again.
 */
public final class DAbono extends JDialog {

    /**
     * All four controllers get the same factory in the constructor. The transaction runs on the
     * manager taken from tipoPagoController, and that manager is passed into the other
     * controllers' calls, so every write commits or rolls back together.
     */
    private TipoPagoController tipoPagoController = new TipoPagoController();
    private CreditoProveedorController creditoProveedorController = new CreditoProveedorController();
    private MovimientoController movimientoController = new MovimientoController();
    private CajaController cajaController = new CajaController();
    /**
     * Looked up once in the constructor and reused on every save. Each one is chosen by the combo
     * position in guardarAbono's switch, not by its id.
     */
    private TipoPago tpEfec;
    private TipoPago tpCheq;
    private TipoPago tpVale;
    private TipoPago tpTran;
    private TipoPago tpTarj;
    
    private EntityManagerFactory emf; 
    
    private CreditoDeudaP creditoDeuda;
    /**
     * These names must equal the bean property names, because the EL bindings in initComponents
     * only refresh when firePropertyChange reports the matching name.
     */
    public static final String PROP_CREDITODEUDA = "creditoDeuda";
    private BigDecimal saldo;
    public static final String PROP_SALDO = "saldo";
    private AbonoProveedor abonoProveedor;
    public static final String PROP_ABONOPROVEEDOR = "abonoProveedor";
    /**
     * The owning credits dialog, whose abono list is refreshed after each successful commit.
     */
    private DCreditos dCred;

    /**
     * Creates new form DAbono
     */
    public DAbono(java.awt.Frame parent, boolean modal,EntityManagerFactory emf,DCreditos dc) {
        super(parent, modal);
        Dialogo.addEscapeListener(this);
        // Components and bindings are created before the controllers are configured. Saldo and
        // abonoProveedor are still null at that point, so the bound fields start empty.
        initComponents();
        dCred=dc;
        this.emf=emf;
        tipoPagoController.setEntityManagerFactory(emf);
        creditoProveedorController.setEntityManagerFactory(emf);
        movimientoController.setEntityManagerFactory(emf);
        cajaController.setEntityManagerFactory(emf);
        // Each find queries the database once per dialog. The ids are passed as they stand and are
        // only used through the switch in guardarAbono.
        tpCheq = tipoPagoController.find(2);
        tpEfec = tipoPagoController.find(1);
        tpTran = tipoPagoController.find(4);
        tpVale = tipoPagoController.find(5);
        tpTarj = tipoPagoController.find(6);        
    }

    /**
     * Get the value of abonoProveedor
     *
     * @return the value of abonoProveedor
     */
    public AbonoProveedor getAbonoProveedor() {
        return abonoProveedor;
    }

    /**
     * Set the value of abonoProveedor
     *
     * @param abonoProveedor new value of abonoProveedor
     */
    public void setAbonoProveedor(AbonoProveedor abonoProveedor) {
        AbonoProveedor oldAbonoProveedor = this.abonoProveedor;
        this.abonoProveedor = abonoProveedor;
        firePropertyChange(PROP_ABONOPROVEEDOR, oldAbonoProveedor, abonoProveedor);
    }

    /**
     * Get the value of saldo
     *
     * @return the value of saldo
     */
    public BigDecimal getSaldo() {
        return saldo;
    }

    /**
     * Set the value of saldo
     *
     * @param saldo new value of saldo
     */
    public void setSaldo(BigDecimal saldo) {
        BigDecimal oldSaldo = this.saldo;
        this.saldo = saldo;
        firePropertyChange(PROP_SALDO, oldSaldo, saldo);
    }

    /**
     * Get the value of creditoDeuda
     *
     * @return the value of creditoDeuda
     */
    
    public CreditoDeudaP getCreditoDeuda() {
        return creditoDeuda;
    }

    /**
     * Set the value of creditoDeuda
     *
     * @param creditoDeuda new value of creditoDeuda
     */
    public void setCreditoDeuda(CreditoDeudaP creditoDeuda) {
        CreditoDeudaP oldCreditoDeuda = this.creditoDeuda;
        this.creditoDeuda = creditoDeuda;
        firePropertyChange(PROP_CREDITODEUDA, oldCreditoDeuda, creditoDeuda);
    }

    /**
     * agregar must run before guardar, since guardar and guardarAbono dereference abonoProveedor
     * and saldo.
     */
    public void agregar(CreditoDeudaP cd) {
        setCreditoDeuda(cd);
        // This balance is the upper limit checked in guardar, and the value that triggers the
        // full-payment confirmation in guardarAbono.
        setSaldo(cd.getDeuda());
        // firePropertyChange stays silent when old and new values are equal and non-null. Clearing
        // first guarantees that the change from null to the new abono always reaches the bindings.
        setAbonoProveedor(null);
        // The zero is built with scale 2, so it prints as 0.00 in the bound field.
        AbonoProveedor ap = new AbonoProveedor(null, null, BigDecimal.ZERO.setScale(2), "");
        ap.setCreditoProveedor(cd.getCreditoProveedor());
        setAbonoProveedor(ap);
        // Selecting index 0 resets the payment type to the first entry, Efectivo, for every new
        // abono.
        cbTipoPago.setSelectedIndex(0);
        cbTipoPago.requestFocus();
        setLocationRelativeTo(getParent());
        // If the dialog was built modal, this call blocks until guardarAbono hides the dialog or
        // the user closes it.
        setVisible(true);
    }

    /**
     * Saves the abono and, for every payment type, a matching Movimiento in one transaction on the
     * entity manager taken from tipoPagoController. It runs on the worker's thread, so the combo,
     * the confirmation and the dialog are handled on the event thread.
     */
    public void guardarAbono() {
        // Everything saved below is written through this one manager, so a single commit or
        // rollback covers the abono, the credit, the movement, the register and the history.
        EntityManager em=tipoPagoController.getEntityManager();
        try{
            em.getTransaction().begin();
            Movimiento m = null;
            // This method runs off the event thread, so the combo is read through invokeAndWait.
            // invokeAndWait throws an Error if called on the event thread itself, so guardarAbono
            // must not be called directly from a listener.
            FutureTask<Integer> indice = new FutureTask<>(cbTipoPago::getSelectedIndex);
            SwingUtilities.invokeAndWait(indice);
            switch (indice.get()) {
                // Every case builds the same Movimiento from the abono's total and comment and
                // differs only in payment type. The combo order in initComponents (Efectivo,
                // Cheque, Vales, Tarjeta, Transferencia) must stay in step with these cases.
                case 0:
                    abonoProveedor.setTipoPago(tpEfec);
                    m = new Movimiento(null, abonoProveedor.getTotal(), abonoProveedor.getComentario(), 2, 1);
                    m.setTipoPago(tpEfec);
                    // The register comes from the static PCajas.cajaSel, read at save time, so it
                    // is whatever register is selected when the worker runs.
                    m.setCaja(PCajas.cajaSel);
                break;
                case 1:
                    abonoProveedor.setTipoPago(tpCheq);
                    m = new Movimiento(null, abonoProveedor.getTotal(), abonoProveedor.getComentario(), 2, 1);
                    m.setTipoPago(tpCheq);
                    m.setCaja(PCajas.cajaSel);
                break;
                case 2:
                    abonoProveedor.setTipoPago(tpVale);
                    m = new Movimiento(null, abonoProveedor.getTotal(), abonoProveedor.getComentario(), 2, 1);
                    m.setTipoPago(tpVale);
                    m.setCaja(PCajas.cajaSel);
                break;
                case 3:
                    abonoProveedor.setTipoPago(tpTarj);
                    m = new Movimiento(null, abonoProveedor.getTotal(), abonoProveedor.getComentario(), 2, 1);
                    m.setTipoPago(tpTarj);
                    m.setCaja(PCajas.cajaSel);
                break;
                case 4:
                    abonoProveedor.setTipoPago(tpTran);
                    m = new Movimiento(null, abonoProveedor.getTotal(), abonoProveedor.getComentario(), 2, 1);
                    m.setTipoPago(tpTran);
                    m.setCaja(PCajas.cajaSel);
                break;
            }
            // Only an abono without an id is written. A retry after noSeGuardo still passes here,
            // because that method clears the id.
            if (abonoProveedor.getAprId() == null) {
                // compareTo ignores scale, so a balance of 320.50 and an amount typed as 320.5
                // count as equal and take this branch. An amount of 100 skips it and is saved as a
                // partial payment.
                if(abonoProveedor.getTotal().compareTo(saldo)==0){
                    // Any answer other than Yes, including closing the prompt, aborts the whole
                    // save.
                    FutureTask<Integer> respuesta = new FutureTask<>(() -> JOptionPane.showConfirmDialog(this, "El crédito quedará pagado estás seguro de aplicarlo?", "Mensaje", JOptionPane.YES_NO_OPTION));
                    // The prompt is shown on the event thread while this worker thread waits for
                    // the answer.
                    SwingUtilities.invokeAndWait(respuesta);
                    if (respuesta.get() != JOptionPane.YES_OPTION) {
                        throw new RollbackException();
                    }
                    // The credit is marked paid inside the same transaction, so a later failure
                    // undoes it together with the abono.
                    creditoProveedorController.creditoPagado(creditoDeuda.getCreditoProveedor(),em);
                }
                // The date comes from historialController's system date rather than the local
                // clock.
                abonoProveedor.setFecha(HistorialAuxiliar.historialController.getSystemDate());
                em.persist(abonoProveedor);                                          
                // flush writes the abono so its generated id is available before the movement is
                // linked to it.
                em.flush();
                if(m!=null) {
                    m.setAbonoProveedor(abonoProveedor);
                    guardarMovimiento(m,em);
                }
            }
            // Only after a successful commit are the owner's abonos refreshed and the dialog
            // hidden. If commit throws, the dialog stays open with the entered values.
            em.getTransaction().commit();
            dCred.actualizarAbonos();
            SwingUtilities.invokeLater(() -> setVisible(false));
        } catch (RollbackException e) {
            // Thrown above when the user declines, with the transaction still active. commit also
            // throws it when the database refuses the changes, having already rolled them back.
            if (em.getTransaction().isActive()) {
                // Declining stops before persist, so the abono still has no id. The dialog stays
                // open and no error is shown, letting the user change the amount and try again.
                em.getTransaction().rollback();
            } else {
                // This branch is reached when commit fails. The abono already received an id from
                // persist, and noSeGuardo clears it.
                Logger.getLogger(DAbono.class.getName()).log(Level.SEVERE, null, e);
                noSeGuardo(em);
            }
        } catch (Exception ex) {
            // Covers failures from invokeAndWait, FutureTask.get, persist, flush or the
            // controllers, all while the transaction is still open.
            Logger.getLogger(DAbono.class.getName()).log(Level.SEVERE, null, ex);
            noSeGuardo(em);
        }
    }

    /**
     * After a failed save: rolling back releases the register's lock. The abono keeps the id
     * persist gave it, so it is cleared for the user to save it again.
     */
    private void noSeGuardo(EntityManager em) {
        // A failed commit leaves the transaction inactive. JPA throws IllegalStateException when
        // rollback is called on an inactive transaction, hence the check.
        if (em.getTransaction().isActive()) {
            em.getTransaction().rollback();
        }
        abonoProveedor.setAprId(null);
        // Shown through invokeLater because this runs on the worker thread.
        SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(this, "No se pudo guardar el abono", "Mensaje", JOptionPane.ERROR_MESSAGE));
    }

    /**
     * Runs on the event thread, from the Guardar button or from Enter in the amount field. Both
     * checks show a message and return before any worker starts.
     */
    public void guardar(){
        // Example: an amount of 0.00 or -5 is rejected here.
        if(abonoProveedor.getTotal().compareTo(BigDecimal.ZERO)<=0){
            JOptionPane.showMessageDialog(this, "El abono debe ser mayor a cero", "Mensaje", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // Example: with a balance of 500.00, an amount of 600 is rejected, while 500 passes and
        // later asks for confirmation.
        if(abonoProveedor.getTotal().compareTo(saldo)>0){
            JOptionPane.showMessageDialog(this, "El abono debe ser menor o igual al saldo", "Mensaje", JOptionPane.INFORMATION_MESSAGE);
            return;    
        }
        // guardarAbono runs inside doInBackground, off the event thread. That is why it reads the
        // combo and shows its dialogs through SwingUtilities.
        GlassPaneWorker worker = new GlassPaneWorker() {
            @Override
            protected Object doInBackground() throws Exception {                       
                guardarAbono();
                return null;
            }
        };
        worker.execute(new Color(235, 235, 235, 180), this, "Guardando Abono...", null);
    }
    
    /**
     * The caller owns the transaction. This method only writes through the supplied manager and
     * neither commits nor rolls back.
     */
    public void guardarMovimiento(Movimiento m,EntityManager em){
        em.persist(m);
        // The flush makes the movement's generated id available to m.getMovId() for the history
        // record below.
        em.flush();
        cajaController.movimientoCaja(PCajas.cajaSel, m, em);
        HistorialAuxiliar.historialController.create(0, Movimiento.class.getSimpleName(), m.getMovId(), em);
    }

    /**
 * This method is called from within the constructor to initialize the form.
 * WARNING: Do NOT modify this code. The content of this method is always
 * regenerated by the Form Editor.
 */
@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() {

		bindingGroup = new BindingGroup();

		pCont = new JPanel();
		jPanel2 = new JPanel();
		tfAbono = new JTextField();
		lBuscar2 = new JLabel();
		lBuscar4 = new JLabel();
		cbTipoPago = new JComboBox<>();
		lBuscar3 = new JLabel();
		tfSaldo = new JTextField();
		jSeparator1 = new JSeparator();
		jPanel1 = new JPanel();
		bGuardar = new JButton();
		tfRefe = new JTextField();
		lBuscar5 = new JLabel();

		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle("Abono");
		setResizable(false);

		pCont.setBackground(new Color(255, 255, 255));
		pCont.setName("pCont"); // NOI18N

		jPanel2.setBackground(new Color(235, 235, 235));
		jPanel2.setBorder(BorderFactory.createMatteBorder(1, 0, 1, 0, new Color(205, 205, 205)));
		jPanel2.setName("jPanel2"); // NOI18N
		jPanel2.setOpaque(false);

		tfAbono.setFont(new Font("Lucida Sans", 1, 12)); // NOI18N
		tfAbono.setName("tfAbono"); // NOI18N

		// READ_WRITE means text typed into the field is written back into abonoProveedor.total,
		// which is what guardar validates. An empty string is shown whenever the abono or its
		// total is missing, as during the brief null in agregar.
		Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this,
				ELProperty.create("${abonoProveedor.total}"), tfAbono, BeanProperty.create("text"));
		binding.setSourceNullValue("");
		binding.setSourceUnreadableValue("");
		bindingGroup.addBinding(binding);

		tfAbono.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				DAbono.this.tfAbonoActionPerformed(evt);
			}
		});
		tfAbono.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent evt) {
				DAbono.this.tfAbonoFocusGained(evt);
			}

			@Override
			public void focusLost(FocusEvent evt) {
				DAbono.this.tfAbonoFocusLost(evt);
			}
		});

		lBuscar2.setFont(new Font("Lucida Sans", 1, 12)); // NOI18N
		lBuscar2.setIcon(new ImageIcon(getClass().getResource("/jalralio/seproveedorcred/resources/money16.png"))); // NOI18N
		lBuscar2.setText("Abono:");
		lBuscar2.setName("lBuscar2"); // NOI18N

		lBuscar4.setFont(new Font("Lucida Sans", 1, 12)); // NOI18N
		lBuscar4.setHorizontalAlignment(SwingConstants.LEFT);
		lBuscar4.setIcon(new ImageIcon(getClass().getResource("/jalralio/seproveedorcred/resources/onebit16.png"))); // NOI18N
		lBuscar4.setText("Tipo:");
		lBuscar4.setName("lBuscar4"); // NOI18N

		cbTipoPago.setFont(new Font("Lucida Sans", 1, 12)); // NOI18N
		// Each index maps to a payment type through the switch in guardarAbono, so reordering or
		// adding entries here needs a matching change there.
		cbTipoPago.setModel(new DefaultComboBoxModel<>(
				new String[] { "Efectivo", "Cheque", "Vales", "Tarjeta", "Transferencia" }));
		cbTipoPago.setName("cbTipoPago"); // NOI18N

		lBuscar3.setFont(new Font("Lucida Sans", 1, 12)); // NOI18N
		lBuscar3.setIcon(new ImageIcon(getClass().getResource("/jalralio/seproveedorcred/resources/expired16.png"))); // NOI18N
		lBuscar3.setText("Saldo:");
		lBuscar3.setName("lBuscar3"); // NOI18N

		tfSaldo.setColumns(5);
		// The field is neither editable nor focusable, so although the binding is READ_WRITE,
		// values only flow from saldo to the field.
		tfSaldo.setEditable(false);
		tfSaldo.setFont(new Font("Lucida Sans", 1, 12)); // NOI18N
		tfSaldo.setFocusable(false);
		tfSaldo.setName("tfSaldo"); // NOI18N

		binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this,
				ELProperty.create("${saldo}"), tfSaldo, BeanProperty.create("text"));
		binding.setSourceNullValue("");
		binding.setSourceUnreadableValue("");
		bindingGroup.addBinding(binding);

		jSeparator1.setName("jSeparator1"); // NOI18N

		jPanel1.setName("jPanel1"); // NOI18N
		jPanel1.setOpaque(false);

		bGuardar.setFont(new Font("Lucida Sans", 1, 12)); // NOI18N
		bGuardar.setIcon(new ImageIcon(getClass().getResource("/jalralio/seproveedorcred/resources/save16.png"))); // NOI18N
		bGuardar.setText("Guardar");
		bGuardar.setToolTipText("");
		bGuardar.setName("bGuardar"); // NOI18N
		bGuardar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				DAbono.this.bGuardarActionPerformed(evt);
			}
		});
		jPanel1.add(bGuardar);

		tfRefe.setFont(new Font("Lucida Sans", 1, 12)); // NOI18N
		tfRefe.setName("tfRefe"); // NOI18N

		// Two-way binding for the reference text, which guardarAbono copies into the Movimiento as
		// its comment.
		binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this,
				ELProperty.create("${abonoProveedor.comentario}"), tfRefe, BeanProperty.create("text"));
		binding.setSourceNullValue("");
		binding.setSourceUnreadableValue("");
		bindingGroup.addBinding(binding);

		tfRefe.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				DAbono.this.tfRefeActionPerformed(evt);
			}
		});
		tfRefe.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent evt) {
				DAbono.this.tfRefeFocusGained(evt);
			}

			@Override
			public void focusLost(FocusEvent evt) {
				DAbono.this.tfRefeFocusLost(evt);
			}
		});

		lBuscar5.setFont(new Font("Lucida Sans", 1, 12)); // NOI18N
		lBuscar5.setIcon(new ImageIcon(getClass().getResource("/jalralio/seproveedorcred/resources/show16.png"))); // NOI18N
		lBuscar5.setText("Refer:");
		lBuscar5.setName("lBuscar5"); // NOI18N

		GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
		jPanel2.setLayout(jPanel2Layout);
		jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel2Layout.createSequentialGroup()
						.addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(jPanel2Layout.createSequentialGroup().addGap(6, 6, 6).addComponent(lBuscar3)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(tfSaldo, GroupLayout.PREFERRED_SIZE, 217,
												GroupLayout.PREFERRED_SIZE)
										.addGap(0, 247, Short.MAX_VALUE))
								.addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
										.addContainerGap()
										.addGroup(jPanel2Layout
												.createParallelGroup(GroupLayout.Alignment.TRAILING)
												.addComponent(jSeparator1)
												.addGroup(GroupLayout.Alignment.LEADING,
														jPanel2Layout.createSequentialGroup()
																.addGroup(jPanel2Layout
																		.createParallelGroup(
																				GroupLayout.Alignment.LEADING)
																		.addComponent(lBuscar4)
																		.addComponent(lBuscar2).addComponent(lBuscar5))
																.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																.addGroup(jPanel2Layout
																		.createParallelGroup(
																				GroupLayout.Alignment.LEADING)
																		.addComponent(tfRefe)
																		.addGroup(jPanel2Layout
																				.createParallelGroup(
																						GroupLayout.Alignment.TRAILING,
																						false)
																				.addComponent(cbTipoPago,
																						GroupLayout.Alignment.LEADING,
																						0, 216, Short.MAX_VALUE)
																				.addComponent(tfAbono,
																						GroupLayout.Alignment.LEADING))))
												.addComponent(jPanel1, GroupLayout.Alignment.LEADING,
														GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE))))
						.addContainerGap()));
		jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				jPanel2Layout.createSequentialGroup().addContainerGap()
						.addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lBuscar3)
								.addComponent(tfSaldo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(lBuscar4)
								.addComponent(cbTipoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(lBuscar2)
								.addComponent(tfAbono, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(lBuscar5)
								.addComponent(tfRefe, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		GroupLayout pContLayout = new GroupLayout(pCont);
		pCont.setLayout(pContLayout);
		pContLayout.setHorizontalGroup(
				pContLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(pContLayout.createSequentialGroup().addContainerGap()
								.addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)
								.addContainerGap()));
		pContLayout.setVerticalGroup(
				pContLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(pContLayout.createSequentialGroup().addContainerGap()
								.addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)
								.addContainerGap()));

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(pCont,
				GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(pCont,
				GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

		// Binding happens after all bindings are added. Saldo and abonoProveedor are still null
		// here, so every bound field stays empty until agregar sets them.
		bindingGroup.bind();

		pack();
	}// </editor-fold>//GEN-END:initComponents

    private void tfAbonoFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_tfAbonoFocusGained
        Focus.gainFocus(evt);
    }//GEN-LAST:event_tfAbonoFocusGained

    private void tfAbonoFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_tfAbonoFocusLost
        Focus.looseFocus(evt);
    }//GEN-LAST:event_tfAbonoFocusLost

    private void bGuardarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bGuardarActionPerformed
        guardar();
    }//GEN-LAST:event_bGuardarActionPerformed

    /**
     * Pressing Enter in the amount field saves just like the Guardar button, with the same
     * validation.
     */
    private void tfAbonoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_tfAbonoActionPerformed
        guardar();
    }//GEN-LAST:event_tfAbonoActionPerformed

    private void tfRefeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_tfRefeActionPerformed
    }//GEN-LAST:event_tfRefeActionPerformed

    private void tfRefeFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_tfRefeFocusGained
    }//GEN-LAST:event_tfRefeFocusGained

    private void tfRefeFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_tfRefeFocusLost
    }//GEN-LAST:event_tfRefeFocusLost


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton bGuardar;
    private JComboBox cbTipoPago;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JSeparator jSeparator1;
    private JLabel lBuscar2;
    private JLabel lBuscar3;
    private JLabel lBuscar4;
    private JLabel lBuscar5;
    private JPanel pCont;
    private JTextField tfAbono;
    private JTextField tfRefe;
    private JTextField tfSaldo;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables
}
