/*
 * List adapter that shows one button per UnitInfo. Each button's label and background come from
 * the item, and each holder builds a circular menu around its button once. Buttons get a gesture
 * touch listener when created, and onTouch starts a drag with the touched view as local state.
 * context and items are public fields that must be set before the adapter is used. A static helper
 * inflates a labelled menu button.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.meltedor.appofficer.R;

import java.util.ArrayList;

public final class GroupRescueAdapter extends BaseListAdapter implements View.OnTouchListener{

    /**
     * There is no constructor: context and items must be assigned before binding, because
     * getItemCount and onBindViewHolder dereference them.
     */
    public Context context;
    public StationActionListener itemClickListener;
    public EventLogger itemDragListener;
    public ArrayList<UnitInfo> items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        int layoutId = R.layout.group_rescue;
        View layout = UiUtils.inflateLayout(parent, layoutId, parent, false);
        RescueViewHolder viewHolder = new RescueViewHolder(this, layout);
        GestureTouchListener touchListener = new GestureTouchListener(layout, viewHolder);
        Button btnGroup = viewHolder.rescueButton;
        // The gesture listener goes on the button rather than the whole row layout.
        btnGroup.setOnTouchListener(touchListener);
        return viewHolder;
    }



    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id follows the slot, not the item, when the list changes.
        return position;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        Context context = this.context;
        if (holder instanceof RescueViewHolder) {
            UnitInfo item = items.get(position);
            RescueViewHolder rescueViewHolder = (RescueViewHolder) holder;
            Button btnGroup = rescueViewHolder.rescueButton;

            rescueViewHolder.binder = item;
            btnGroup.setText(item.name);
            // Types 0, 1 and 2 set a background; any other type leaves the background the recycled
            // button already had.
            switch (item.type) {
                case 0:
                    btnGroup.setBackgroundResource(R.drawable.man_general);
                    break;

                case 1:
                    btnGroup.setBackgroundResource(R.drawable.vo_general);
                    break;

                case 2:
                    btnGroup.setBackgroundResource(R.drawable.org_general);
                    break;
            }
            // The tag records the position at the last bind.
            btnGroup.setTag(position);

            // The menu is built only once per holder and kept across rebinds, so a recycled holder
            // keeps the menu shape chosen for the first item bound to it, even if the new item's
            // type differs.
            if (rescueViewHolder.itemModel == null) {
                if(item.type == 2) {
                    CircularMenuBuilder builder = new CircularMenuBuilder(context);
                    // 90 to 450 spans a full 360 degrees for two labels, while the other branch's
                    // 270 to 360 is a 90-degree arc for one label.
                    builder.startAngle = 90;
                    builder.endAngle = 450;
                    builder.radius = context.getResources().getDimensionPixelSize(R.dimen.radius_large2);
                    builder.addView(rescueViewHolder.thirdLabel);
                    builder.addView(rescueViewHolder.secondLabel);
                    builder.anchor = btnGroup;
                    rescueViewHolder.itemModel = builder.build();
                } else {
                    CircularMenuBuilder builder = new CircularMenuBuilder(context);
                    builder.startAngle = 270;
                    builder.endAngle = 360;
                    builder.radius = context.getResources().getDimensionPixelSize(R.dimen.radius_large2);
                    builder.addView(rescueViewHolder.firstLabel);
                    builder.anchor = btnGroup;
                    rescueViewHolder.itemModel = builder.build();
                }
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN starts a drag and consumes the event; other actions return false and go
        // on to normal handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);

            // API 24 and later go through the startDragAndDrop helper; older versions use
            // startDrag with no flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ExecutorUtils.startDragAndDrop(v, data, shadowBuilder, v);
            } else {
                v.startDrag(data, shadowBuilder, v, 0);
            }

            return true;
        }
        return false;
    }

    /**
     * With a null parent, the root's XML layout params are not applied, so the caller must supply
     * them when adding the view.
     */
    public static View inflateGroupMenuButton(Context context, String name) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.group_menu_btn, null, false);
        TextView tvContent = view.findViewById(R.id.tvContent);
        tvContent.setText(name);
        return view;
    }
}
