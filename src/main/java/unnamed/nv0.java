package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Launches a fragment's registered activity-result contract; the launcher is there once the
 * fragment has attached.
 */
public final class nv0 {
    public final AtomicReference launcher;

    public nv0(AtomicReference launcher) {
        this.launcher = launcher;
    }

    public final void a(Object input) {
        ActivityResultLauncher registered = (ActivityResultLauncher) launcher.get();
        if (registered == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        registered.launch(input);
    }
}
