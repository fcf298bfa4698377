package unnamed;

import java.io.Serializable;

/**
 * A car shown on the group map strip: its name and its category (which picks the icon).
 */
public final class CarEntry implements Serializable {
    public String name = "";
    public String category = "";
}
