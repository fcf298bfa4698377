/*
 * Serializable holder of five public string fields, with no behaviour.
 */
package unnamed;

import java.io.Serializable;

public final class Record implements Serializable {
    public String value;
    public String key;
    public String extra;
    public String extraTwo;
    public String label;
}
