package unnamed;

import android.view.Window;

import com.meltedor.appofficer63.IFO02010101new;

/**
 * Handles a marker click. mode selects which dialog is built from the marker title.
 */
public final class CallbackDispatcher3 implements c11 {
	public final int              mode;
	public final MapInfoWindowHandler owner;

	@Override
	public final void o(MapMarker marker) {
		switch(this.mode) {
		case 0:
			// marker.hideInfoWindow() runs first in every mode, even when no dialog follows.
			marker.hideInfoWindow();
			String title = marker.getId();
			// The title holds fields joined by "!@". Mode 0 uses field 2 as the label and field 3
			// as the target, so at least four fields are needed to avoid
			// ArrayIndexOutOfBoundsException.
			String[] parts = title.split("!@");
			title = parts[2];
			String target = parts[3];
			ChoiceDialog dialog = new ChoiceDialog(this.owner.activity, UiUtils.concat(title, " AED點位資料"), "", "導航", "詳細內容", "取消", new ClickAction(this, 6, marker), new ClickAction(this, 7, target), new ActionListenerFactory(6));
			Window window = dialog.getWindow();
			UiUtils.showWithBackground(0, window, dialog);
			break;
		case 1:
			marker.hideInfoWindow();
			IFO02010101new placeActivity = this.owner.activity;
			// Mode 1 shows a dialog only while danPlaceItems is set. It uses fields 0 and 2, so at
			// least three fields are needed.
			if (placeActivity.danPlaceItems != null) {
				title = marker.getId();
				String[] placeParts = title.split("!@");
				title = placeParts[0];
				String placeTarget = placeParts[2];
				ChoiceDialog placeDialog = new ChoiceDialog(placeActivity, UiUtils.concat(title, " 列管場所-消防安全設備"), "", "導航", "詳細內容", "取消", new ClickAction(this, 12, marker), new ClickAction(this, 13, placeTarget), new StubCallbacks(8));
				Window placeWindow = placeDialog.getWindow();
				UiUtils.showWithBackground(0, placeWindow, placeDialog);
			}
			break;
		default:
			marker.hideInfoWindow();
			IFO02010101new toxicActivity = this.owner.activity;
			// Every mode other than 0 and 1 lands here. The dialog appears only while toxicItems
			// is set.
			if (toxicActivity.toxicItems != null) {
				title = marker.getId();
				String[] toxicParts = title.split("!@");
				title = toxicParts[0];
				String toxicTarget = toxicParts[2];
				ChoiceDialog toxicDialog = new ChoiceDialog(toxicActivity, UiUtils.concat(title, " 毒化物點位資料"), "", "導航", "詳細內容", "取消", new ClickAction(this, 18, marker), new ClickAction(this, 19, toxicTarget), new ActionListenerFactory(10));
				Window toxicWindow = toxicDialog.getWindow();
				UiUtils.showWithBackground(0, toxicWindow, toxicDialog);
			}
		}
	}

	public CallbackDispatcher3(MapInfoWindowHandler owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}
}
