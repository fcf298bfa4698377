/*
 * Turns network callbacks into constraint states for a listener: any capability change reports the
 * constraint as met, and losing a network reports it as not met. Capabilities aren't inspected, so
 * every capability change reports met.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
   public static final NetworkCallbackCompanion Companion = new NetworkCallbackCompanion();
   public final TaskDispatcher5 listener;

   public NetworkStateCallback(TaskDispatcher5 listener) {
      this.listener = listener;
   }

   @Override
   public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
      // The getClass calls throw NullPointerException on null arguments before anything is
      // dispatched.
      network.getClass();
      capabilities.getClass();
      WorkManagerHelper helper = WorkManagerHelper.getInstance();
      int tag = NetworkStateTracker.TAG;
      helper.getClass();
      this.listener.dispatch(ConstraintsMet.INSTANCE);
   }

   @Override
   public final void onLost(Network network) {
      network.getClass();
      WorkManagerHelper helper = WorkManagerHelper.getInstance();
      int tag = NetworkStateTracker.TAG;
      helper.getClass();
      ConstraintsNotMet notMet = new ConstraintsNotMet(7);
      this.listener.dispatch(notMet);
   }
}
