/*
 * Feeds a list of RescueAmount items to a list view. Each row has a name, an editable amount, plus
 * and minus buttons, an extend button and a last-update time. For each row, getView decides
 * whether it is a total row (its name contains "(全部)") or a highlighted row (chosen by category
 * and position), and picks the full or blank layout from that. The handler objects are built once
 * in the constructor and wrapped for each row. isTotalRow and isHighlighted are fields overwritten
 * on every getView call, so they describe only the row drawn last.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zallalio.fire.dept.rescue_amount.RescueAmount;
import com.meltedor.appofficer.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;

public final class RescueAmountAdapter extends BaseAdapter {

    public final LayoutInflater inflater;

    /**
     * Each element must be a RescueAmount, since getView casts it. getCount and getItem read this
     * same list object that the constructor received.
     */
    public final List items;

    public final boolean showControls;

    public final DispatchFunction minusClickListener;

    public final DispatchFunction plusClickListener;

    public final DispatchLambda extendClickListener;

    public boolean isTotalRow;

    public final Queue pendingQueue;

    public int lastVisibleIndex;

    public int firstVisibleIndex;

    public boolean isHighlighted;

    /**
     * Selects which block of positions getView highlights, by comparison with fixed category
     * names.
     */
    public String category;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // A fresh holder is made and a new view is inflated on every call. The view passed in is
        // therefore not reused, and text watchers never pile up on one row.
        DataHolder2 dh = new DataHolder2();

        RescueAmount item = (RescueAmount) this.items.get(position);
        isTotalRow = StringUtils5.containsText(item.getItemName(), "(全部)", false);
        // Each known category highlights the three positions that follow a multiple of four. The
        // first name highlights 1 to 3, the second 5 to 7, and so on, until 人員送醫數(全部) highlights
        // 25, 26 and 27.
        if (Checks2.areEqual(category, "人員失蹤數(全部)") && (position == 1
                || position == 2 || position == 3)) {
            isHighlighted = true;
        } else if (Checks2.areEqual(category, "人員受困數(全部)") && (position == 5
                || position == 6 || position == 7)) {
            isHighlighted = true;
        } else if (Checks2.areEqual(category, "人員疏散數(全部)") && (position == 9
                || position == 10 || position == 11)) {
            isHighlighted = true;
        } else if (Checks2.areEqual(category, "人員救出數(全部)") && (position == 13
                || position == 14 || position == 15)) {
            isHighlighted = true;
        } else if (Checks2.areEqual(category, "受傷人數(全部)") && (position == 17
                || position == 18 || position == 19)) {
            isHighlighted = true;
        } else if (Checks2.areEqual(category, "人員現場死亡數(全部)") && (position == 21
                || position == 22 || position == 23)) {
            isHighlighted = true;
        } else if (Checks2.areEqual(category, "人員送醫數(全部)") && (position == 25
                || position == 26 || position == 27)) {
            isHighlighted = true;
        } else {
            isHighlighted = false;
        }
        dh.value = new RescueAmountRow();
        // Only the full layout binds clItem; the blank layout leaves it null. That holds up
        // because the background is set only when isHighlighted is true, and a highlighted row
        // always takes this branch.
        if (isTotalRow || isHighlighted) {
            view = this.inflater.inflate(R.layout.list_item_rescue_amount, null);
            ((RescueAmountRow) dh.value).clItem = view.findViewById(R.id.clItem);
            ((RescueAmountRow) dh.value).tvName = (TextView) view.findViewById(R.id.tvName);
            ((RescueAmountRow) dh.value).imgBtnMinus = (ImageButton) view.findViewById(R.id.imgBtnMinus);
            ((RescueAmountRow) dh.value).etAmount = (EditText) view.findViewById(R.id.etAmount);
            ((RescueAmountRow) dh.value).imgBtnPlus = (ImageButton) view.findViewById(R.id.imgBtnPlus);
            ((RescueAmountRow) dh.value).imgBtnExtend = (ImageButton) view.findViewById(R.id.imgBtnExtend);
            ((RescueAmountRow) dh.value).tvUpdateTimestamp = (TextView) view.findViewById(R.id.tvUpdateTimestamp);
        } else {
            view = this.inflater.inflate(R.layout.list_item_rescue_amount_blank, null);
            ((RescueAmountRow) dh.value).tvName = (TextView) view.findViewById(R.id.tvName);
            ((RescueAmountRow) dh.value).imgBtnMinus = (ImageButton) view.findViewById(R.id.imgBtnMinus);
            ((RescueAmountRow) dh.value).etAmount = (EditText) view.findViewById(R.id.etAmount);
            ((RescueAmountRow) dh.value).imgBtnPlus = (ImageButton) view.findViewById(R.id.imgBtnPlus);
            ((RescueAmountRow) dh.value).imgBtnExtend = (ImageButton) view.findViewById(R.id.imgBtnExtend);
            ((RescueAmountRow) dh.value).tvUpdateTimestamp = (TextView) view.findViewById(R.id.tvUpdateTimestamp);
        }
        if (!this.showControls) {
            ((RescueAmountRow) dh.value).getPlusButton().setVisibility(View.INVISIBLE);
            ((RescueAmountRow) dh.value).getMinusButton().setVisibility(View.INVISIBLE);
        } else {
            ((RescueAmountRow) dh.value).getPlusButton().setVisibility(View.VISIBLE);
            ((RescueAmountRow) dh.value).getMinusButton().setVisibility(View.VISIBLE);
        }
        view.setTag(dh.value);
        // Total rows show the extend button, hide the plus, minus and timestamp, and lock the
        // amount field. All other rows do the reverse.
        if (isTotalRow) {
            ((RescueAmountRow) dh.value).imgBtnExtend.setVisibility(View.VISIBLE);
            ((RescueAmountRow) dh.value).getMinusButton().setVisibility(View.INVISIBLE);
            ((RescueAmountRow) dh.value).getPlusButton().setVisibility(View.INVISIBLE);
            ((RescueAmountRow) dh.value).tvUpdateTimestamp.setVisibility(View.INVISIBLE);
            ((RescueAmountRow) dh.value).getAmountInput().setEnabled(false);
        } else {
            if (isHighlighted) {
                ((RescueAmountRow) dh.value).clItem.setBackgroundColor(Color.parseColor("#92cbb7"));
            }
            ((RescueAmountRow) dh.value).imgBtnExtend.setVisibility(View.GONE);
            ((RescueAmountRow) dh.value).getMinusButton().setVisibility(View.VISIBLE);
            ((RescueAmountRow) dh.value).getPlusButton().setVisibility(View.VISIBLE);
            ((RescueAmountRow) dh.value).tvUpdateTimestamp.setVisibility(View.VISIBLE);
            ((RescueAmountRow) dh.value).getAmountInput().setEnabled(true);
        }

        ((RescueAmountRow) dh.value).tvName.setText(item.getItemName());
        ((RescueAmountRow) dh.value).getPlusButton().setOnClickListener(new ClickDispatcher(this.plusClickListener, 15));
        ((RescueAmountRow) dh.value).imgBtnExtend.setOnClickListener(new ClickDispatcher(this.extendClickListener::invoke, 16));
        ((RescueAmountRow) dh.value).getAmountInput().setText(item.getAmount().toString());
        ((RescueAmountRow)dh.value).getAmountInput().setInputType(2);

        ((RescueAmountRow)dh.value).getAmountInput().addTextChangedListener(new MultiModeTextWatcher(this, 1, dh));

        ((RescueAmountRow) dh.value).getMinusButton().setOnClickListener(new ClickDispatcher(this.minusClickListener, 17));


        // Parsed as US-locale 12-hour text with a month name and AM/PM, then rewritten as
        // yyyy-MM-dd HH:mm:ss in 24-hour form, so 02:30:00 PM becomes 14:30:00.
        String input = item.getLatestUpdateDate();
        DateFormat inputFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.US);
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays empty if parsing fails, because the ParseException is dropped. The length check
        // below then leaves the timestamp text unset.
        String output = "";
        try {
            Date date = inputFormat.parse(input);
            output = outputFormat.format(date);
        } catch (ParseException parseException) {}
        // dates in 1970 are placeholders and are not shown
        if (output.length() >= 4 && output.substring(0, 4).equals("1970") == false) {
            ((RescueAmountRow) dh.value).tvUpdateTimestamp.setText(output);
        }
        return view;
    }

    /**
     * The given lists are kept as passed, and the three click handlers are made once; the extend
     * handler receives this adapter.
     */
    public RescueAmountAdapter(Context context, List items, LinkedList pendingQueue, boolean showControls, String category) {
        this.items = items;
        this.pendingQueue = pendingQueue;
        this.showControls = showControls;
        this.category = category;
        LayoutInflater inflater = LayoutInflater.from(context);
        this.inflater = inflater;
        this.minusClickListener = new DispatchFunction(13);
        this.plusClickListener = new DispatchFunction(14);
        this.extendClickListener = new DispatchLambda(9, this);

    }
}
