/*
 * Marker click handler whose mode selects the dialog shown. Mode 0 offers actions for the case
 * location, mode 1 for an emergency water point, and every other mode for a landmark. Each branch
 * hides the marker's info window first and then shows a three-button ChoiceDialog. Its ClickAction
 * codes route the button presses back through this handler.
 */
package unnamed;

import com.meltedor.appofficer63.IFO02010101new;

public final class NavigationActionHandler implements Callback
{
  public final int mode;
  public final MapInfoWindowHandler host;
  
    public NavigationActionHandler(MapInfoWindowHandler delegate,int mode)
    {
      this.mode=mode;
      host=delegate;
    }
  
  public final void onUpdate(MapMarker marker)
  {
      final MapInfoWindowHandler host=this.host;
      switch(mode)
      {
          case 0:

              marker.hideInfoWindow();

              // The case-location dialog has a fixed title, and its second button uses a
              // DispatchCallback instead of a ClickAction.
              ChoiceDialog jia = new ChoiceDialog(host.activity,"案件位置","","導航","街景圖","取消",new ClickAction(this,5,marker),
                      new DispatchCallback(1,this),
                      new StubCallbacks(5));
              UiUtils.showWithBackground(0, jia.getWindow(), jia);
              return;
          case 1:
                      marker.hideInfoWindow();
              // Without loaded water-station items, the marker is only hidden.
              if(IFO02010101new.waterStationItems != null) {
                  // Marker id holds fields separated by "!@"
                  final String fullTitle = marker.getId();
                  // Field 0 is the title and field 2 the remark, so the id needs at least three
                  // "!@"-separated fields or indexing throws.
                  final String firstTitle = fullTitle.split("\\!@")[0];
                  final String remark = fullTitle.split("\\!@")[2];
                  ChoiceDialog localChoiceDialog = new ChoiceDialog(host.activity, UiUtils.concat(firstTitle, " 緊急取水點"), "", "導航", "詳細內容", "取消", new ClickAction(this, 16, marker), new ClickAction(this, 17, remark), new StubCallbacks(9));
                  UiUtils.showWithBackground(0, localChoiceDialog.getWindow(), localChoiceDialog);
              }
              return;
          default:
              marker.hideInfoWindow();
              // Landmark dialogs need the activity's landmark items, and they parse the id with
              // the same three-field rule as water points.
              if (host.activity.landmarkItems != null) {
                  final String fullTitle = marker.getId();
                  final String firstTitle = fullTitle.split("\\!@")[0];
                  final String remark = fullTitle.split("\\!@")[2];
                  ChoiceDialog localChoiceDialog = new ChoiceDialog(host.activity, UiUtils.concat(firstTitle, " 重要地標點位資料"), "", "導航", "詳細內容", "取消", new ClickAction(this, 22, marker), new ClickAction(this, 23, remark), new ActionListenerFactory(11));
                  UiUtils.showWithBackground(0, localChoiceDialog.getWindow(), localChoiceDialog);
              }

      }
   }
}
