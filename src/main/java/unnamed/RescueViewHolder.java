/*
 * A list item holder for a rescue entry. It finds the rescue button in the item view and builds
 * three label views through the adapter's inflateGroupMenuButton. The three labels share one
 * layout-params object and one click listener. itemModel and binder are not set here.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.meltedor.appofficer.R;

public final class RescueViewHolder extends BaseViewHolder {
    public final View firstLabel;
    public final View secondLabel;
    public final View thirdLabel;
    public RescueItem itemModel;
    public UnitInfo binder;
    public final Button rescueButton;
    public final GroupRescueAdapter adapter;

    public RescueViewHolder(GroupRescueAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        this.rescueButton = (Button) itemView.findViewById(R.id.btnRescueI);

        Context ctx = adapter.context;
        this.firstLabel = GroupRescueAdapter.inflateGroupMenuButton(ctx, "狀態");
        // The embedded newlines make the second and third labels render on two lines.
        this.secondLabel = GroupRescueAdapter.inflateGroupMenuButton(ctx, "團體\n資料");
        this.thirdLabel = GroupRescueAdapter.inflateGroupMenuButton(ctx, "結束\n任務");

        // Both dimensions wrap content, so each label sizes itself; the same params object is set
        // on all three views.
        FrameLayout.LayoutParams params =
            new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.firstLabel.setLayoutParams(params);
        this.thirdLabel.setLayoutParams(params);
        this.secondLabel.setLayoutParams(params);

        TrackerRef listener =
            new TrackerRef(24, this);
        this.firstLabel.setOnClickListener(listener);
        this.thirdLabel.setOnClickListener(listener);
        this.secondLabel.setOnClickListener(listener);
    }
}
