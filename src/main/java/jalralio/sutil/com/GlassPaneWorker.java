/*
 * SwingWorker that covers a window while its background work runs. execute(Color, ...) saves the
 * window's current glass pane, installs a tinted panel with a centred message and starts the
 * worker; done hides that panel and puts the saved one back. Subclasses provide only
 * doInBackground, and execute(Color, ...) must be called on the event thread since it changes
 * components.
 */
package jalralio.sutil.com;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;

/**
 * Runs doInBackground while a glass pane of the given colour, with a message, covers the window
 * and takes its clicks.
 */
public abstract class GlassPaneWorker extends SwingWorker<Object, Object> {

    private RootPaneContainer contenedor;
    /**
     * Kept from execute so done can restore exactly the pane that was there before.
     */
    private Component glassPaneAnterior;

    public void execute(Color color, RootPaneContainer contenedor, String mensaje, Icon icono) {
        this.contenedor = contenedor;
        glassPaneAnterior = contenedor.getGlassPane();
        // Fills itself with the background colour by hand, because a non-opaque panel gets no
        // background painted; a colour with alpha then tints the window beneath instead of hiding
        // it.
        JPanel glassPane = new JPanel(new BorderLayout()) {
            @Override
            protected void paintComponent(Graphics g) {
                g.setColor(getBackground());
                g.fillRect(0, 0, getWidth(), getHeight());
            }
        };
        // Non-opaque, so Swing also paints what lies underneath and a translucent colour blends
        // over it.
        glassPane.setOpaque(false);
        glassPane.setBackground(color);
        // An empty listener is enough: a component with a mouse listener takes the mouse events,
        // so clicks never reach the controls under the pane.
        glassPane.addMouseListener(new MouseAdapter() {
        });
        JLabel lMensaje = new JLabel(mensaje, icono, SwingConstants.CENTER);
        lMensaje.setFont(new Font("Lucida Sans", Font.BOLD, 14));
        glassPane.add(lMensaje);
        // Replacing the glass pane leaves it hidden, so it is made visible right after.
        contenedor.setGlassPane(glassPane);
        glassPane.setVisible(true);
        // Starts doInBackground on a worker thread; done runs on the event thread afterwards,
        // whether the work ended normally or by an exception.
        execute();
    }

    @Override
    protected void done() {
        // Hidden before the old pane is restored, so the cover disappears even if the saved pane
        // is already visible.
        contenedor.getGlassPane().setVisible(false);
        contenedor.setGlassPane(glassPaneAnterior);
    }
}
