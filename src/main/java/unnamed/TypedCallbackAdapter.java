/*
 * Multi-purpose callback whose target type depends on the interface method called and, for error
 * and string results, on kind. It inserts rich content into an EditText, hides or shows map
 * markers as the camera crosses zoom 18, starts a check-in request for a volunteer fragment, and
 * replaces a case list before refreshing its twelve item lists. It also routes errors and string
 * results to the handler type that matches kind. Each branch casts target without a check, so kind
 * and target must be paired correctly.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.meltedor.appofficer63.IFO02010101new;

import java.util.ArrayList;

public final class TypedCallbackAdapter implements ResultCallback6, ResultCallback7, CameraMoveListener, CheckListCallback {
    /**
     * Only the error and string methods read kind: the listed kinds are even in the error method
     * and odd in the string method.
     */
    public final int kind;
    public final Object target;

    public TypedCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public boolean commitContent(ActionDispatcher2 mediaRecord, int flags, Bundle opts) {
        android.widget.EditText view = (android.widget.EditText) target;

        // We can only request for permission on API 25+.
        if(Build.VERSION.SDK_INT>=25) {
            // When bit 1 of flags is set, onStart runs first; if it throws, nothing is inserted
            // and false is returned.
            if((flags&1)!=0) {
                try {
                    ((Contentable) mediaRecord.target).onStart();
                } catch (Exception e) {
                    // Permission can be denied.
                    return false;
                }
                // The caller's bundle is copied rather than changed before the content info is
                // stored in it.
                if (opts == null) opts = new Bundle();
                else opts = new Bundle(opts);
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) ((Contentable) mediaRecord.target).getContentInfo());
            }
        }

        Contentable info = (Contentable) mediaRecord.target;
        // A one-item clip is built from the content's description and URI.
        ClipData clip = new ClipData(info.getClipDescription(), new ClipData.Item(info.getContentUri()));
        ContentBuilder builder;
        // API 31 and above use the DispatchingHandler builder, and older versions fill a
        // LegacyContentInfoBuilder directly; both use source 2.
        if(Build.VERSION.SDK_INT>=31)
            builder = new DispatchingHandler(clip, 2);
        else {
            LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clip;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(info.getUri());
        builder.setExtras(opts);
        // A null return means the view consumed all of the content, which is reported as success.
        return ViewCompatHolder.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public void onCameraMove() {
        final IFO02010101new activity = (IFO02010101new) ((MapReadyCallback) target).target;
        final CameraPosition cp2 = activity.map.getCameraPosition();
        activity.currentZoom = cp2.n;

        // Above zoom 18, visible markers are hidden and hiddenByZoom records this. At 18 or below,
        // markers come back only if zoom was what hid them, so markers hidden in any other way
        // stay hidden.
        if (activity.currentZoom > 18.0f) {
            // 隱藏 Marker
            if (activity.showMarkers) {
                activity.hiddenByZoom = true;
                activity.showMarkers=false;
                // detailMode decides the second argument passed to updateMarkers.
                if (!activity.detailMode)
                    IFO02010101new.updateMarkers(activity,false);
                else
                    IFO02010101new.updateMarkers(activity, true);
            }
        } else {
            // 顯示 Marker
            if (activity.hiddenByZoom) {
                activity.hiddenByZoom = false;
                activity.showMarkers=true;
                if (!activity.detailMode)
                    IFO02010101new.updateMarkers(activity, false);
                else
                    IFO02010101new.updateMarkers(activity, true);
            }
        }
        // The scale view is updated on every camera move, whether or not marker visibility
        // changed.
        activity.mapScaleView.update(cp2.n, cp2.b.b);
    }
    @Override
    public void onResult(String mapId) {
        final VolunteerCheckInFragment view = (VolunteerCheckInFragment) target;
        // The request carries the fragment's context, the session user id, the API's getParam(7)
        // and the given id; its response goes to JsonUtils2 kind 22, which wraps the fragment.
        ServiceRequest task = new ServiceRequest(8, view.getContext(), view.dataSource.session.userId, view.api.getParam(7), mapId);
        task.execute(IFO02010101new.requestQueue, new JsonUtils2(22, view));
    }

    @Override
    public void onResult(VolleyError error) {
        // Errors are routed by kind: 0 and 2 go to ToastStatusCallback, 4, 6, 14 and 16 go to
        // DispatchFunction.h, 18 to 24 go to RescueAmountTask, and 26 or any other kind goes to
        // CallbackAction.
        switch(kind) {
            case 0:
                ((ToastStatusCallback) target).handle((VolleyError) error);
                break;
            case 2:
                ((ToastStatusCallback) target).handle((VolleyError) error);
                break;
            case 4:
                ((DispatchFunction) target).h((VolleyError) error);
                break;
            case 6:
                ((DispatchFunction) target).h((VolleyError) error);
                break;
            case 14:
                ((DispatchFunction) target).h((VolleyError) error);
                break;
            case 16:
                ((DispatchFunction) target).h((VolleyError) error);
                break;
            case 18:
                ((RescueAmountTask) target).handle((VolleyError) error);
                break;
            case 20:
                ((RescueAmountTask) target).handle((VolleyError) error);
                break;
            case 22:
                ((RescueAmountTask) target).handle((VolleyError) error);
                break;
            case 24:
                ((RescueAmountTask) target).handle((VolleyError) error);
                break;
            case 26:
                ((CallbackAction) target).handle((VolleyError) error);
                break;
            default:
                ((CallbackAction) target).handle((VolleyError) error);
                break;
        }
    }

    @Override
    public void onListUpdated(Object obj) {
        final CaseListHolder listholder = (CaseListHolder) target;
        final ArrayList newItems = (ArrayList) obj;
        // The list is cleared and refilled in place rather than reassigned, so other references to
        // matchedCases see the new items; each of the twelve item lists is then refreshed.
        listholder.matchedCases.clear();
        listholder.matchedCases.addAll(newItems);
        listholder.items0.refresh();
        listholder.items1.refresh();
        listholder.items2.refresh();
        listholder.items3.refresh();
        listholder.items4.refresh();
        listholder.items5.refresh();
        listholder.items6.refresh();
        listholder.items7.refresh();
        listholder.items8.refresh();
        listholder.items9.refresh();
        listholder.items10.refresh();
        listholder.items11.refresh();
    }

    @Override
    public void accept3(Object mapId) {
        // String results are routed by kind: 1 goes to ToastStatusCallback, 3 and 5 to
        // HospitalFilterListener, 13, 15 and 19 to 23 to RescueAmountTask, 17 to
        // RescueAmountActionHandler, 27 to DispatchFunction.h, and 25 or any other kind to
        // CallbackAction. Any other kind is therefore cast to CallbackAction, which throws
        // ClassCastException if the target has a different type.
        switch (kind) {
            case 1:
                ((ToastStatusCallback) target).handle((String) mapId);
                break;
            case 3:
                ((HospitalFilterListener) target).apply((String) mapId);
                break;
            case 5:
                ((HospitalFilterListener) target).apply((String) mapId);
                break;
            case 13:
                ((RescueAmountTask) target).handle((String) mapId);
                break;
            case 15:
                ((RescueAmountTask) target).handle((String) mapId);
                break;
            case 17:
                ((RescueAmountActionHandler) target).handle((String) mapId);
                break;
            case 19:
                ((RescueAmountTask) target).handle((String) mapId);
                break;
            case 21:
                ((RescueAmountTask) target).handle((String) mapId);
                break;
            case 23:
                ((RescueAmountTask) target).handle((String) mapId);
                break;
            case 25:
                ((CallbackAction) target).handle((String) mapId);
                break;
            case 27:
                ((DispatchFunction) target).h((String) mapId);
                break;
            default:
                ((CallbackAction) target).handle((String) mapId);
                break;
        }
    }
}
