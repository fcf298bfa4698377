package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Wraps content received by an editable view (a platform ContentInfo holder, or the
 * InputContentInfo of a keyboard commit) so it can be handed on without the platform type.
 * As a Contentable it reads the wrapped InputContentInfo.
 */
public final class ContentInfoWrapper implements Contentable {
    public final Object content;

    public ContentInfoWrapper(Object content) {
        this.content = content;
    }

    @Override
    public Uri getContentUri() {
        return ((InputContentInfo) content).getContentUri();
    }

    @Override
    public ClipDescription getClipDescription() {
        return ((InputContentInfo) content).getDescription();
    }

    @Override
    public Uri getUri() {
        return ((InputContentInfo) content).getLinkUri();
    }

    @Override
    public Object getContentInfo() {
        return content;
    }

    @Override
    public void onStart() {
        ((InputContentInfo) content).requestPermission();
    }
}
