package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds the content passed into an editable view (clip, flags, link and extras).
 */
public interface ContentBuilder {
    void setFlags(int flags);

    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfoWrapper build();
}
