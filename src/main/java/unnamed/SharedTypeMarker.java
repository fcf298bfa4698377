/*
 * Five public constants, each built through BaseClientFactory with the same id, 13. They are
 * separate objects that carry equal ids.
 */
package unnamed;

public final class SharedTypeMarker extends BaseClientFactory {
    public static final SharedTypeMarker first = new SharedTypeMarker(13);
    public static final SharedTypeMarker second = new SharedTypeMarker(13);
    public static final SharedTypeMarker third = new SharedTypeMarker(13);
    public static final SharedTypeMarker fourth = new SharedTypeMarker(13);
    public static final SharedTypeMarker fifth = new SharedTypeMarker(13);

    public SharedTypeMarker(int id) {
        super(id);
    }
}
