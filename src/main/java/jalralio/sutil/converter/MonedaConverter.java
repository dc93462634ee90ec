package jalralio.sutil.converter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParsePosition;

import org.jdesktop.beansbinding.Converter;

/**
 * Shows an amount with two decimals and thousands separators between a prefix and a suffix, and
 * reads it back.
 */
public class MonedaConverter extends Converter<BigDecimal, String> {

    private final String prefijo;
    private final String sufijo;
    private final DecimalFormat formato = new DecimalFormat("#,##0.00");

    public MonedaConverter(String prefijo, String sufijo) {
        this.prefijo = prefijo;
        this.sufijo = sufijo;
        formato.setParseBigDecimal(true);
    }

    @Override
    public String convertForward(BigDecimal value) {
        return prefijo + formato.format(value) + sufijo;
    }

    @Override
    public BigDecimal convertReverse(String value) {
        String texto = value.trim();
        if (texto.startsWith(prefijo)) {
            texto = texto.substring(prefijo.length());
        }
        if (texto.endsWith(sufijo)) {
            texto = texto.substring(0, texto.length() - sufijo.length());
        }
        ParsePosition posicion = new ParsePosition(0);
        BigDecimal cantidad = (BigDecimal) formato.parse(texto.trim(), posicion);
        if (cantidad == null || posicion.getIndex() != texto.trim().length()) {
            throw new IllegalArgumentException("No es una cantidad: " + value);
        }
        return cantidad;
    }
}
