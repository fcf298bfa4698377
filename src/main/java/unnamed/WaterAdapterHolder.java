/*
 * Supplies the rows of a ListView of water points, each shown with the list_item_info_item layout.
 * getCount and getItem read filteredItems, so whatever list the filter leaves there is what the
 * ListView shows. getView binds one row: it reads name, address, duty area, coordinates, distance
 * and a source line from the row's class, builds a numbered title with the distance in meters or
 * kilometers, and wires the locate and navigation buttons. Those buttons convert the row's
 * coordinates to WGS84, then either show the point on the listener dialog's map or open navigation
 * to it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.meltedor.appofficer.R;
import com.zallalio.fire.dept.info_water.WaterItem;
import com.zallalio.fire.dept.info_water_station.WaterStationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rescue-info list of water points: kind 1 lists WaterItem rows (AdapterFilter 7), any other kind
 * WaterStationItem rows (AdapterFilter 6). Rows come from filteredItems; items keeps the full list.
 */
public final class WaterAdapterHolder extends BaseAdapter implements Filterable {
    public final Context context;
    public final RescueInfoDialog listener;
    public final List items;
    /**
     * A new list copied from items at construction, so changes made to it leave items as the
     * caller gave it.
     */
    public final ArrayList filteredItems;
    public final String unitName;
    public final String unitCode;
    public final i91 requestScope;
    public final int kind;
    public final LayoutInflater inflater;

    public WaterAdapterHolder(Context context, RescueInfoDialog listener, List items, String unitName, String unitCode, i91 requestScope, int kind) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.filteredItems = new ArrayList(items);
        this.unitName = unitName;
        this.unitCode = unitCode;
        this.requestScope = requestScope;
        this.kind = kind;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public Object getItem(int i) {
        return filteredItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the row's position in filteredItems, so the same point gets a different id
        // after filtering moves it.
        return i;
    }

    @Override
    public Filter getFilter() {
        // A new filter is made on each call; it is handed this adapter.
        return new AdapterFilter(this, kind == 1 ? 7 : 6);
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        if (view == null) {
            // Recycled rows keep their old views, and every text and click listener below is set
            // again, so a reused row never keeps the previous point's data or clicks.
            view = inflater.inflate(R.layout.list_item_info_item, null);
        }
        String name, address, dutyArea, x, y, source;
        double distance;
        Object row = filteredItems.get(i);
        // kind must match the rows' class: a WaterStationItem row in a kind 1 list, or the
        // reverse, throws ClassCastException here.
        if (kind == 1) {
            WaterItem item = (WaterItem) row;
            name = item.getWaterTag();
            address = item.getAddress();
            dutyArea = item.getDutyArea();
            x = item.getCoordinateX();
            y = item.getCoordinateY();
            distance = item.getDistance();
            source = item.getCategory();
        } else {
            WaterStationItem item = (WaterStationItem) row;
            name = item.getName();
            address = item.getAddress();
            dutyArea = item.getDutyArea();
            x = item.getCoorX();
            y = item.getCoorY();
            distance = item.getDistance();
            source = item.getStatus();
        }
        // Same title as the other info lists: "1.Name(850.00公尺)", kilometers from 1000 up.
        String unit = distance >= 1000.0d ? "公里" : "公尺";
        // For example, 1234.5 becomes "1.23" with 公里, exactly 1000 becomes "1.00" with 公里, and
        // 999.999 stays in meters as "1000.00".
        String shown = String.format("%.2f", distance >= 1000.0d ? distance / 1000.0d : distance);
        TextView titleView = view.findViewById(R.id.tvItemName);
        JsonUtils.appendAndSetText(new StringBuilder().append(i + 1).append(".").append(name).append("(").append(shown), unit, ")", titleView);
        ((TextView) view.findViewById(R.id.tvItemSource)).setText(source);
        ((TextView) view.findViewById(R.id.tvItemAddress)).setText(address + ",轄區:" + dutyArea);
        // Locate shows the point on the dialog's map; navigation opens the route to it.
        view.findViewById(R.id.imgBtnLocate).setOnClickListener(v -> {
            // The coordinates are parsed only on click. The converted string is split on a comma:
            // the first part becomes the latitude and the second the longitude.
            List<String> latLng = StringUtils5.split(CoordinateConverter.toWgs84(Double.parseDouble(x), Double.parseDouble(y)), new String[]{","});
            listener.showLocationMap(new LatLng(Double.parseDouble(latLng.get(0)), Double.parseDouble(latLng.get(1))), name);
        });
        view.findViewById(R.id.imgBtnNavigation).setOnClickListener(v -> {
            List<String> latLng = StringUtils5.split(CoordinateConverter.toWgs84(Double.parseDouble(x), Double.parseDouble(y)), new String[]{","});
            // Navigation takes the two split strings as they are, without parsing them into
            // numbers.
            Checks2.openNavigation(context, latLng.get(0), latLng.get(1));
        });
        return view;
    }
}
