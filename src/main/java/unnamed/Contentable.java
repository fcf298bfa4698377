package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content a keyboard commits: its content URI, description and link URI, as the platform's
 * InputContentInfo gives them from API 25 (ContentInfoWrapper) and a plain holder before that
 * (ChoiceListener kind 17).
 */
public interface Contentable {
    Uri getContentUri();

    ClipDescription getClipDescription();

    /** The link URI, or null. */
    Uri getUri();

    /** The platform InputContentInfo, or null before API 25. */
    Object getContentInfo();

    /** Asks for read access to the content URI; there is nothing to ask before API 25. */
    void onStart();
}
