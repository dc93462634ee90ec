/*
 * Gives a dialog the Escape key as a way to close it, by binding the key on its root pane.
 */
package jalralio.sutil;

import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

public class Dialogo {

    /**
     * Escape closes the dialog.
     */
    public static void addEscapeListener(final JDialog dialog) {
        // WHEN_IN_FOCUSED_WINDOW fires whichever component of the dialog has focus;
        // setVisible(false) hides the dialog without disposing it, and for a modal one returns
        // control to the code that opened it.
        dialog.getRootPane().registerKeyboardAction(e -> dialog.setVisible(false),
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
    }
}
