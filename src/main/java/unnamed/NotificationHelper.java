/*
 * Thin static wrappers, each forwarding its arguments to one Android framework call for
 * notifications, accessibility or layout inspection. The bubble helpers and the delegate helpers
 * come in pairs that set and clear the same channel or manager setting. The wrapped framework
 * methods need API level 29 or later, so callers must check the version before calling them.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.meltedor.appofficer.R;

public abstract class NotificationHelper {
  public static int recommendedTimeoutMillis(AccessibilityManager accessibilityManager, int originalTimeout) {
    return accessibilityManager.getRecommendedTimeoutMillis(0, originalTimeout);
  }

  public static void enableBubbles(NotificationChannel channel) {
    channel.setAllowBubbles(true);
  }

  /**
   * Names a fixed package as the app's notification delegate; clearNotificationDelegate undoes
   * this by passing null.
   */
  public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
    notificationManager.setNotificationDelegate("com.google.android.gms");
  }

  /**
   * Records the styled attributes for layout inspection, with coordinatorLayoutStyle as the
   * default style attribute and 0 as the default style resource.
   */
  public static void saveCoordinatorAttributes(CoordinatorLayout layout, Context ctx, int[] styleable, AttributeSet attributeSet, TypedArray attributes) {
    layout.saveAttributeDataForStyleable(ctx, styleable, attributeSet, attributes, R.attr.coordinatorLayoutStyle, 0);
  }

  public static void disableBubbles(NotificationChannel channel) {
    channel.setAllowBubbles(false);
  }

  public static void clearNotificationDelegate(NotificationManager notificationManager) {
    notificationManager.setNotificationDelegate(null);
  }
}
