/*
 * Factory for the plain amount converter used where amounts need no prefix or suffix.
 */
package jalralio.system;

import jalralio.sutil.converter.MonedaConverter;

public class CurrencySystem {

    /**
     * A converter that shows an amount with two decimals and no currency sign.
     */
    public static MonedaConverter getSimpleConverter() {
        // A new converter each call, e.g. 2050 shows as 2,050.00.
        return new MonedaConverter("", "");
    }
}
