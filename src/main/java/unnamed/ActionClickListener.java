/*
 * Handles a click on an info-list item with one of three actions chosen by the action code:
 * handing the item's text to the adapter's RescueInfoDialog, showing the item's location on a map,
 * or opening navigation to it. Both location actions parse the item's latitude and longitude
 * strings, pass them through CoordinateConverter.toWgs84 and split the returned text on a comma
 * into a latitude part and a longitude part.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;

    /**
     * This constructor always selects action 0, the text action.
     */
    public ActionClickListener(InfoListAdapter infoListAdapter, ClickData clickData) {
        this.action = 0;
        this.adapter = infoListAdapter;
        this.clickData = clickData;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        InfoListAdapter infoListAdapter = this.adapter;
        ClickData clickData = this.clickData;
        // Code 0 forwards the text, code 1 shows the map, and every other code opens navigation.
        switch (i) {
            case 0:
                // Any exception from the text action, including one from a null text, is caught
                // and dropped, so the click then does nothing.
                try {
                    RescueInfoDialog rescueInfoDialog = infoListAdapter.listener;
                    String text = clickData.text;
                    text.getClass();
                    rescueInfoDialog.onItemAction(3, text);
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            case 1: {
                List parts;
                String latitudeText = clickData.latitude;
                // getClass() throws NullPointerException on a null coordinate; this action and the
                // next catch nothing, so that and a NumberFormatException from parsing both reach
                // the caller.
                latitudeText.getClass();
                double latitude = Double.parseDouble(latitudeText);
                String longitudeText = clickData.longitude;
                longitudeText.getClass();
                parts = StringUtils5.split(CoordinateConverter.toWgs84(latitude, Double.parseDouble(longitudeText)), new String[]{","});
                LatLng latLng = new LatLng(Double.parseDouble((String) parts.get(0)), Double.parseDouble((String) parts.get(1)));
                RescueInfoDialog rescueInfoDialog = infoListAdapter.listener;
                String address = clickData.address;
                address.getClass();
                rescueInfoDialog.showLocationMap(latLng, address);
                return;
            }
            default: {
                List parts;
                String latitudeText = clickData.latitude;
                latitudeText.getClass();
                double latitude = Double.parseDouble(latitudeText);
                String longitudeText = clickData.longitude;
                longitudeText.getClass();
                parts = StringUtils5.split(CoordinateConverter.toWgs84(latitude, Double.parseDouble(longitudeText)), new String[]{","});
                Checks2.openNavigation(infoListAdapter.context, (String) parts.get(0), (String) parts.get(1));
                return;
            }
        }
    }

    public final InfoListAdapter adapter;
    public final ClickData clickData;

    public ActionClickListener(ClickData clickData, InfoListAdapter infoListAdapter, int i) {
        this.action = i;
        this.clickData = clickData;
        this.adapter = infoListAdapter;
    }
}
