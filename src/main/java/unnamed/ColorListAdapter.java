/*
 * Shows a fixed list of colours as square swatches in a RecyclerView and reports the tapped
 * colour. onCreateViewHolder makes a bare View per swatch, onBindViewHolder paints it with the
 * colour at its position and wires its click, and the listener, which can be set at any time
 * through setOnColorChangeListener, receives the colour as an ARGB int.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The colour swatches of the image editor's shape sheet, in a row; a tap tells the listener the
 * colour.
 */
public final class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.SwatchHolder> {
    public final Context context;
    /**
     * Swatch order follows this list; getItemCount and the click lookup both index it.
     */
    public final ArrayList<Integer> colors = new ArrayList<>(Arrays.asList(Color.BLACK, Color.WHITE, Color.RED,
            Color.YELLOW, Color.GREEN, Color.BLUE, Color.CYAN, Color.MAGENTA, Color.GRAY));
    public OnColorChangeListener onColorChangeListener;

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorCode);
    }

    public static final class SwatchHolder extends RecyclerView.ViewHolder {
        public SwatchHolder(View view) {
            super(view);
        }
    }

    public ColorListAdapter(Context context) {
        this.context = context;
    }

    public final void setOnColorChangeListener(OnColorChangeListener listener) {
        this.onColorChangeListener = listener;
    }

    @Override
    public SwatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 40 dp to pixels by the screen density, truncating: at density 2.75 that is 110
        // px, at 1.5 it is 60.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        View swatch = new View(context);
        swatch.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new SwatchHolder(swatch);
    }

    @Override
    public void onBindViewHolder(SwatchHolder holder, int position) {
        holder.itemView.setBackgroundColor(colors.get(position));
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at click time instead of capturing position, so a rebound or
            // moved holder still reports its current colour; NO_POSITION or a missing listener
            // makes the tap do nothing.
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION && onColorChangeListener != null) {
                onColorChangeListener.onColorChangeListener(colors.get(at));
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
}
