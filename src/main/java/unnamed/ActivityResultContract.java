package unnamed;

import android.content.Intent;

/**
 * A contract for starting an activity for a result: the intent to start, a result available at
 * once without starting it (null when none), and the reading of the returned result.
 */
public abstract class ActivityResultContract {
    public abstract Intent createIntent(BaseActivity2 context, Object input);

    public ActionHandlerWrapper getSynchronousResult(BaseActivity2 context, Object input) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
