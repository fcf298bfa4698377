package unnamed;

import android.view.View;

/**
 * The listeners a case list screen creates for its case buttons, kept so later steps can update
 * them, together with the map they act on and the place-search button.
 */
public final class ActionRegistry {
    public Object liveListener;
    public Object navigationListener;
    public Object listenListener;
    public Object informationListener;
    public Object qrScanListener;
    public Object responseListener;
    public Object feedbackListener;
    public Object videoListener;
    public Object commanderListener;
    public View searchButton;
    public MultiTaskHolder map;
}
