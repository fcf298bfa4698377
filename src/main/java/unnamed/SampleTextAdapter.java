package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.zallalio.fire.dept.handle_report.SampleText;

import java.util.ArrayList;
import java.util.List;

/**
 * The sample texts of the handle-report screen, one text per row (android.R.id.text1, which a tap
 * copies into the message box). samples holds all of them; the case kind, code and category
 * filter (AdapterFilter mode 8) keeps the matching ones in filteredSamples.
 */
public final class SampleTextAdapter extends BaseAdapter implements Filterable {
    public final Context context;
    public final List<SampleText> samples;
    public final ArrayList<SampleText> filteredSamples;
    public final LayoutInflater inflater;

    public SampleTextAdapter(Context context, List<SampleText> samples) {
        this.context = context;
        this.samples = samples;
        this.filteredSamples = new ArrayList<>(samples);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.filteredSamples.size();
    }

    @Override
    public Object getItem(int i) {
        return this.filteredSamples.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public Filter getFilter() {
        return new AdapterFilter(this, 8);
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        if (view == null) {
            view = this.inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(this.filteredSamples.get(i).getSampleText());
        return view;
    }
}
