/*
 * Every call goes on to the wrapped adapter. A null adapter reads as an empty list, with count 0,
 * item null, id -1 and no stable ids, and observers are then dropped without being registered.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

/**
 * Shows a spinner's adapter in a drop-down or dialog list: every item is drawn with the adapter's
 * drop-down view, and all items are enabled unless the adapter is a list adapter that says
 * otherwise.
 */
public final class DropdownAdapter implements ListAdapter, SpinnerAdapter {
    public final SpinnerAdapter adapter;

    public DropdownAdapter(SpinnerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getCount() {
        return this.adapter == null ? 0 : this.adapter.getCount();
    }

    @Override
    public final Object getItem(int position) {
        return this.adapter == null ? null : this.adapter.getItem(position);
    }

    @Override
    public final long getItemId(int position) {
        return this.adapter == null ? -1L : this.adapter.getItemId(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A list asks for its rows through getView, so sending that call here is what gives the
        // rows the drop-down layout.
        return getDropDownView(position, convertView, parent);
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return this.adapter == null ? null : this.adapter.getDropDownView(position, convertView, parent);
    }

    @Override
    public final boolean hasStableIds() {
        return this.adapter != null && this.adapter.hasStableIds();
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        // Passing observers on lets the list refresh when the wrapped adapter reports a change.
        if (this.adapter != null) {
            this.adapter.registerDataSetObserver(observer);
        }
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
    }

    @Override
    public final boolean areAllItemsEnabled() {
        // A plain SpinnerAdapter has no way to disable items, so every item counts as enabled.
        return !(this.adapter instanceof ListAdapter) || ((ListAdapter) this.adapter).areAllItemsEnabled();
    }

    @Override
    public final boolean isEnabled(int position) {
        return !(this.adapter instanceof ListAdapter) || ((ListAdapter) this.adapter).isEnabled(position);
    }

    @Override
    public final int getItemViewType(int position) {
        // Only one view type is reported, so the list may hand any recycled row back to
        // getDropDownView as convertView.
        return 0;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean isEmpty() {
        // Emptiness follows getCount, so a null adapter counts as empty.
        return getCount() == 0;
    }
}
