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

    /** The first length values of original, padded with zeros when length is larger. */
    public static float[] copyOf(float[] original, int length) {
        float[] result = new float[length];
        System.arraycopy(original, 0, result, 0, Math.min(length, original.length));
        return result;
    }

    /**
     * True when both path data arrays are present and have the same commands with the same
     * number of values each, so one can be blended into the other.
     */
    public static boolean canMorph(PathSegment[] from, PathSegment[] to) {
        if (from == null || to == null || from.length != to.length) {
            return false;
        }
        for (int i = 0; i < from.length; i++) {
            if (from[i].command != to[i].command || from[i].values.length != to[i].values.length) {
                return false;
            }
        }
        return true;
    }

    public static boolean matchesPath(PathSegment[] from, PathSegment[] to) {
        return canMorph(from, to);
    }

    /** A copy of the path data whose segments share nothing with the source; null stays null. */
    public static PathSegment[] deepCopy(PathSegment[] source) {
        if (source == null) {
            return null;
        }
        PathSegment[] copy = new PathSegment[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new PathSegment(source[i]);
        }
        return copy;
    }

    public static PathSegment[] copyPathData(PathSegment[] source) {
        return deepCopy(source);
    }
}
