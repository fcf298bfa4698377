/*
 * Connects crash-report handlers to an analytics component once one is delivered. onResult asks
 * the connector for a subscription under "clx" and falls back to "crash". If either call returns
 * one, it builds a new DispatchingHandler and replays every handler queued in the shared
 * StateHolder's pending list into it. It then stores that handler and a ca wrapper in the holder's
 * state and value. g forwards handlers to the holder's current state, and onSavedState forwards
 * bundles to the holder's value.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class CrashlyticsListener implements el, NotificationHandler, ResultListener {
    public final StateHolder crashlytics;

    public CrashlyticsListener(StateHolder crashlytics) {
        this.crashlytics = crashlytics;
    }

    @Override
    public void onResult(ComponentProvider analytics) {
        StateHolder crashlytics2 = this.crashlytics;
        Log.isLoggable("FirebaseCrashlytics", 3);
        AnalyticsRegistry analyticsConnector = (AnalyticsRegistry)analytics.get();
        DispatchingHandler crashlyticsOriginEventHandler = new DispatchingHandler(17, analyticsConnector);
        SubscriptionOptions subscriptionOptions = new SubscriptionOptions(21, false);
        WorkManagerHelper analyticsConnectorHandle = ((s5)analyticsConnector).b("clx", subscriptionOptions);
        // If no "clx" subscription is returned, the lookup is retried under "crash" with the same
        // options; if both return null, the holder keeps its current state and value.
        if (analyticsConnectorHandle == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            analyticsConnectorHandle = ((s5)analyticsConnector).b("crash", subscriptionOptions);
        }
        if (analyticsConnectorHandle != null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            // Locking the holder keeps g from adding to pending or calling the old state while the
            // queued handlers are replayed and the state is replaced.
            synchronized (crashlytics2) {
                DispatchingHandler crashlyticsAnalyticsListener = new DispatchingHandler(9, false);
                ca d = new ca(crashlyticsOriginEventHandler);
                // hand over the handlers queued before analytics was available
                Iterator<b20> it = ((ArrayList<b20>)crashlytics2.pending).iterator();
                while (it.hasNext()) {
                    crashlyticsAnalyticsListener.g(it.next());
                }
                // The options object passed to b also receives the new receiver and origin
                // handler, so it refers to the same two objects the holder now stores.
                subscriptionOptions.eventReceiver = crashlyticsAnalyticsListener;
                subscriptionOptions.originHandler = d;
                crashlytics2.state = crashlyticsAnalyticsListener;
                crashlytics2.value = d;
            }
        }
    }

    @Override
    public void g(b20 handler) {
        StateHolder crashlytics2 = this.crashlytics;
        synchronized (crashlytics2) {
            // While state is still a gg0, the handler is also kept in pending so that onResult can
            // replay it into the listener that replaces the gg0.
            if (((el) crashlytics2.state) instanceof gg0) {
                ((ArrayList) crashlytics2.pending).add(handler);
            }
            ((el) crashlytics2.state).g(handler);
        }
    }

    /**
     * Forwards to whatever value holds; once onResult has found a subscription, that is the ca
     * wrapper.
     */
    @Override
    public void onSavedState(Bundle bundle) {
        ((NotificationHandler) this.crashlytics.value).onSavedState(bundle);
    }
}
