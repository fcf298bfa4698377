/*
 * Click handler for one special-area entry of an InfoListAdapter, with behavior fixed by mode at
 * construction. Mode 0 reports the item's info id through the adapter's listener, mode 1 shows the
 * converted position on a map, and any other mode opens navigation there. The two-argument
 * constructor uses mode 0.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.zallalio.fire.dept.info_special_area.SpecialAreaItem;

import java.util.List;

public final class SpecialAreaClickListener implements android.view.View.OnClickListener {

    public final int mode;

    public final SpecialAreaItem item;

    public final InfoListAdapter owner;

    public SpecialAreaClickListener(InfoListAdapter infoListAdapter, SpecialAreaItem specialAreaItem) {
        this.mode = 0;
        this.owner = infoListAdapter;
        this.item = specialAreaItem;
    }

    @Override
    public final void onClick(final View paramView) {
        switch (this.mode) {
            case 0:
            // Only this branch catches exceptions, and the message is read and discarded. In the
            // other branches, a NumberFormatException from parsing the coordinates propagates out
            // of onClick.
            try {
                owner.listener.onAction(1, item.getInfoId());
            } catch (Exception e) {
                e.getMessage();
            }
                break;
            case 1: {
                // X and Y are converted by CoordinateConverter.toWgs84 and the result is split on
                // commas. Part 0 is used as latitude and part 1 as longitude.
                List coordinate = StringUtils5.split(CoordinateConverter.toWgs84(
                        Double.parseDouble(item.getCoordinateX()), Double.parseDouble(item.getCoordinateY())), new String[]{","});
                owner.listener.showLocation(new LatLng(Double.parseDouble((String) coordinate.get(0)), Double.parseDouble((String) coordinate.get(1))), item.getInfoTag());
                break;
            }
            default: {
                List coordinate = StringUtils5.split(CoordinateConverter.toWgs84(
                        Double.parseDouble(item.getCoordinateX()), Double.parseDouble(item.getCoordinateY())), new String[]{","});
                Checks2.openNavigation(owner.context, (String) coordinate.get(0), (String) coordinate.get(1));
            }
        }
    }

    public SpecialAreaClickListener(SpecialAreaItem specialAreaItem, InfoListAdapter infoListAdapter, int mode) {
        this.mode = mode;
        this.item = specialAreaItem;
        this.owner = infoListAdapter;

    }

}
