// Stand-in for the Google map that Play services serves behind IGoogleMapDelegate: draws nothing, but keeps every marker, polygon, camera move, listener and setting the app sends, so they can be read back.
package com.google.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GoogleMapStandIn extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    public final List<MarkerOptions> markers = new ArrayList<>();
    public final List<PolygonOptions> polygons = new ArrayList<>();
    // The camera updates the app moved (4) or animated (5) the camera with, in order.
    public final List<IBinder> cameraMoves = new ArrayList<>();
    // Listener binders by the call that set them; a cleared listener is kept as null.
    public final Map<Integer, IBinder> listeners = new HashMap<>();
    // Values the app set with one int, by call.
    public final Map<Integer, Integer> settings = new HashMap<>();
    // Every call the map received, by code.
    public final List<Integer> calls = new ArrayList<>();
    public CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), 2.0f, 0.0f, 0.0f);
    public final Element uiSettings = new Element("com.google.android.gms.maps.internal.IUiSettingsDelegate", null);
    public final Element projection = new Element("com.google.android.gms.maps.internal.IProjectionDelegate", null);

    public GoogleMapStandIn() {
        attachInterface(null, DESCRIPTOR);
    }

    /** A marker, polygon, UI settings or projection of the map: keeps what it was made from and the calls it gets. */
    public static final class Element extends Binder {
        public final Object options;
        public final List<Integer> calls = new ArrayList<>();

        public Element(String descriptor, Object options) {
            this.options = options;
            attachInterface(null, descriptor);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code > LAST_CALL_TRANSACTION) {
                return false;
            }
            synchronized (calls) {
                calls.add(code);
            }
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }
    }

    @Override
    protected synchronized boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code > LAST_CALL_TRANSACTION) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        calls.add(code);
        IBinder answer = null;
        boolean answered = false;
        switch (code) {
            case 1:
                if (reply != null) {
                    reply.writeNoException();
                    reply.writeInt(1);
                    camera.writeToParcel(reply, 0);
                }
                return true;
            case 4:
            case 5:
                cameraMoves.add(data.readStrongBinder());
                break;
            case 10: {
                PolygonOptions options = data.readInt() != 0 ? PolygonOptions.CREATOR.createFromParcel(data) : null;
                polygons.add(options);
                answer = new Element("com.google.android.gms.maps.model.internal.IPolygonDelegate", options);
                answered = true;
                break;
            }
            case 11: {
                MarkerOptions options = data.readInt() != 0 ? MarkerOptions.CREATOR.createFromParcel(data) : null;
                markers.add(options);
                answer = new Element("com.google.android.gms.maps.model.internal.IMarkerDelegate", options);
                answered = true;
                break;
            }
            case 25:
                answer = uiSettings;
                answered = true;
                break;
            case 26:
                answer = projection;
                answered = true;
                break;
            case 16:
            case 41:
                settings.put(code, data.readInt());
                break;
            case 28:
            case 30:
            case 31:
            case 32:
            case 33:
            case 38:
            case 42:
            case 85:
            case 97:
            case 99:
                listeners.put(code, data.readStrongBinder());
                break;
            default:
                break;
        }
        if (reply != null) {
            reply.writeNoException();
            if (answered) {
                reply.writeStrongBinder(answer);
            }
        }
        return true;
    }
}
