package unnamed;

import java.util.ArrayList;

/**
 * One kind of equipment a volunteer team brings (type 0 is cars): how many and the items.
 */
public final class VoGroup {
    public int type;
    public String number;
    public ArrayList items;
}
