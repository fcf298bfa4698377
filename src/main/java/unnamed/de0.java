/*
 * Base for a view whose delegate arrives later. start runs an event at once when host is set;
 * otherwise it queues the event, merges the saved bundle and asks the subclass, through dispatch
 * with mDelegate, to produce the delegate. removeEventsFrom trims the queue from its tail by
 * priority. addErrorLayout separately builds a fallback layout with an availability message and,
 * when possible, a resolve button.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public abstract class de0 {

    // The created delegate of the map view; null until the map service hands it over.
    public Host host;
    public final TaggedHolder mDelegate = new TaggedHolder(0, this);

    // Shows the availability error message and, when it can be resolved, a button for it
    public static void addErrorLayout(FrameLayout layout) {
        ApiAvailabilityHolder googleApiAvailability = ApiAvailabilityHolder.e;
        Context context = layout.getContext();
        int   isGooglePlayServicesAvailable = googleApiAvailability.b(context, ApiAvailabilityHolder.VERSION_CODE);
        String s = ErrorStrings.getMessage(context, isGooglePlayServicesAvailable);
        String s2 = ErrorStrings.getButtonText(context, isGooglePlayServicesAvailable);
        LinearLayout linearLayout = new LinearLayout(layout.getContext());
        // Orientation 1 is vertical and -2 is WRAP_CONTENT, so the text and the button stack and
        // size to their content.
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        layout.addView(linearLayout);
        TextView textView = new TextView(layout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        textView.setText(s);
        linearLayout.addView(textView);
        Intent intent = googleApiAvailability.getResolutionIntent(isGooglePlayServicesAvailable, context, null);
        // With no resolution intent, no button is added and only the message is shown.
        if (intent != null) {
            Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            button.setText(s2);
            linearLayout.addView(button);
            button.setOnClickListener(new ClickActionListener2(context, 6, intent));
        }
    }

    public Bundle savedState;
    public LinkedList<Listener> pendingEvents;
    /**
     * Pops from the tail while the last event's priority is at least i and stops at the first
     * lower one, so priorities [3,1,4] with i=2 leave [3,1]. Expects pendingEvents to have been
     * created by start already.
     */
    public final void removeEventsFrom(int i) {
        while (!pendingEvents.isEmpty() && pendingEvents.getLast().getPriority() >= i) {
            pendingEvents.removeLast();
        }
    }

    public final void start(Bundle savedInstanceState, Listener event) {
        // When a delegate is present, the event runs immediately and nothing is queued or saved.
        if (this.host != null) {
            event.execute();
            return;
        }
        if (this.pendingEvents == null) {
            this.pendingEvents = new LinkedList<>();
        }
        this.pendingEvents.add(event);
        // The first bundle is cloned, so later puts on the caller's bundle don't reach it. Later
        // bundles merge through putAll and their keys overwrite, so {a=1} followed by {a=2,b=3}
        // gives {a=2,b=3}.
        if (savedInstanceState != null) {
            if (this.savedState == null) {
                this.savedState = (Bundle) savedInstanceState.clone();
            } else {
                this.savedState.putAll(savedInstanceState);
            }
        }
        // Each start made while host is null calls dispatch again, so the subclass may be asked
        // again while an earlier request is still pending.
        this.dispatch(this.mDelegate);
    }

    public abstract void dispatch(TaggedHolder delegate);
}
