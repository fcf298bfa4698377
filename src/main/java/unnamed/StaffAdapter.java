/*
 * Binds StaffInfo entries to group_staff rows. onCreateViewHolder inflates a row and keeps its
 * four text views in a StaffViewHolder, and onBindViewHolder fills them from the entry at the
 * given position. The row count follows the size of items, which must be set before the list is
 * shown.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.util.ArrayList;

/**
 * The staff slots of the org structure dialog (safety, order, intelligence and water staff...):
 * one group_staff row per StaffInfo with its title, the member holding it, the member's title
 * and the slot's count.
 */
public final class StaffAdapter extends BaseListAdapter {
    public static i91 queue;
    public Context context;
    public ArrayList items;
    public StaffRequest callback;
    public String unitName;
    public String caseName;
    public String unitCode;
    public String unitTitle;
    public int level;
    public Boolean enabledFlag;
    public COM02010101 service;

    @Override
    public int getItemCount() {
        // items must be non-null here, or the count throws.
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = UiUtils.inflateLayout(parent, R.layout.group_staff, parent, false);
        StaffViewHolder holder = new StaffViewHolder(view);
        holder.titleText = (TextView) view.findViewById(R.id.title);
        holder.nameText = (TextView) view.findViewById(R.id.name);
        holder.codeText = (TextView) view.findViewById(R.id.code);
        holder.radioText = (TextView) view.findViewById(R.id.radio);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        StaffViewHolder holder = (StaffViewHolder) baseViewHolder;
        // items must hold only StaffInfo objects, or this cast fails.
        StaffInfo slot = (StaffInfo) items.get(position);
        holder.titleText.setText(slot.title);
        holder.nameText.setText(slot.staff);
        // A code of A1 with radio leader 3 reads "(A1)" and "[3]". A null code shows as "(null)",
        // and radioArea is not shown.
        holder.codeText.setText("(" + slot.code + ")");
        holder.radioText.setText("[" + slot.radioLeader + "]");
    }
}
