/*
 * ListView adapter that renders one of three row kinds chosen by viewType. Kind 0 shows
 * PhotoRecord items and kind 1 shows RecordItem items, both in the same photo-row layout; any
 * other value shows CDSPoison entries in a chemical-info row with a click listener. getCount,
 * getItem and getItemId read the same items list for every kind. getView reuses recycled rows
 * through a holder stored in the view's tag. viewType is final, so one adapter produces only one
 * row kind, and a recycled row always carries the holder type that getView casts to.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.PLI02010101;
import com.meltedor.appofficer63.model.CDSPoison;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter extends BaseAdapter {

    public final Context context;
    public final LayoutInflater inflater;
    public final int viewType;
    /**
     * The first constructor keeps the caller's list itself, so the adapter sees the caller's later
     * changes to it. The second constructor copies the items into its own ArrayList.
     */
    public final List items;

    /**
     * Both switch branches store the same values, so viewType affects only the later calls.
     */
    public MultiTypeAdapter(PLI02010101 activity, Context context, List items, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                this.inflater = LayoutInflater.from(context);
                this.items = items;
                this.context = context;
                break;
            default:
                this.inflater = LayoutInflater.from(context);
                this.items = items;
                this.context = context;
                break;
        }
    }

    @Override
    public final int getCount() {
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                List list1 = this.items;
                return list1.size();
            // Kinds other than 0 and 1 cast the list to ArrayList. That always holds with the
            // second constructor; with the first, such a viewType needs an ArrayList or a
            // ClassCastException follows.
            default:
                List list = this.items;
                return ((ArrayList) list).size();
        }
    }

    @Override
    public final Object getItem(int position) {
        switch (viewType) {
            case 0:
                List list = this.items;
                return list.get(position);
            case 1:
                List list1 = this.items;
                return list1.get(position);
            default:
                List list2 = this.items;
                return ((ArrayList) list2).get(position);
        }
    }

    /**
     * The row position serves as the ID, so an ID follows its position, not its item, when the
     * list changes.
     */
    @Override
    public final long getItemId(int position) {
        switch (viewType) {
            case 0:
                return (long) position;
            case 1:
                return (long) position;
            default:
                return (long) position;
        }
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        switch (viewType) {
            case 0: {
                View itemView;
                PhotoViewHolder holder;
                // On first use the row is inflated and its child views are cached in a holder set
                // as the tag. A recycled view gives its holder back through the tag, which avoids
                // repeated findViewById calls.
                if (view == null) {
                    itemView = inflater.inflate(R.layout.pli02010702, null);
                    holder = new PhotoViewHolder();
                    holder.itemNumber = (TextView) itemView.findViewById(R.id.tvItemNumber);
                    holder.thumbnail = (ImageView) itemView.findViewById(R.id.ivThumbnailImage);
                    holder.date = (TextView) itemView.findViewById(R.id.tvDate);
                    holder.time = (TextView) itemView.findViewById(R.id.tvTime);
                    holder.position = (TextView) itemView.findViewById(R.id.tvPosition);
                    holder.ownerDepartment = (TextView) itemView.findViewById(R.id.tvOwnerDepartment);
                    holder.ownerName = (TextView) itemView.findViewById(R.id.tvOwnerName);
                    holder.fileName = (TextView) itemView.findViewById(R.id.tvFileName);
                    itemView.setTag(holder);
                } else {
                    holder = (PhotoViewHolder) view.getTag();
                    itemView = view;
                }
                Bitmap bitmap = ((PhotoRecord) items.get(position)).thumbnail;
                if (bitmap != null) {
                    // getDimension returns pixels as a float, and truncating it gives the side of
                    // the square the thumbnail is scaled to. A null bitmap sets a transparent
                    // image instead, so a recycled row does not keep the previous item's picture.
                    int i = (int) context.getResources().getDimension(R.dimen.case_detail_scroll_text_size);
                    Bitmap bitmap1 = PLI02010101.scaleBitmap(bitmap, i, i);
                    holder.thumbnail.setImageBitmap(bitmap1);
                } else {
                    holder.thumbnail.setImageResource(android.R.color.transparent);
                }
                // Numbering shown to the user starts at 1: position 0 displays "1".
                holder.itemNumber.setText(String.valueOf(position + 1));
                String date = ((PhotoRecord) items.get(position)).dateTime;
                // dateTime needs at least 11 characters. The first ten go to the date view, the
                // character at index 10 is skipped, and the rest goes to the time view. A shorter
                // string makes substring throw StringIndexOutOfBoundsException.
                holder.date.setText(date.substring(0, 10));
                holder.time.setText(date.substring(11));
                TextView textView1 = holder.position;
                // The position view gets the place followed by a newline, together with the
                // address, through TextHelper.appendAndSet.
                TextHelper.appendAndSet(new StringBuilder().append(((PhotoRecord) items.get(position)).place).append("\n"),
                        ((PhotoRecord) items.get(position)).address, textView1);
                holder.ownerDepartment.setText(((PhotoRecord) items.get(position)).department);
                holder.ownerName.setText(((PhotoRecord) items.get(position)).ownerName);
                holder.fileName.setText(((PhotoRecord) items.get(position)).fileName);
                return itemView;
            }
            case 1: {
                View itemView;
                PhotoViewHolder holder;
                if (view == null) {
                    itemView = inflater.inflate(R.layout.pli02010702, null);
                    holder = new PhotoViewHolder();
                    holder.itemNumber = (TextView) itemView.findViewById(R.id.tvItemNumber);
                    holder.thumbnail = (ImageView) itemView.findViewById(R.id.ivThumbnailImage);
                    holder.date = (TextView) itemView.findViewById(R.id.tvDate);
                    holder.time = (TextView) itemView.findViewById(R.id.tvTime);
                    holder.position = (TextView) itemView.findViewById(R.id.tvPosition);
                    holder.ownerDepartment = (TextView) itemView.findViewById(R.id.tvOwnerDepartment);
                    holder.ownerName = (TextView) itemView.findViewById(R.id.tvOwnerName);
                    holder.fileName = (TextView) itemView.findViewById(R.id.tvFileName);
                    itemView.setTag(holder);
                } else {
                    holder = (PhotoViewHolder) view.getTag();
                    itemView = view;
                }
                Bitmap bitmap = ((RecordItem) items.get(position)).thumbnail;
                if (bitmap != null) {
                    int i = (int) context.getResources().getDimension(R.dimen.case_detail_scroll_text_size);
                    Bitmap bitmap1 = PLI02010101.scaleBitmap(bitmap, i, i);
                    holder.thumbnail.setImageBitmap(bitmap1);
                } else {
                    holder.thumbnail.setImageResource(android.R.color.transparent);
                }
                TextView textView = holder.itemNumber;
                String position1 = String.valueOf(position + 1);
                textView.setText(position1);
                String date = ((RecordItem) items.get(position)).dateTime;
                holder.date.setText(date.substring(0, 10));
                holder.time.setText(date.substring(11));
                TextView textView1 = holder.position;
                ((RecordItem) items.get(position)).getClass();
                ((RecordItem) items.get(position)).getClass();
                textView1.setText("null\nnull");
                // Hidden for this row kind. Because the adapter never binds kind 0 rows, a
                // recycled row never needs the view shown again.
                holder.ownerDepartment.setVisibility(View.GONE);
                holder.ownerName.setText(((RecordItem) items.get(position)).ownerName);
                String fileName = ((RecordItem) items.get(position)).fileName;
                holder.fileName.setText(fileName);
                return itemView;
            }
            default: {
                View itemView;
                ChemViewHolder holder;
                // Each getClass call throws NullPointerException before the cast when the layout
                // lacks the view or a recycled view has no tag.
                if (view == null) {
                    itemView = inflater.inflate(R.layout.list_item_chem_info, null);
                    holder = new ChemViewHolder();
                    View chineseView = itemView.findViewById(R.id.tvChName);
                    chineseView.getClass();
                    holder.chineseName = (TextView) chineseView;
                    View englishView = itemView.findViewById(R.id.tvEnName);
                    englishView.getClass();
                    holder.englishName = (TextView) englishView;
                    View mainView = itemView.findViewById(R.id.mainLL);
                    mainView.getClass();
                    holder.mainLayout = (LinearLayout) mainView;
                    itemView.setTag(holder);
                } else {
                    Object tag = view.getTag();
                    tag.getClass();
                    holder = (ChemViewHolder) tag;
                    itemView = view;
                }
                Object item = ((ArrayList) items).get(position);
                item.getClass();
                CDSPoison poison = (CDSPoison) item;
                holder.chineseName.setText(poison.getChname());
                holder.englishName.setText(poison.getEnname());
                // A new listener carrying this adapter, 6 and the current entry is set on every
                // bind, so a recycled row never keeps the previous entry's listener.
                holder.mainLayout.setOnClickListener(new ViewClickListener(this, 6, poison));
                return itemView;
            }
        }
    }

    /**
     * Fixes viewType to 2, rejects null arguments through getClass and copies the items so the
     * adapter owns its list.
     */
    public MultiTypeAdapter(Context context, ArrayList items) {
        viewType = 2;
        context.getClass();
        items.getClass();
        this.context = context;
        LayoutInflater from = LayoutInflater.from(context);
        from.getClass();
        inflater = from;
        this.items = new ArrayList(items);
    }
}
