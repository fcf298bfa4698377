/*
 * Wires a newly ready map into one of several screens, chosen by mMode. Mode 0 hands the map to a
 * RouterTask run through the rescue dialog's app context. Mode 1 places a marker at the holder's
 * position and title, zooms there, sends three UI-settings binder calls and then sets drag and
 * click listeners. Modes 2 to 4 store the map on their screen and a helper object and set
 * listeners. Mode 2 then refreshes, mode 3 disables the map flag and stops, and mode 4 centres on
 * the loaded case.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.meltedor.appofficer63.HAN02010101_otherorg;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.IFO02010101new;

/**
 * mMode chooses how target is cast and wired to the ready map. A target that does not match
 * throws ClassCastException.
 */
public final class MapReadyCallback implements MapHost {
    public final int mMode;
    public final Object target;

    public MapReadyCallback(int mode, Object obj) {
        this.mMode = mode;
        this.target = obj;
    }

    @Override
    public final void onMapReady(MultiTaskHolder map) {
        switch (mMode) {
            case 0:
                final MapRescueDialog aredialog = (MapRescueDialog) this.target;
                final LatLng latlngDefault = new LatLng(25.025089, 121.555609);
                // The map is passed on to RouterTask mode 4, which runs on aredialog.session.
                aredialog.appContext.execute(aredialog.session, new RouterTask(aredialog, 4, map));
                break;
            case 1:
                final MarkerOptions arrow = new MarkerOptions();
                final MapViewHolder arrowviewholder = (MapViewHolder) this.target;
                final LatLng center = (LatLng) arrowviewholder.position;
                arrow.position(center);
                arrow.n = (String) arrowviewholder.title;
                final MapMarker marker = map.addMarker(arrow);
                map.addMarker(arrow);
                // Zoom level 20 puts the camera close in on the holder's position.
                map.moveCamera(CameraUpdates.newLatLngZoom(center, 20.0f));
                marker.remove();
                final ResponseDispatcher2 dispatcher2 = map.getUiSettings();
                // Each of the three blocks writes the int 1 into a request parcel and sends it to
                // the UI settings proxy, with transaction codes 1, 18 and 2 in that order.
                try {
                    final BinderProxyBase binderProxy = (UiSettingsProxy) dispatcher2.target;
                    final Parcel binderProxyObject = binderProxy.newRequestParcel();
                    int parcelFlag = ParcelUtils.defaultFlags;
                    binderProxyObject.writeInt(1);
                    binderProxy.transactVoid(binderProxyObject, 1);
                } catch (final RemoteException exception) {
                    ErrorReporter.handleRemoteException(exception);
                    return;
                }
                final ResponseDispatcher2 dispatcher = map.getUiSettings();
                try {
                    final BinderProxyBase binderProxy = (UiSettingsProxy) dispatcher.target;
                    final Parcel binderProxyObject = binderProxy.newRequestParcel();
                    binderProxyObject.writeInt(1);
                    binderProxy.transactVoid(binderProxyObject, 18);
                } catch (final RemoteException exception) {
                    ErrorReporter.handleRemoteException(exception);
                    return;
                }
                final ResponseDispatcher2 dispatcher3 = map.getUiSettings();
                try {
                    final BinderProxyBase binderProxy = (UiSettingsProxy) dispatcher3.target;
                    final Parcel binderProxyObject = binderProxy.newRequestParcel();
                    binderProxyObject.writeInt(1);
                    binderProxy.transactVoid(binderProxyObject, 2);
                } catch (final RemoteException exception) {
                    ErrorReporter.handleRemoteException(exception);
                    return;
                }
                // The listeners are set only after all three binder calls succeed. RouterTask mode
                // 7 receives this callback and the map.
                map.setOnMarkerDragListener(new RouterTask(this, 7, map));
                map.setOnMapClickListener(new MapScaleBinder(arrowviewholder, map));
                break;
            case 2:
                final HAN02010101_otherorg h3010101other = (HAN02010101_otherorg) this.target;
                // The map is stored on the activity and its action buttons before refreshMap is
                // called, so both references are set when it runs.
                h3010101other.mapController = map;
                h3010101other.actionButtons.map = map;
                map.setOnMarkerDragListener(new MarkerDragHandler(this, 0));
                h3010101other.refreshMap();
                break;
            case 3:
                final HAN02010101new h3010101 = (HAN02010101new) this.target;
                h3010101.mapFragment = map;
                h3010101.controllerSet.map = map;
                // The flag is turned off before the listeners are attached through mapFragment,
                // which is this same map.
                map.setEnabledFlag(false);
                h3010101.mapFragment.setOnMarkerDragListener(new MarkerDragHandler(this, 1));
                h3010101.mapFragment.setOnMapClickListener(new CameraChangeAction(this, 0));
                h3010101.stopMap();
                break;
            default:
                final IFO02010101new ifo = (IFO02010101new) this.target;
                ifo.map = map;
                map.setEnabledFlag(false);
                ifo.mapLayer.map = map;
                // ifo.map was just set to map, so this check needs a non-null map and a loaded
                // caseInfo.
                if (ifo.map != null && ifo.caseInfo != null) {
                    // The latitude and longitude are strings. parseDouble throws
                    // NumberFormatException if either is not numeric, and nothing here catches it.
                    ifo.map.resetView();
                    ifo.map.moveCamera(CameraUpdates.newLatLngZoom(new LatLng(Double.parseDouble(ifo.caseInfo.latitude), Double.parseDouble(ifo.caseInfo.longitude)), ifo.zoomLevel));
                    ifo.map.setOnMarkerDragListener(new TypedCallbackAdapter(8, this));
                    ifo.map.setOnMapClickListener(new CameraChangeAction(this, 1));
                    final MapDataHolder mapclicklistener = new MapDataHolder(ifo, map);
                    ifo.mapClickListener = mapclicklistener;
                    // The MapDataHolder is set as the click listener after CameraChangeAction and
                    // is also kept on ifo as mapClickListener.
                    map.setOnMapClickListener(mapclicklistener);
                }
                break;
        }
    }
}
