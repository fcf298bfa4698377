/*
 * A view holder that finds its image view by id once, in the constructor; the listener field
 * starts null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.meltedor.appofficer.R;

public final class ImageViewHolder extends BaseViewHolder {
    public final ImageView image;
    public ImageListener callback;

    public ImageViewHolder(View v) {
        super(v);
        image = v.findViewById(R.id.myimage2);
    }
}
