/*
 * Requests one runtime permission and yields whether it was granted. It hands intent creation,
 * result parsing and the synchronous shortcut to the AndroidX RequestPermission contract that each
 * instance holds.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * An activity-result contract; kind 0 asks for one permission and answers whether it was granted.
 */
public final class d4 extends ActivityResultContract<String, Boolean> {
    public final int kind;
    public final ActivityResultContracts.RequestPermission permission = new ActivityResultContracts.RequestPermission();

    public d4(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, String input) {
        return permission.createIntent(context, input);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return permission.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
        // When the permission is already granted this gives a ready answer and nothing is
        // launched; null means the intent must be launched.
        return permission.getSynchronousResult(context, input);
    }
}
