package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.meltedor.appofficer63.station2.FireInfoActivity;

/**
 * Follows the layer strip: when a swipe comes to rest, the name of the layer snapped into place
 * is shown in the screen's name switcher.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final FireInfoActivity activity;
    public final SnapHelper snapHelper;
    public final LinearLayoutManager layoutManager;

    public ScrollListener(FireInfoActivity activity, SnapHelper snapHelper, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.snapHelper = snapHelper;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || activity.drawItems.isEmpty()) {
            return;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        // The strip wraps around, so the adapter position is taken modulo the layer count.
        int position = layoutManager.getPosition(snapView) % activity.drawItems.size();
        String name = ((DeviceInfo) activity.drawItems.get(position)).description;
        if (!name.equals(activity.currentLabel)) {
            activity.currentLabel = name;
            activity.imageNameSwitcher.setText(name);
        }
    }
}
