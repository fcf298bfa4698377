package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The rows of an alert dialog's item list when no adapter is given: one text per item, each
 * item's id being its position.
 */
public final class CheckedItemAdapter extends ArrayAdapter<CharSequence> {

    public CheckedItemAdapter(Context context, int resource, int textViewResourceId, CharSequence[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
