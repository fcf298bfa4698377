// Stand-in for datatransport's TransportBackendDiscovery: a service that only carries the backend names in its manifest metadata.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    // Never bound: the metadata is read through the package manager.
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
