/*
 * Table cell renderer that prints numbers right-aligned with exactly the given decimals, grouped
 * as the default locale does; any other value is shown as the base renderer would.
 */
package jalralio.sutil.renderer;

import java.text.NumberFormat;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows numbers right-aligned with a fixed number of decimals.
 */
public class DecimalCellRenderer extends DefaultTableCellRenderer {

    /**
     * One instance per renderer, set up once in the constructor.
     */
    private final NumberFormat formato = NumberFormat.getNumberInstance();

    public DecimalCellRenderer(int decimales) {
        // Equal minimum and maximum fix the digits: with 2, 3 shows as 3.00 and 1.234 as 1.23.
        formato.setMinimumFractionDigits(decimales);
        formato.setMaximumFractionDigits(decimales);
        setHorizontalAlignment(SwingConstants.RIGHT);
    }

    @Override
    protected void setValue(Object value) {
        // Non-numbers, such as null or text, pass through unchanged.
        super.setValue(value instanceof Number ? formato.format(value) : value);
    }
}
