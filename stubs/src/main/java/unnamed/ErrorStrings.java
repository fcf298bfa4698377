// Stand-in for Play services' connection error texts: one message for every status, and the platform's OK label for the button.
package unnamed;

import android.content.Context;

import com.meltedor.appofficer.R;

public final class ErrorStrings {
    public static String getMessage(Context context, int status) {
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return context.getString(R.string.common_google_play_services_unknown_issue, appName);
    }

    public static String getButtonText(Context context, int status) {
        return context.getString(android.R.string.ok);
    }
}
