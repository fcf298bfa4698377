package unnamed;

import android.content.Context;

/**
 * The host of an attached fragment: the activity context (r) it starts activities from.
 */
public final class wv0 {
    public final Context r;

    public wv0(Context r) {
        this.r = r;
    }
}
