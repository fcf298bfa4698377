/*
 * Reacts to a map marker event chosen by eventType. Types 0 to 2 hide the marker's info window,
 * split its id on "!@" and open a three-button ChoiceDialog whose first two buttons get
 * CaseDataHandler callbacks, one carrying the marker and one an id field. Any other type finds the
 * selected team marker and, for certain commander roles, shows a popup with its description.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.MAP02010101New;

public final class MapEventHandler implements Callback
{
	final public int eventType;
	final public MapInfoHandler host;
	
	public MapEventHandler(MapInfoHandler par, int eventType) 
	{ 
		this.eventType = eventType;
		this.host = par;
	}
@Override
public final void onUpdate(MapMarker v)
{
	final MapInfoHandler parent = this.host;
	switch (eventType)
	{
		case 0:
			v.hideInfoWindow();

			// The id needs at least four "!@"-separated fields: for "a!@b!@name!@city", aednm is
			// "name", aedcity is "city", and the title is "name" plus a fixed suffix.
			String[] dbcl= v.getId().split("!@");
			String aednm = dbcl[2];
			String aedcity = dbcl[3];

			String title = UiUtils.concat(aednm, " AED點位資料");
			ChoiceDialog dwin = new ChoiceDialog(parent.activity, title, "", "導航","詳細內容", "取消",
					new CaseDataHandler(this, 6, v),
					new CaseDataHandler(this, 7, aedcity), new ActionListenerFactory(28));
			UiUtils.showWithBackground(0, dwin.getWindow(), dwin);
			return;

		case 1:
		v.hideInfoWindow();

			// Nothing is shown when the activity has no list of these markers; otherwise the id
			// needs at least three fields, field 0 for the title and field 2 for the details
			// callback.
			if (parent.activity.danplaceMarkerList != null)
			{
				String[] trgn= v.getId().split("!@");
				String trgnm= trgn[0];
				String trgnct= trgn[2];
				
				String dwnTitle = UiUtils.concat(trgnm, " 列管場所-消防安全設備");
				ChoiceDialog diaw= new ChoiceDialog(parent.activity, dwnTitle, "",
						"導航", "詳細內容", "取消",
						new CaseDataHandler(this, 9, v),
						new CaseDataHandler(this, 10 ,trgnct),
						new StubCallbacks(29));
				UiUtils.showWithBackground(0, diaw.getWindow(), diaw);



			}
			return;

		case 2:
			v.hideInfoWindow();

			if (parent.activity.toxicplaceMarkerList != null)
			{
				String[] prbr = v.getId().split("!@");
				String prb= prbr[0];
				String prbby= prbr[2];
				String prbcity = UiUtils.concat(prb, " 毒化物點位資料");
				ChoiceDialog pchd = new ChoiceDialog(parent.activity, prbcity, "", "導航", "詳細內容", "取消",
						new CaseDataHandler(this, 15, v),
						new CaseDataHandler(this, 16, prbby), new ActionFactory(1));
				

				UiUtils.showWithBackground(0, pchd.getWindow(), pchd);



			}
		
			return;

		
			
		default:
			MAP02010101New act = parent.activity;
			v.hideInfoWindow();
			// Looks for the first team marker whose title equals selectedMarkerId; the loop breaks
			// after that match whether or not the role qualifies.
			for (int jdx = 0; jdx < act.teamMarkerList.size(); ++jdx)
			{
				MapMarker m = (MapMarker) act.teamMarkerList.get(jdx);
				if (!m.title.equals(act.selectedMarkerId))
					continue;

				if (act.commanderRole.equals("precautionary") ||
						act.commanderRole.equals("first_area") ||
						act.commanderRole.equals("second_area") ||
						act.commanderRole.equals("third_area") ||
						act.commanderRole.equals("forth_area"))

				{
					final String PreventionPlace = ((MapMarker) act.teamMarkerList.get(jdx)).description;
					act.previousView = act.getLayoutInflater().inflate(R.layout.map02010708, null);
					// Popup size is a fraction of the display: on 1080 by 1920 pixels it is 270 by
					// 480 on a large screen and 360 by 640 otherwise.
					if (act.isLargeScreen == true)
					{
						act.extraPopup = new PopupWindow(act.previousView, act.displayMetrics.widthPixels / 4, act.displayMetrics.heightPixels / 4);
					}
					else
					{
						act.extraPopup = new PopupWindow(act.previousView, act.displayMetrics.widthPixels / 3, act.displayMetrics.heightPixels / 3);

					}
					act.extraPopup.setFocusable(true);
					act.extraPopup.setOutsideTouchable(true);
					act.extraPopup.setBackgroundDrawable(new BitmapDrawable());

					// The popup is centred over calloutIconButton; its title shows the marker
					// description and its delete button uses the activity's extraClickListener.
					act.extraPopup.showAtLocation(act.calloutIconButton, Gravity.CENTER, 0, 0);
					final TextView tvPrecautionaryTitle =  act.previousView.findViewById(R.id.tvPrecautionaryTitle);

					tvPrecautionaryTitle.setText(PreventionPlace);

					ImageButton imgBtnPrecautionaryDel =  act.previousView.findViewById(R.id.imgBtnPrecautionaryDel);
					imgBtnPrecautionaryDel.setOnClickListener(act.extraClickListener);

				}


				break;

			}



	}
}
}
