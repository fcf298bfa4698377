/*
 * Lists a fixed array of function names in a ListView, keeps one row highlighted, and turns a row
 * click into a page change. The constructor makes the adapter the list's click listener.
 * onItemClick calls selectItem with fireListener true, which restyles the old and new rows and
 * then moves the host's view pager to the same index. Only rows on screen are restyled, because
 * off-screen positions have no child view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.IFO02010101new;

public final class MainFunctionAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    public final String[] items;
    public final ListView listView;
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Highlighted position, or -1 when none; it is kept even when that row is off screen.
     */
    public int selectedPosition;

    public final TypedCallbackAdapter host;

    public MainFunctionAdapter(String[] items, ListView listView, TypedCallbackAdapter host, Context context) {
        super();
        this.items = items;
        this.listView = listView;
        this.host = host;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        ((ListView)listView).setOnItemClickListener((AdapterView.OnItemClickListener) this);
        this.selectedPosition = -1;
    }

    /**
     * With fireListener false, only the highlight and selectedPosition change, so a caller can
     * mirror a page change without setting the pager again.
     */
    public final void selectItem(int index, boolean fireListener) {
        ListView listView = this.listView;
        int index2 = this.selectedPosition;
        Context context = this.context;
        View rowView;
        TextView tvName;
        // Reset the style of the previously selected row, if it is visible
        if (index2 != -1) {
            if (listView != null) {
                int first = listView.getFirstVisiblePosition();
                // The visible range runs from first to first plus childCount minus 1; with first 3
                // and 5 children it covers positions 3 to 7, and position 5 is child 2.
                int last = first + listView.getChildCount() - 1;
                if (index2 >= first && index2 <= last) {
                    int childIndex = index2 - first;
                    rowView = listView.getChildAt(childIndex);
                } else {
                    rowView = null;
                }
            } else {
                rowView = null;
            }

            if (rowView != null) {
                tvName = (TextView)rowView.findViewById(R.id.tvMainFunctionName);
                tvName.setBackground(context.getDrawable(R.drawable.case_detail_main_function_unselected));
                tvName.setTextColor(context.getColor(R.color.white));
            }
            this.selectedPosition = -1;
        }

        // Highlight the newly selected row, if it is visible
        if (listView != null) {
            int first = listView.getFirstVisiblePosition();
            int last = first + listView.getChildCount() - 1;
            if (index >= first && index <= last) {
                int childIndex = index - first;
                rowView = listView.getChildAt(childIndex);
            } else {
                rowView = null;
            }
        } else {
            rowView = null;
        }

        if (rowView != null) {
            tvName = (TextView)rowView.findViewById(R.id.tvMainFunctionName);
            tvName.setBackground(context.getDrawable(R.drawable.case_detail_main_function_selected));
            tvName.setTextColor(context.getColor(R.color.case_detail_main_function_selected_stroke));
        }

        // Stored even if the row was not visible, so the next call resets the right index.
        this.selectedPosition = index;
        if (fireListener) {
            ((IFO02010101new) host.target).caseViewPager.setCurrentItem(index);
        }

    }

    @Override
    public int getCount() {
        return this.items.length;
    }

    @Override
    public Object getItem(int position) {
        return (Object)this.items[position];
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, since the array gives its items no other stable identity.
        return (long)position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextViewHolder2 holder;
        // New rows get a TextViewHolder2 tag so that recycled rows skip the view lookup; only the
        // text is bound here, and styling is left to selectItem.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.list_item_case_detail_main_function, parent, false);
            holder = new TextViewHolder2();
            View nameView = convertView.findViewById(R.id.tvMainFunctionName);
            holder.textView = (TextView)nameView;
            convertView.setTag(holder);
        } else {
            Object tag = convertView.getTag();
            holder = (TextViewHolder2)tag;
        }

        holder.textView.setText(this.items[position]);
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        this.selectItem(position, true);
    }
}
