/*
 * Holds values built once when the class loads: the shared gson instance, dateTimeFormat, a Date
 * at 0 ms since the Unix epoch, two BigDecimal zeros and a default float of 35. format hands its
 * template and arguments straight to String.format.
 */
package unnamed;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class Formats {

    public static final com.google.gson.a gson = new com.google.gson.a();
    /**
     * SimpleDateFormat keeps mutable state while it parses and formats, so threads sharing this
     * one instance must synchronize around it.
     */
    public static final SimpleDateFormat dateTimeFormat;
    public static final Date epoch;
    public static final BigDecimal zero;
    public static final BigDecimal zeroAmount;
    public static final float defaultSize;

    static {
        // These formats are built but not kept
        new SimpleDateFormat("yyyy/MM/dd");
        new SimpleDateFormat("");
        new SimpleDateFormat("");
        new SimpleDateFormat("");
        new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        new SimpleDateFormat("");
        dateTimeFormat = new SimpleDateFormat("");
        epoch = new Date(0L);
        zero = new BigDecimal(0);
        zeroAmount = new BigDecimal(0);
        defaultSize = 35.0f;
    }

    /** The template with each %s replaced by the next argument. */
    public static String format(String template, Object... args) {
        // Throws IllegalFormatException when the template asks for more arguments than are given
        // or names a conversion it cannot apply.
        return String.format(template, args);
    }
}
