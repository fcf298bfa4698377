/*
 * Adapts the platform OnReceiveContentListener to the app's ReceiveListener by wrapping the
 * ContentInfo in a ContentPayload and mapping the listener's answer back.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

/**
 * Hands the platform's received content (API 31) to a ReceiveListener and returns what it left.
 */
public final class ReceiveListenerWrapper implements OnReceiveContentListener {
    public final ReceiveListener listener;

    public ReceiveListenerWrapper(ReceiveListener listener) {
        this.listener = listener;
    }

    @Override
    public final ContentInfo onReceiveContent(View view, ContentInfo info) {
        ContentPayload payload = new ContentPayload(new ActionHandlerWrapper(info));
        ContentPayload remaining = listener.onReceiveContent(view, payload);
        if (remaining == null) {
            return null;
        }
        // Getting the same payload back means nothing was consumed, so the original ContentInfo is
        // returned unchanged; any other payload gives its wrapped info.
        return remaining == payload ? info : remaining.wrapped.getInfo();
    }
}
