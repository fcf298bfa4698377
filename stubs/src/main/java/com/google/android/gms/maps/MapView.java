// Stand-in for Google Maps' MapView: an empty view whose map (a GoogleMapStandIn) draws nothing and keeps what the app puts on it; a(callback) hands the map over, b(bundle) is onCreate.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.internal.GoogleMapStandIn;

import java.util.ArrayList;
import java.util.List;

import unnamed.MapHost;
import unnamed.MapReadyCallbackStub;
import unnamed.TaggedHolder;
import unnamed.de0;

public class MapView extends FrameLayout {
    public final GoogleMapStandIn map = new GoogleMapStandIn();
    public final de0 b = new Lifecycle(this);
    // Map requests made before onCreate, served once the map is created.
    public final List<MapHost> pending = new ArrayList<>();
    public boolean created;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view's lifecycle helper: creating its delegate creates the map. */
    public static final class Lifecycle extends de0 {
        public final MapView view;

        public Lifecycle(MapView view) {
            this.view = view;
        }

        @Override
        public void dispatch(TaggedHolder delegate) {
            view.created = true;
            for (MapHost callback : view.pending) {
                deliver(view.map, callback);
            }
            view.pending.clear();
        }
    }

    // getMapAsync: the callback gets the map once the view is created, always later on the main thread.
    public final void a(MapHost callback) {
        if (created) {
            deliver(map, callback);
        } else {
            pending.add(callback);
        }
    }

    // onCreate.
    public final void b(Bundle savedInstanceState) {
        b.dispatch(b.mDelegate);
    }

    // Hands the map binder to the callback as Play services does, through the app's IOnMapReadyCallback stub.
    public static void deliver(GoogleMapStandIn map, MapHost callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapReadyCallback");
                data.writeStrongBinder(map);
                new MapReadyCallbackStub(null, callback, 0).transact(1, data, reply, 0);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            } finally {
                data.recycle();
                reply.recycle();
            }
        });
    }
}
