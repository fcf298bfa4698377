package unnamed;

import android.view.View;

/**
 * Receives content (pasted, dropped or typed in) for a view; returns the part it did not consume,
 * or null when it consumed all of it.
 */
public interface ReceiveListener {
    ContentPayload onReceiveContent(View view, ContentPayload payload);
}
