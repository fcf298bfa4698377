package unnamed;

import android.view.View;
import android.widget.AdapterView;
import com.meltedor.appofficer63.MAP02010101New;

/**
 * Picks an icon from the case map's icon lists: kind 0 the callout list, kind 1 the car list.
 * The picked icon is placed by the next map touch (MapActionHandler.onMapTouch) as a type "1" marker.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final MAP02010101New activity;
    public final int kind;

    public ItemClickListener(MAP02010101New activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        SelectListAdapter adapter = kind == 0 ? activity.calloutAdapter : activity.carAdapter;
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
        CarPolygonInfo info = (CarPolygonInfo) adapter.getItem(position);
        activity.selectedIconRes = info.iconRes;
        // type "1" is the icon type that drawPlotItems and addTouchMarker read back
        activity.selectedIconType = "1";
        activity.selectedAreaKey = info.key;
        activity.selectedAreaName = info.name;
    }
}
