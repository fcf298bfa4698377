package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

/**
 * Answer to the CALL_PHONE request: a refusal asks the user to grant the permission.
 */
public final class CallPermissionCallback implements ActivityResultCallback<Boolean> {
    public final Context context;

    public CallPermissionCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (!granted) {
            Toast.makeText(context, "請授與APP打電話的權限", Toast.LENGTH_LONG).show();
        }
    }
}
