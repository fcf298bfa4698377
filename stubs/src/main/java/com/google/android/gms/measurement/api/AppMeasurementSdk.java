// Stand-in for Play services' AppMeasurementSdk: keeps the event listeners the app registers; there is no analytics service to send events.
package com.google.android.gms.measurement.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppMeasurementSdk {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    // Registers a listener for measurement events.
    public final void a(Object listener) {
        listeners.add(listener);
    }
}
