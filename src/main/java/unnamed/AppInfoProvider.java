package unnamed;

import android.content.res.Resources;

import java.io.IOException;

/**
 * Opens an app resource by id as the data an image load needs, and closes it afterwards.
 */
public interface AppInfoProvider {
    Object open(Resources resources, int id, Resources.Theme theme);

    void close(Object data) throws IOException;

    Class getDataClass();
}
