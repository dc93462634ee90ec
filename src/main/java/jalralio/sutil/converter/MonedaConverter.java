/*
 * beansbinding converter between a BigDecimal amount and its text. Forward formats with grouping
 * and exactly two decimals between prefijo and sufijo; reverse strips them when present and parses
 * the rest back to an exact BigDecimal. One DecimalFormat instance is shared by both directions.
 */
package jalralio.sutil.converter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;

import org.jdesktop.beansbinding.Converter;

/**
 * Shows an amount with two decimals and thousands separators between a prefix and a suffix, and
 * reads it back.
 */
public class MonedaConverter extends Converter<BigDecimal, String> {

    private final String prefijo;
    private final String sufijo;
    /**
     * Uses the default locale's symbols; in an English locale 2250 becomes 2,250.00.
     */
    private final DecimalFormat formato = new DecimalFormat("#,##0.00");

    public MonedaConverter(String prefijo, String sufijo) {
        this.prefijo = prefijo;
        this.sufijo = sufijo;
        // Makes parse return a BigDecimal, so the cast in convertReverse holds and no value goes
        // through double rounding.
        formato.setParseBigDecimal(true);
    }

    @Override
    public String convertForward(BigDecimal value) {
        // With prefijo "$ " and sufijo "", 1234.5 gives "$ 1,234.50"; a null value makes format
        // throw IllegalArgumentException.
        return prefijo + formato.format(value) + sufijo;
    }

    @Override
    public BigDecimal convertReverse(String value) {
        String texto = value.trim();
        // Each part is removed only if present, so " $ 1,234.50" and "1,234.50" both parse to
        // 1234.50.
        texto = texto.substring(texto.startsWith(prefijo) ? prefijo.length() : 0,
                texto.endsWith(sufijo) ? texto.length() - sufijo.length() : texto.length());
        try {
            // DecimalFormat.parse reads the longest number it can from the start and ignores any
            // text after it; only text with no number at its start throws.
            return (BigDecimal) formato.parse(texto.trim());
        } catch (ParseException e) {
            // Rethrown unchecked, as convertReverse cannot declare ParseException.
            throw new IllegalArgumentException(e);
        }
    }
}
