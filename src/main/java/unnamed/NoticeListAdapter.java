package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A one-line list whose kind is fixed when it is made. Kind 0: listed places around a case
 * (ChoiceItem or ClickData rows, -1 type marks the "nothing found" row); a tap hands the row to
 * ActionClickListener4 role 7 with statusText/paramValue/queue. Kind 2: the casualty records of a
 * case; a tap opens the record through ClickActionListener2 mode 3, which checks permissionsA/B.
 */
public final class NoticeListAdapter extends BaseListAdapter {
    public final int kind;
    public ArrayList items;
    public Context context;
    // Kind 0: the station code and param 29 passed on with a tapped place, and the request queue
    public String statusText;
    public String paramValue;
    public Object queue;
    // Kind 2: the callback that reloads the records, and the two permission lists of the user
    public Object listener;
    public String permissionsA;
    public String permissionsB;

    public NoticeListAdapter(int kind) {
        this.kind = kind;
    }

    public NoticeListAdapter(Context context, ArrayList items, String statusText, String paramValue, i91 queue) {
        this.kind = 0;
        this.context = context;
        this.items = items;
        this.statusText = statusText;
        this.paramValue = paramValue;
        this.queue = queue;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new BaseViewHolder(row) {
        };
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        Object row = items.get(position);
        TextView text = (TextView) holder.itemView;
        if (kind == 2) {
            text.setText(String.valueOf(row));
            text.setOnClickListener(new ClickActionListener2(row, 3, this));
            return;
        }
        String title;
        boolean placeholder;
        if (row instanceof ChoiceItem) {
            title = ((ChoiceItem) row).title;
            placeholder = ((ChoiceItem) row).type == -1;
        } else {
            // Place lists set type, dangerous-object lists set kind; either -1 is the placeholder.
            ClickData data = (ClickData) row;
            title = data.title;
            placeholder = data.type == -1 || data.kind == -1;
        }
        text.setText(title);
        // The "nothing found" row is not clickable.
        text.setOnClickListener(placeholder ? null : new ActionClickListener4(this, holder, 7));
    }
}
