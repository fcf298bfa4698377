/*
 * Holds an Intent as a BaseAction; the callback passed to the constructor is not stored.
 */
package unnamed;

import android.content.Intent;

public final class IntentAction extends BaseAction {
    public final Intent intent;

    public IntentAction(Intent intent, ActionCallback callback) {
        this.intent = intent;
    }

    @Override
    public final void execute() {
        if (this.intent != null) {
            throw null;
        }
    }
}
