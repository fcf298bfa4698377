package unnamed;

/**
 * A row of the arrival time list: number, name, source and count.
 */
public final class ArrivalItem {
    public String itemNo;
    public String itemName;
    public String itemSource;
    public String itemNum;
}
