/*
 * Turns binder transactions from the maps library into calls on app listener objects. The
 * constructor chosen by listener type fixes both the interface descriptor and the kind. Its
 * map-handle argument is never stored and is only null-checked in the info-window long-click
 * constructor. For each incoming transaction code, handleOptionalTransaction reads that code's
 * arguments, checks that no data is left, calls the listener and writes a no-exception header plus
 * any result to the reply. Codes a kind does not know return false before anything is written to
 * the reply.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.meltedor.appofficer63.MAP02010101New;

import java.util.Objects;

/**
 * A single binder stub that serves many map listener interfaces. The descriptor and kind set by
 * each constructor decide how handleOptionalTransaction decodes the parcel and which type listener is
 * cast to.
 */
public final class MapListenerStub extends InterfaceStub {
    /**
     * Picks the decoding branch and must agree with the descriptor passed to super. Each
     * constructor sets both together.
     */
    public final int kind;
    /**
     * Typed only as Object. Each branch casts it to the listener type its constructor accepted.
     */
    public final Object listener;

    /**
     * The descriptor must name the interface the remote side calls through, because transaction
     * codes are only meaningful within that interface.
     */
    public MapListenerStub(MultiTaskHolder mapHandle, CameraMoveListener cameraMoveListener) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener", 1);
        this.kind = 8;
        this.listener = cameraMoveListener;
    }

    public MapListenerStub(MultiTaskHolder mapHandle, MarkerDragListener markerDragListener) {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener", 1);
        this.kind = 1;
        this.listener = markerDragListener;
    }

    public MapListenerStub(MultiTaskHolder mapHandle, ActionTask actionTask) {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 1);
        this.kind = 9;
        this.listener = actionTask;
    }

    public MapListenerStub(MultiTaskHolder mapHandle, Callback callback) {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener", 1);
        this.kind = 2;
        this.listener = callback;
    }

    public MapListenerStub(MultiTaskHolder mapHandle, InfoWindowContentProvider infoWindowContentProvider) {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter", 1);
        this.kind = 4;
        this.listener = infoWindowContentProvider;
    }

    /**
     * The only constructor that null-checks mapHandle. DispatchTask kind 10 builds one with a
     * non-null handle before sending transaction 84.
     */
    public MapListenerStub(MultiTaskHolder mapHandle, InfoWindowLongClickListener infoWindowLongClickListener) {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener", 1);
        this.kind = 3;
        this.listener = infoWindowLongClickListener;
        Objects.requireNonNull(mapHandle);
    }

    public MapListenerStub(MultiTaskHolder mapHandle, MapActionHandler mapActionHandler) {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener", 1);
        this.kind = 6;
        this.listener = mapActionHandler;
    }

    public MapListenerStub(MultiTaskHolder mapHandle, MapLoadedCallback mapLoadedCallback) {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback", 1);
        this.kind = 5;
        this.listener = mapLoadedCallback;
    }

    public MapListenerStub(MultiTaskHolder mapHandle, MapTouchListener mapTapListener) {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", 1);
        this.kind = 10;
        this.listener = mapTapListener;
    }

    public MapListenerStub(MultiTaskHolder mapHandle, Predicate2 markerClickListener) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 1);
        this.kind = 0;
        this.listener = markerClickListener;
    }

    public MapListenerStub(MultiTaskHolder mapHandle, SnapshotCallback snapshotCallback) {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback", 1);
        this.kind = 7;
        this.listener = snapshotCallback;
    }

    @Override
    public final boolean handleOptionalTransaction(int i, Parcel parcel, Parcel reply) {
        int currentKind = this.kind;
        Object target = this.listener;
        switch (currentKind) {
            case 0:
                if (i == 1) {
                    // The marker binder is turned into a delegate and wrapped as a MapMarker. The
                    // listener's boolean goes back as int 1 or 0.
                    MarkerDelegate clickedMarker = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                    // The trailing-data check sits after every argument read and before the
                    // listener is called.
                    ParcelUtils.enforceNoDataAvail(parcel);
                    boolean handled = ((Predicate2) target).matches(new MapMarker(clickedMarker));
                    reply.writeNoException();
                    reply.writeInt(handled ? 1 : 0);
                    return true;
                }
                return false;
            case 1:
                MarkerDragListener markerDragListener = (MarkerDragListener) target;
                // Code 1 is drag, 2 is drag end and 3 is drag start. Each reads one marker binder.
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            return false;
                        }
                        MarkerDelegate dragStartMarker = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                        ParcelUtils.enforceNoDataAvail(parcel);
                        markerDragListener.onMarkerDragStart(new MapMarker(dragStartMarker));
                    } else {
                        MarkerDelegate dragEndMarker = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                        ParcelUtils.enforceNoDataAvail(parcel);
                        markerDragListener.onMarkerDragEnd(new MapMarker(dragEndMarker));
                    }
                } else {
                    MarkerDelegate dragMarker = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                    ParcelUtils.enforceNoDataAvail(parcel);
                    markerDragListener.onMarkerDrag(new MapMarker(dragMarker));
                }
                reply.writeNoException();
                return true;
            case 2:
                if (i == 1) {
                    MarkerDelegate infoClickMarker = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                    ParcelUtils.enforceNoDataAvail(parcel);
                    ((Callback) target).onUpdate(new MapMarker(infoClickMarker));
                    reply.writeNoException();
                    return true;
                }
                return false;
            case 3:
                if (i == 1) {
                    MarkerDelegate longClickMarker = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                    ParcelUtils.enforceNoDataAvail(parcel);
                    ((InfoWindowLongClickListener) target).onInfoWindowLongClick(new MapMarker(longClickMarker));
                    reply.writeNoException();
                    return true;
                }
                return false;
            case 4:
                // Code 1 asks for the whole info window and code 2 for its contents. Each reply
                // carries a wrapped value after the header.
                InfoWindowContentProvider contentProvider = (InfoWindowContentProvider) target;
                if (i != 1) {
                    if (i != 2) {
                        return false;
                    }
                    MarkerDelegate contentsMarker = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                    ParcelUtils.enforceNoDataAvail(parcel);
                    // The view returned by getInfoContents is wrapped so it can travel back across
                    // the binder.
                    WrappedObject contentsWrapper = new WrappedObject(contentProvider.getInfoContents(new MapMarker(contentsMarker)));
                    reply.writeNoException();
                    ParcelUtils.writeValue(reply, contentsWrapper);
                } else {
                    MarkerDelegate windowMarker = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                    ParcelUtils.enforceNoDataAvail(parcel);
                    contentProvider.getInfoWindow(new MapMarker(windowMarker));
                    WrappedObject windowWrapper = new WrappedObject(null);
                    reply.writeNoException();
                    ParcelUtils.writeValue(reply, windowWrapper);
                }
                return true;
            case 5:
                if (i == 1) {
                    ((MapLoadedCallback) target).onMapLoaded();
                    reply.writeNoException();
                    return true;
                }
                return false;
            case 6:
                if (i == 1) {
                    // A null binder leaves the delegate null. A binder from this process yields
                    // its local object, and any other binder is wrapped in a proxy.
                    mq3 polygonDelegate = null;
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
                        polygonDelegate = localInterface instanceof mq3 ? (mq3) localInterface
                                : new iq3(binder);
                    }
                    ParcelUtils.enforceNoDataAvail(parcel);
                    r42 remoteElement = new r42(polygonDelegate);
                    MapActionHandler mapActionHandler = (MapActionHandler) target;
                    MAP02010101New mapActivity = mapActionHandler.activity;
                    try {
                        String areaType = "";
                        // Linear search of plotItems for the first item whose name equals the
                        // polygon's r42 a() value. A match records its id, role and the polygon,
                        // and no match leaves the role empty.
                        for (int index = 0; index < mapActivity.plotItems.size(); index++) {
                            if (((PlotItem) mapActivity.plotItems.get(index)).name.equals(remoteElement.a())) {
                                mapActivity.selectedMarkerId = ((PlotItem) mapActivity.plotItems.get(index)).id;
                                areaType = ((PlotItem) mapActivity.plotItems.get(index)).role;
                                mapActivity.selectedPolygon = remoteElement;
                                break;
                            }
                        }
                        // Roles are matched by substring in order, e.g. "x_second_area" opens
                        // popup 2. An empty or unmatched role opens popup 0.
                        if (areaType.contains("first_area")) {
                            mapActivity.showPolygonServerPopup(1);
                        } else if (areaType.contains("second_area")) {
                            mapActivity.showPolygonServerPopup(2);
                        } else if (areaType.contains("third_area")) {
                            mapActivity.showPolygonServerPopup(3);
                        } else if (areaType.contains("forth_area")) {
                            mapActivity.showPolygonServerPopup(4);
                        } else {
                            mapActivity.showPolygonServerPopup(0);
                        }
                    } catch (Exception ignored) {
                        Toast.makeText(mapActivity.getApplicationContext(), "Problem reading list of markers.", 1).show();
                    }
                    reply.writeNoException();
                    return true;
                }
                return false;
            case 7:
                SnapshotCallback snapshotCallback = (SnapshotCallback) target;
                // Code 1 carries the Bitmap inline as a Parcelable. Code 2 carries a binder whose
                // wrapped object is unwrapped and cast to Bitmap.
                if (i != 1) {
                    if (i != 2) {
                        return false;
                    }
                    BinderBinding binding = WrappedObject.asBinding(parcel.readStrongBinder());
                    ParcelUtils.enforceNoDataAvail(parcel);
                    snapshotCallback.onSnapshotReady((Bitmap) WrappedObject.unwrapValue(binding));
                } else {
                    Bitmap bitmap = (Bitmap) ParcelUtils.readParcelable(parcel, Bitmap.CREATOR);
                    ParcelUtils.enforceNoDataAvail(parcel);
                    snapshotCallback.onSnapshotReady(bitmap);
                }
                reply.writeNoException();
                return true;
            case 8:
                if (i == 1) {
                    ((CameraMoveListener) target).onCameraMove();
                    reply.writeNoException();
                    return true;
                }
                return false;
            case 9:
                if (i == 1) {
                    ((ActionTask) target).onCameraIdle();
                    reply.writeNoException();
                    return true;
                }
                return false;
            // Reached only for kind 10. Code 1 carries the tapped LatLng as a Parcelable.
            default:
                if (i == 1) {
                    LatLng latLng = (LatLng) ParcelUtils.readParcelable(parcel, LatLng.CREATOR);
                    ParcelUtils.enforceNoDataAvail(parcel);
                    ((MapTouchListener) target).onMapTouch(latLng);
                    reply.writeNoException();
                    return true;
                }
                return false;
        }
    }
}
