/*
 * Focus handlers for text fields: gaining focus selects all text so typing replaces it, losing
 * focus clears the selection. The component of the event must be a JTextComponent, or the cast
 * throws ClassCastException.
 */
package jalralio.sutil;

import java.awt.event.FocusEvent;

import javax.swing.text.JTextComponent;

public class Focus {

    /**
     * Selects the field's text, so that what is typed replaces it.
     */
    public static void gainFocus(FocusEvent evt) {
        ((JTextComponent) evt.getComponent()).selectAll();
    }

    /**
     * Drops the selection.
     */
    public static void looseFocus(FocusEvent evt) {
        ((JTextComponent) evt.getComponent()).select(0, 0);
    }
}
