/*
 * Reports whether the current user is unlocked by asking the UserManager system service.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

public abstract class UserUnlockCheck {
    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
