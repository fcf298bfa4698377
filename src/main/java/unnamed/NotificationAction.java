/*
 * Holds one notification action: a pending intent, a title passed through
 * NotificationBuilder.limitLength, an empty extras bundle and an icon built from the
 * common_full_open_on_phone drawable. Every instance gets the same icon and has showsUserInterface
 * and allowGeneratedReplies set to true, since the constructor takes only the name and intent.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.meltedor.appofficer.R;

public final class NotificationAction {

    public final PendingIntent actionIntent;
    public IconCompat icon;

    public boolean allowGeneratedReplies;

    public final Bundle extras;

    public int iconResource;
    public final boolean showsUserInterface;

    public final CharSequence title;

    public NotificationAction(String actionName, PendingIntent pendingIntent) {
        // The icon is created with no Resources object, so it rests on the resource id alone;
        // iconResource is copied from it below.
        IconCompat iconCompat = IconCompat.createWithResource(null, "", R.drawable.common_full_open_on_phone);
        Bundle bundle = new Bundle();
        this.allowGeneratedReplies = true;
        this.icon = iconCompat;
        // Type 2 marks an icon backed by a resource id
        if (iconCompat.getType() == 2) this.iconResource = iconCompat.getResId();
        // The title is the action name after limitLength, not the raw string.
        this.title = NotificationBuilder.limitLength(actionName);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.showsUserInterface = true;
        this.allowGeneratedReplies = true;
    }
}
