/*
 * Contract exposing a dependency list and a create method given a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface StartupInitializer {
    List dependencies();

    Object create(Context context);
}
