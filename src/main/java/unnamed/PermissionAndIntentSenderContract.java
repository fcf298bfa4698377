/*
 * Activity-result contract with two behaviours chosen by kind. Kind 0 requests one runtime
 * permission and yields a Boolean for whether it was granted. Any other kind launches an
 * IntentSenderRequest and yields the raw ActivityResult. createIntent builds the launch intent,
 * getSynchronousResult lets kind 0 skip the launch when the permission is already held, and
 * parseResult turns the returned intent into the result.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

public final class PermissionAndIntentSenderContract extends ActivityResultContract {
    public final int kind;

    public PermissionAndIntentSenderContract(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final Intent createIntent(BaseActivity2 context, Object input) {
        switch (this.kind) {
            case 0:
                // The single permission is wrapped in a one-element array because the permissions
                // extra is a String array.
                String[] input2 = new String[]{(String) input};
                RequestPermissionsContract.Companion.getClass();
                Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input2);
                return putExtra;
            default:
                IntentSenderRequest intentSenderRequest = (IntentSenderRequest) input;
                Intent intent2 = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent intent3 = intentSenderRequest.getFillInIntent();
                Bundle bundleExtra;
                // An activity-options bundle found on the fill-in intent is moved onto the outer
                // intent and removed from the fill-in intent.
                if (intent3 != null && (bundleExtra = intent3.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")) != null) {
                    intent2.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                    intent3.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    // When the fragment flag is also set, the request is rebuilt with the same
                    // sender and flags but with no fill-in intent.
                    if (intent3.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                        IntentSender sendIntent = intentSenderRequest.getIntentSender();
                        int i2 = intentSenderRequest.getFlagsValues();
                        int i3 = intentSenderRequest.getFlagsMask();
                        intentSenderRequest = new IntentSenderRequest.Builder(sendIntent).setFillInIntent(null).setFlags(i2, i3).build();
                    }
                }
                intent2.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", intentSenderRequest);
                if (android.util.Log.isLoggable("FragmentManager", 2)) {
                    intent2.toString();
                }
                return intent2;
        }
    }

    @Override
    public ActionHandlerWrapper getSynchronousResult(BaseActivity2 context, Object input) {
        switch (this.kind) {
            case 0:
                String permission = (String) input;
                // A check result of 0 (PERMISSION_GRANTED) returns a wrapped TRUE without any
                // launch; null means the request must go through createIntent.
                return PermissionCompat.checkPermission(context, permission) == 0 ? new ActionHandlerWrapper(4, Boolean.TRUE) : null;
            default:
                // Other kinds never short-circuit here and defer to the base class.
                return super.getSynchronousResult(context, input);
        }
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        switch (this.kind) {
            case 0:
                Boolean bool;
                // A missing intent, or any result code other than -1 (RESULT_OK), yields false.
                if (intent != null && resultCode == -1) {
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    boolean granted = false;
                    if (intArrayExtra != null) {
                        // The result is true if any entry is 0 (PERMISSION_GRANTED); with one
                        // permission requested that entry is its own result, and an empty or
                        // absent array gives false.
                        for (int grantResult : intArrayExtra) {
                            if (grantResult == 0) {
                                granted = true;
                                break;
                            }
                        }
                    }
                    bool = granted;
                } else {
                    bool = Boolean.FALSE;
                }
                return bool;
            default:
                // Other kinds return the code and intent unparsed.
                return new ActivityResult(resultCode, intent);
        }
    }
}
