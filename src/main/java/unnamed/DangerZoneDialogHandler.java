/*
 * Handles a tapped map marker by hiding its info window. Then, if the activity's layer for that
 * marker kind is loaded, it shows a three-button choice dialog titled from the marker id. Type 0
 * serves the danger-place layer, and any other type serves the special-place layer. Both branches
 * take a title and a target from the marker id and wrap the marker and the target in
 * CaseDataHandler actions.
 */
package unnamed;

import com.meltedor.appofficer63.MAP02010101New;

public final class DangerZoneDialogHandler implements Callback {

   public final int type;
   public final MapInfoHandler owner;

   public DangerZoneDialogHandler(MapInfoHandler handler, int type) {
      this.type = type;
      this.owner = handler;
   }

   @Override
   public final void onUpdate(MapMarker marker) {
      int type = this.type;
      MapInfoHandler handler = this.owner;
      String title;
      MAP02010101New activity;
      ChoiceDialog dialog;
      switch(type) {
      case 0:
         marker.hideInfoWindow();
         activity = handler.activity;
         if(activity.dangerPlaces != null) {
            // The id must hold at least three parts joined by !@, or indexing parts[2] throws. The
            // middle part is not used.
            String[] parts = marker.getId().split("!@");
            title = parts[0];
            String target = parts[2];
            // CaseDataHandler 11 navigates to the marker and 12 asks for the place's details.
            CaseDataHandler markerAction = new CaseDataHandler(this, 11, marker);
            CaseDataHandler targetAction = new CaseDataHandler(this, 12, target);
            // The dialog has navigate, details and cancel buttons. Here cancel runs
            // ActionFactory(0), while the special-place branch uses Clock3(1).
            String dialogTitle = UiUtils.concat(title, " 列管場所-危險物品");
            ActionFactory dismissAction = new ActionFactory(0);
            dialog = new ChoiceDialog(activity, dialogTitle, "", "導航", "詳細內容", "取消", markerAction, targetAction, dismissAction);
            UiUtils.showWithBackground(0, dialog.getWindow(), dialog);
         }
         break;
      default:
         marker.hideInfoWindow();
         activity = handler.activity;
         // Checks specialPlacesLayer rather than dangerPlaces, so each type shows nothing while
         // its own layer is null.
         if(activity.specialPlacesLayer != null) {
            String[] parts = marker.getId().split("!@");
            title = parts[0];
            String target = parts[2];
            CaseDataHandler markerAction = new CaseDataHandler(this, 17, marker);
            CaseDataHandler targetAction = new CaseDataHandler(this, 18, target);
            String dialogTitle = UiUtils.concat(title, " 特殊場所點位資料");
            Clock3 dismissAction = new Clock3(1);
            dialog = new ChoiceDialog(activity, dialogTitle, "", "導航", "詳細內容", "取消", markerAction, targetAction, dismissAction);
            UiUtils.showWithBackground(0, dialog.getWindow(), dialog);
         }
      }

   }
}
