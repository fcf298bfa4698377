package unnamed;

import android.graphics.Typeface;

/**
 * Told when a downloadable font has been fetched, or why it could not be.
 */
public abstract class FontLoadListener {
    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);

    public abstract void onFontRetrievalFailed(int reason);
}
