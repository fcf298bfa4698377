/*
 * Backs an adapter view of square thumbnails with the media screen's MediaItem list. Each cell is
 * an ImageView that is created on demand and reused when the adapter view hands back a recycled
 * one, and only its bitmap changes per position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.meltedor.appofficer63.SNA02010101;

import java.util.ArrayList;

/**
 * Thumbnails of the picked and captured media of the media screen, newest first.
 */
public final class PreviewAdapter extends BaseAdapter {
    public final SNA02010101 activity;
    public ArrayList<MediaItem> items;

    public PreviewAdapter(SNA02010101 activity, ArrayList<MediaItem> items) {
        this.activity = activity;
        this.items = items;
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
        // The position serves as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes that a recycled view came from this adapter, which only creates
        // ImageViews.
        ImageView view = (ImageView) convertView;
        if (view == null) {
            view = new ImageView(activity);
            // A fifth of the screen width gives a square cell, for example 1080 / 5 = 216 pixels;
            // it is set only when the view is created.
            int size = activity.getResources().getDisplayMetrics().widthPixels / 5;
            view.setLayoutParams(new AbsListView.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Set on every call, so a reused view never keeps an earlier row's picture.
        view.setImageBitmap(items.get(position).thumbnail);
        return view;
    }
}
