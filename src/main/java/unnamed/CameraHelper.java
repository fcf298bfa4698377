package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Receives the outcome of loading the emoji metadata (a ChildMap on success). Also holds the
 * blocking ServletApp post the screens use for logout and the training-mode switch.
 */
public abstract class CameraHelper {
    public abstract void onSuccess(ChildMap map);

    public abstract void onFailure(Throwable t);

    /**
     * Posts the already-encoded pairs to ServletApp and returns the decoded reply text, so that a
     * reply of "true" reads as "true". Runs on the calling thread.
     */
    public static String postRequest(Context context, ArrayList params) {
        String url = ApiPaths.getEmptyPath(context).concat("/ServletApp");
        return StringUtils.normalize(AppSettingsUtil.post(url, params));
    }
}
