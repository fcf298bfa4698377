/*
 * An activity-result contract whose input is already an Intent, passed through unchanged, and
 * whose output wraps the result code and returned Intent in an ActivityResult.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ActivityResultParser extends ActivityResultContract {
    public static final ActivityResultParserCompanion Companion = new ActivityResultParserCompanion();

    @Override
    public final Intent createIntent(BaseActivity2 activity, Object obj) {
        Intent intent = (Intent) obj;
        // getClass throws a NullPointerException for a null input before anything is returned.
        intent.getClass();
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        return new ActivityResult(resultCode, intent);
    }
}
