package unnamed;

import android.content.Context;

/**
 * Looks string resources up by name.
 */
public final class ResourceResolver {

    /** The app's string resource of that name, or the name itself when there is none. */
    public static String resolve(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? name : context.getString(id);
    }
}
