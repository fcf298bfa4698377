package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltedor.appofficer63.LGI02010101;

/**
 * Watches the account (field 0) or password (field 1) input of the login screen. The login and
 * re-login buttons are enabled, in full color, only while both inputs hold text; otherwise they
 * are disabled and grayed.
 */
public final class InputWatcher implements TextWatcher {
    public final LGI02010101 activity;
    public final int field;

    public InputWatcher(LGI02010101 activity, int field) {
        this.activity = activity;
        this.field = field;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        LGI02010101 activity = this.activity;
        boolean ready = activity.accountInput.getText().length() > 0 && activity.passwordInput.getText().length() > 0;
        activity.loginButton.setEnabled(ready);
        activity.reLoginButton.setEnabled(ready);
        activity.loginButton.setColorFilter(ready ? null : activity.grayFilter);
        activity.reLoginButton.setColorFilter(ready ? null : activity.grayFilter);
    }
}
