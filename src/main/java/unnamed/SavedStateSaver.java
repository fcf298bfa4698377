/*
 * Supplies a Bundle for saved state in one of two modes. Mode 0 wraps an activity and returns an
 * empty bundle, while mode 1 keeps an insertion-ordered set of class names and writes it out.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class SavedStateSaver implements fj2 {
    public final int mode;
    public final Object state;

    public SavedStateSaver(BaseActivity activity) {
        this.mode = 0;
        this.state = activity;
    }

    public SavedStateSaver(ContourHelper contourHelper) {
        this.mode = 1;
        // state is assigned before register hands this to the helper, so a save triggered from
        // there already sees the set.
        this.state = new LinkedHashSet();
        contourHelper.register("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle a() {
        switch (this.mode) {
            case 0: {
                Bundle bundle = new Bundle();
                BaseActivity activity = (BaseActivity) this.state;
                activity.getOwner().getClass();
                return bundle;
            }
            default: {
                LinkedHashSet classesToSave = (LinkedHashSet) this.state;
                Bundle savedState = b23.e(Arrays.copyOf(new Pair2[0], 0));
                List classNames = CollectionUtils.toList(classesToSave);
                // The list is copied only when toList did not already return an ArrayList, since
                // putStringArrayList takes that type.
                savedState.putStringArrayList("classes_to_restore", (ArrayList) (classNames instanceof ArrayList ? classNames : new ArrayList(classNames)));
                return savedState;
            }
        }
    }
}
