package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.HAN02010101_otherorg;

import java.util.List;

/**
 * The case list of the other-organisation screen: one row (han02010702) per CaseInfo. The row at
 * selectedPosition is highlighted (-1: none); ItemClickHandler reads the row's texts back on a tap.
 */
public final class CaseAdapter extends BaseAdapter {
    public final HAN02010101_otherorg activity;
    public final Context context;
    public final List items;
    public final LayoutInflater inflater;
    public int selectedPosition = -1;

    public CaseAdapter(HAN02010101_otherorg activity, Context context, List items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    // Redraws every row after the list changed in place.
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        View row = view != null ? view : inflater.inflate(R.layout.han02010702, null);
        CaseInfo info = (CaseInfo) items.get(position);
        // kind holds the case kind, a space and the case code; the two texts joined give it back.
        String kind = info.kind != null ? info.kind : "";
        int space = kind.indexOf(' ');
        ((TextView) row.findViewById(R.id.txtCsno)).setText(info.caseNo);
        ((TextView) row.findViewById(R.id.txtCaseDate)).setText(info.date);
        ((TextView) row.findViewById(R.id.txtCaseTime)).setText(info.time);
        ((TextView) row.findViewById(R.id.txtCaseKind)).setText(space < 0 ? kind : kind.substring(0, space));
        ((TextView) row.findViewById(R.id.txtCaseSubKind)).setText(space < 0 ? "" : kind.substring(space));
        ((TextView) row.findViewById(R.id.txtCaseAddress)).setText(info.address);
        ((TextView) row.findViewById(R.id.txtCaseStatus)).setText(info.status);
        ((TextView) row.findViewById(R.id.txtPlace_xy)).setText(info.latitude + "," + info.longitude);
        row.setBackgroundColor(position == selectedPosition ? Color.LTGRAY : Color.TRANSPARENT);
        return row;
    }
}
