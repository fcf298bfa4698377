package unnamed;

/**
 * One point of a reply: its coordinates (empty when the reply gives none), its label and detail.
 */
public final class PointRecord {
    public String pointX = "";
    public String pointY = "";
    public String label = "";
    public String detail = "";
}
