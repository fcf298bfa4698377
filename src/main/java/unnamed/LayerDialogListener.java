/*
 * Holds the nineteen layer check boxes that the dialog was built with, and the button listener
 * whose activity field leads to the case info screen. onClick runs only for the OK button. It
 * reads every box's ticked state into one boolean show flag on that activity, dismisses the dialog
 * and then starts the activity's data thread. Ticking boxes has no effect until OK is pressed,
 * because nothing reads them before onClick.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.meltedor.appofficer63.IFO02010101new;

/**
 * The OK button of the case map's layer dialog: copies each box to its layer switch on the case
 * info screen, then reloads the case data, which clears the map and draws the layers now on.
 */
public final class LayerDialogListener implements DialogInterface.OnClickListener {
    /**
     * Used only to reach its activity at click time.
     */
    public final MapButtonClickListener listener;
    public final CheckBox toxicPlace;
    public final CheckBox specialArea;
    public final CheckBox importantArea;
    public final CheckBox hydrant;
    public final CheckBox allHydrant;
    public final CheckBox aed;
    public final CheckBox mobile;
    public final CheckBox dangerPlace;
    public final CheckBox dangerPlaceObject;
    public final CheckBox urgentHydrant;
    public final CheckBox iconPolygon;
    public final CheckBox activityPolygon;
    public final CheckBox manArea;
    public final CheckBox womanArea;
    public final CheckBox groupArea;
    public final CheckBox ncu;
    public final CheckBox p35;
    public final CheckBox p36;
    public final CheckBox decPlaceGroup;

    /**
     * Every box has the same CheckBox type, so two swapped arguments still compile but drive the
     * wrong layers. The order here must match the order in which the caller passes its boxes.
     */
    public LayerDialogListener(MapButtonClickListener listener, CheckBox toxicPlace, CheckBox specialArea,
            CheckBox importantArea, CheckBox hydrant, CheckBox allHydrant, CheckBox aed, CheckBox mobile,
            CheckBox dangerPlace, CheckBox dangerPlaceObject, CheckBox urgentHydrant, CheckBox iconPolygon,
            CheckBox activityPolygon, CheckBox manArea, CheckBox womanArea, CheckBox groupArea, CheckBox ncu,
            CheckBox p35, CheckBox p36, CheckBox decPlaceGroup) {
        this.listener = listener;
        this.toxicPlace = toxicPlace;
        this.specialArea = specialArea;
        this.importantArea = importantArea;
        this.hydrant = hydrant;
        this.allHydrant = allHydrant;
        this.aed = aed;
        this.mobile = mobile;
        this.dangerPlace = dangerPlace;
        this.dangerPlaceObject = dangerPlaceObject;
        this.urgentHydrant = urgentHydrant;
        this.iconPolygon = iconPolygon;
        this.activityPolygon = activityPolygon;
        this.manArea = manArea;
        this.womanArea = womanArea;
        this.groupArea = groupArea;
        this.ncu = ncu;
        this.p35 = p35;
        this.p36 = p36;
        this.decPlaceGroup = decPlaceGroup;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The activity is read at click time, not when this listener is built.
        IFO02010101new activity = listener.activity;
        // Each flag takes exactly the box's state, so an unticked box turns its layer off rather
        // than leaving the flag as it was.
        activity.showToxicPlaces = toxicPlace.isChecked();
        activity.showSpecialAreas = specialArea.isChecked();
        activity.showImportantArea = importantArea.isChecked();
        activity.showHydrants = hydrant.isChecked();
        activity.showAllHydrant = allHydrant.isChecked();
        activity.showAeds = aed.isChecked();
        // The mobile box drives the cars flag.
        activity.showCars = mobile.isChecked();
        activity.showDanPlaces = dangerPlace.isChecked();
        activity.showDanObjects = dangerPlaceObject.isChecked();
        activity.showUrgentHydrant = urgentHydrant.isChecked();
        activity.showIconPolygons = iconPolygon.isChecked();
        activity.showAreaPolygons = activityPolygon.isChecked();
        activity.showManArea = manArea.isChecked();
        activity.showWomanArea = womanArea.isChecked();
        activity.showGroupArea = groupArea.isChecked();
        activity.showNcu = ncu.isChecked();
        activity.showP35 = p35.isChecked();
        activity.showP36 = p36.isChecked();
        // The decPlaceGroup box drives showDecPlaces.
        activity.showDecPlaces = decPlaceGroup.isChecked();
        // Every flag has already been assigned by this point.
        dialog.dismiss();
        // This call comes last, after all nineteen flags are set, so the reload works from the
        // whole new selection.
        IFO02010101new.startDataThread(activity, true);
    }
}
