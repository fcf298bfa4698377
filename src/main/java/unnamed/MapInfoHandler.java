/*
 * Decides how a clicked map marker is presented on the MAP02010101New activity, and sends data
 * requests whose kind is fixed by the mode given at construction. matches reads the marker title,
 * splits the marker id on "!@" for most titles, and copies some of those fields into the activity
 * (selectedMarkerId, selectedAreaType2, commanderRole). It then installs an info-window adapter
 * and click listener on the activity's googleMap and calls remove on the marker. requestData,
 * called directly or through onResult, builds a ServiceRequest and queues it on the static
 * MAP02010101New.requestQueue, with an ActionDispatcher2 that points back at this handler.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.google.android.gms.maps.model.LatLng;
import com.meltedor.appofficer63.MAP02010101New;

/**
 * Shows dialogs, sends requests and sets up info windows for marker clicks
 * on {@link com.meltedor.appofficer63.MAP02010101New}.
 */
public final class MapInfoHandler implements ActionCallback, Predicate2, CheckListCallback {

    /**
     * Builds the dialog from the activity's case number, its app object and the shared request
     * queue, and passes the given id through. The transparent ColorDrawable replaces the window's
     * default background, so only what the dialog's own layout draws is visible around its
     * content.
     */
    public void showDialog(String id) {
        Dialog d = new OtherOrgInfoDialog(
                activity.activity,
                activity.caseNumber,
                MAP02010101New.requestQueue,
                id,activity.app
        );
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.show();
    }

    // COM02010101.fetchLocation hands the token over here.
    @Override
    public void onResult(String token) {
        // The token is passed unchanged as the ID argument, so the request kind still depends only
        // on mode.
        requestData(token);
    }

    /**
     * Mode 2 sends the case number, the literal "all" and the ID through enqueueDataRequest. Mode
     * 3 sends the activity's latitude and longitude as strings with the ID through
     * enqueueModelPosition. Mode 0 and every other value take that same coordinate path and differ
     * from mode 3 only in the ServiceRequest kind and dispatcher code.
     */
    public void requestData(String ID) {
        switch (mode) {
            case 2:
                new ServiceRequest(12,
                        activity.getApplicationContext(),
                        activity.caseNumber,
                        "all",
                        ID
                ).enqueueDataRequest(
                        MAP02010101New.requestQueue,
                        new ActionDispatcher2(8, this)
                );
                break;
            case 3:
                new ServiceRequest(17,
                        activity.getApplicationContext(),
                        String.valueOf(activity.latitude),
                        String.valueOf(activity.longitude),
                        ID
                ).enqueueModelPosition(
                        MAP02010101New.requestQueue,
                        new ActionDispatcher2(13, this)
                );
                break;
            case 0:
            default:
                new ServiceRequest(15,
                        activity.getApplicationContext(),
                        String.valueOf(activity.latitude),
                        String.valueOf(activity.longitude),
                        ID
                ).enqueueModelPosition(
                        MAP02010101New.requestQueue,
                        new ActionDispatcher2(14, this)
                );
                break;
        }
    }

    /**
     * @see #requestData(String)
     */
    public final int mode;
    /**
     * mode cannot change after construction, so one handler always issues the same kind of
     * request.
     */
    public MapInfoHandler(MAP02010101New a, int i) {
        mode = i;
        activity = a;
    }

    /**
     * Every path returns true. setFlatEnabled runs first, before the title is examined.
     */
    @Override
    public boolean matches(MapMarker marker) {
        marker.setFlatEnabled();
        final String t = marker.getTitle();
        if (t != null) t.substring(t.length() - 1);
        // The flag is fixed at false, so the first branch is taken only when the title is one of
        // activity.lineTitles.
        final boolean isInfoWindowVisible = Boolean.FALSE;
        final boolean isLineString = activity.lineTitles.contains(t);
        if (isLineString || isInfoWindowVisible) {
            // For a line title, the adapter shows activity.lineInfo for that title, and
            // StubCallbacks(28) handles info-window clicks. The camera then moves to the marker's
            // position at activity.zoomLevel.
            activity.googleMap.setInfoWindowAdapter(
                    new LineInfoWindowAdapter(
                            activity.getApplicationContext(),
                            activity.lineInfo(t)
                    )
            );
            activity.googleMap.setOnInfoWindowClickListener(new StubCallbacks(28));
            marker.remove();
            activity.googleMap.moveCamera(
                    CameraUpdates.newLatLngZoom(
                            new LatLng(marker.getPosition().latitude,
                                    marker.getPosition().longitude),
                            activity.zoomLevel)
            );
            // Returning here means the remove call shared by the other branches is not made a
            // second time for line markers.
            return true;
        } else if (t == null) {
            // Only the adapter is cleared for an untitled marker. Any click listener installed by
            // an earlier click stays in place, whereas the final else branch clears both.
            activity.googleMap.setInfoWindowAdapter(null);
        } else if (t.equals("MyInfoWindowAdapter")) {
            // The window takes the current case's detail title and the summary of the first
            // element of activity.caseItems, so caseItems needs at least one element by the time
            // such a marker is clicked.
            activity.googleMap.setInfoWindowAdapter(new CaseInfoWindowAdapter(1, activity,
                    activity.caseItem.detail.title,
                    ((CaseItem) activity.caseItems.get(0)).summary,
                    t
            ));
            activity.googleMap.setOnInfoWindowClickListener(
                    new InfoWindowClickHandler(this, 0));
        } else if (t.equals("DanPlaceGroup")) {
            // The text before the first "!@" becomes the window title. For example, "A!@B" splits
            // into ["A","B"] and "A" is shown. An id with no separator still yields a one-element
            // array, so index 0 always exists.
            final String[] groupItemId = marker.getId().split("!@");
            activity.googleMap.setInfoWindowAdapter(new CaseInfoWindowAdapter(
                    1,activity,
                    groupItemId[0],
                    "",
                    t
            ));
            // The group titles share one adapter shape and differ only in the listener class and
            // the code passed to it.
            activity.googleMap.setOnInfoWindowClickListener(
                    new MapEventHandler(this, 1));
        } else if (t.equals("DanPlaceObjGroup")) {
            final String[] groupItemId = marker.getId().split("!@");
            activity.googleMap.setInfoWindowAdapter(new CaseInfoWindowAdapter(
                    1,activity,
                    groupItemId[0],
                    "",
                    t
            ));
            activity.googleMap.setOnInfoWindowClickListener(new DangerZoneDialogHandler(this, 0));
        } else if (t.equals("DutyArea")) {
            final String[] groupItemId = marker.getId().split("!@");
            activity.googleMap.setInfoWindowAdapter(new CaseInfoWindowAdapter(1, activity,
                            groupItemId[0],
                            "",
                            t
                    )
            );
            activity.googleMap.setOnInfoWindowClickListener(
                    new InfoWindowClickHandler(this, 1));
        } else if (t.equals("ToxicplaceGroup")) {
            final String[] str = marker.getId().split("!@");
            activity.googleMap.setInfoWindowAdapter(new CaseInfoWindowAdapter(
                    1,activity,
                    str[0],
                    "",
                    t
            ));
            activity.googleMap.setOnInfoWindowClickListener(
                    new MapEventHandler(this, 2));
        } else if (t.equals("SpeicalAreaGroup")) {
            final String[] str = marker.getId().split("!@");
            activity.googleMap.setInfoWindowAdapter(new CaseInfoWindowAdapter(
                    1,activity,
                    str[0],
                    "",
                    t
            ));
            activity.googleMap.setOnInfoWindowClickListener(
                    new DangerZoneDialogHandler(this, 1));
        } else if (t.equals("LandmarkGroup")) {
            final String[] str = marker.getId().split("!@");
            activity.googleMap.setInfoWindowAdapter(new CaseInfoWindowAdapter(
                    1,activity,
                    str[0],
                    "",
                    t
            ));
            activity.googleMap.setOnInfoWindowClickListener(
                    new InfoWindowClickHandler(
                            this, 2));
        } else if (t.equals("touchPoint")) {
            // touchPoint ids need at least five "!@" fields, or the indexing throws
            // ArrayIndexOutOfBoundsException. The fifth field must also parse as an int, or
            // Integer.parseInt throws NumberFormatException. For example, "m1!@3!@k9!@r!@7" sets
            // selectedMarkerId "m1", area type "3", markerID "k9" and role "r", and parses 7.
            final String[] properties = marker.getId().split("!@");
            activity.selectedMarkerId = properties[0];
            activity.selectedAreaType2 = properties[1];
            final String markerID = properties[2];
            activity.commanderRole = properties[3];
            final int drawable = Integer.parseInt(properties[4]);
            // Area type "3" gets a CaseInfoWindowAdapter3, whose inflater and markerId are
            // assigned directly after construction. Every other type gets a DeclineTask that also
            // receives the activity's displayMode and extraData.
            if (activity.selectedAreaType2.equals("3")) {
                CaseInfoWindowAdapter3 adapter = new CaseInfoWindowAdapter3();
                adapter.inflater = LayoutInflater.from(activity);
                adapter.markerId = markerID;
                activity.googleMap.setInfoWindowAdapter(adapter);
                activity.googleMap.setOnInfoWindowClickListener(
                        new MapEventHandler(this, 3)
                );
            } else {
                activity.googleMap.setInfoWindowAdapter(new
                        DeclineTask(activity,
                        activity.selectedMarkerId,
                        t,
                        activity.commanderRole,
                        markerID,
                        activity.displayMode,
                        activity.extraData
                )
                );
                activity.googleMap.setOnInfoWindowClickListener(new MyOnCheckChangeListener3(
                        this,
                        4,
                        t
                ));
            }
        } else if (t.equals("iconPolygon")) {
            // The null check guards split. Only area type "1" installs an adapter and listener, so
            // for other types and null ids the previous ones are kept.
            if (marker.getId() != null) {
                final String[] str = marker.getId().split("!@");
                activity.selectedMarkerId = str[0];
                activity.selectedAreaType2 = str[1];
                final String markerID = str[2];
                activity.commanderRole = str[3];
                final int drawable = Integer.parseInt(str[4]);
                if (activity.selectedAreaType2.equals("1")) {
                    activity.googleMap.setInfoWindowAdapter(new DeclineTask(
                            activity,
                            activity.selectedMarkerId,
                            t,
                            activity.commanderRole,
                            markerID,
                            activity.displayMode,
                            activity.extraData
                    ));
                    activity.googleMap.setOnInfoWindowClickListener(
                            new MyOnCheckChangeListener2(
                                    20,
                                    this,
                                    markerID,
                                    t
                            ));
                }
            }
        } else if (t.equals("iconPolygon")) {
            final String[] str = marker.getId().split("!@");
            activity.selectedMarkerId = str[0];
            activity.selectedAreaType2 = str[1];
            final String markerID = str[2];
            activity.commanderRole = str[3];
            if (activity.selectedAreaType2.equals("1")) {
                activity.googleMap.setInfoWindowAdapter(new IconPolygonInfoWindowAdapter(
                        activity,
                        activity.selectedMarkerId,
                        t,
                        activity.commanderRole,
                        markerID,
                        activity.displayMode
                ));
            }
        } else if (t.equals("Hydrant")) {
            // The detail text needs at least five fields. For example, "a!@b!@c!@d!@e" gives
            // "c(e)", while ids with four or fewer fields give an empty string.
            final String[] str = marker.getId().split("!@");
            final String str0 = str[0];
            final String strA;
            if (str.length >= 2) {
                final String str1 = str[1];
                strA = str.length > 4
                        ? str[2] + "(" + str[4] + ")"
                        : "";
            } else strA = "";
            activity.googleMap.setInfoWindowAdapter(new InfoWindowContent(
                    activity,
                    str0,
                    strA
            ));
            // The listener receives the whole split array along with its first field.
            activity.googleMap.setOnInfoWindowClickListener(
                    new MyOnCheckChangeListener2(
                            21,
                            this,
                            str,
                            str0
                    ));
        } else if (t.equals("AED")) {
            // AED ids need at least five fields. For example, "x!@y!@Z!@w!@Q" gives the window
            // title "Z Q", built from the third and fifth fields.
            final String[] str = marker.getId().split("!@");
            activity.googleMap.setInfoWindowAdapter(new CaseInfoWindowAdapter(
                    1,activity,
                    str[2] + " " + str[4],
                    "",
                    "AED"
            ));
            activity.googleMap.setOnInfoWindowClickListener(
                    new MapEventHandler(this, 0));
        } else {
            // Unknown titles clear both the adapter and the listener, so a stale window from an
            // earlier marker is not reused.
            activity.googleMap.setInfoWindowAdapter(null);
            activity.googleMap.setOnInfoWindowClickListener(null);
        }
        // Reached by every branch except the line branch, after the adapter and listener have been
        // set.
        marker.remove();
        return true;
    }

    /**
     * The activity supplies the map, context, coordinates and case data used above, and receives
     * the fields parsed from marker ids.
     */
    public final MAP02010101New activity;
}
