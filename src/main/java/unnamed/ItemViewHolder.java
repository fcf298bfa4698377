/*
 * Plain holder of a row's title, subtitle and address views, edit and delete buttons and a nested
 * RecyclerView; every field is null until assigned.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public ImageButton editButton;
    public ImageButton deleteButton;
    public RecyclerView itemList;
    public TextView addressView;
}
