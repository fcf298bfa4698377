package unnamed;

import java.io.Serializable;

/**
 * A label and value shown on two lines, with a selection mark when visible.
 */
public final class InfoEntry implements Serializable {
    public String label = "";
    public String value = "";
    public boolean visible = false;
}
