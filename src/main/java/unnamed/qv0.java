package unnamed;

import androidx.activity.result.ActivityResultRegistry;

/**
 * Gives a fragment's activity-result registry: that of the activity it is attached to.
 */
public final class qv0 {
    public final uv0 fragment;
    public final int kind;

    public qv0(uv0 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final ActivityResultRegistry a() {
        return fragment.requireActivity().getActivityResultRegistry();
    }
}
