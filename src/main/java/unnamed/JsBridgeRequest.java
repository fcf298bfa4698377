package unnamed;

/**
 * A marker added from advanced marker options; it is sent and handled like any other marker.
 */
public final class JsBridgeRequest extends MapMarker {
    public JsBridgeRequest(MarkerDelegate delegate) {
        super(delegate);
    }
}
