package unnamed;

/**
 * A change to a case map icon that could not be sent (setIconPolygon) and waits to be sent again:
 * the icon's id, "update" or "del", and the request's fields joined by "@_@".
 */
public final class PendingUpdate {
    public String itemId;
    public String action;
    public String payload;
}
