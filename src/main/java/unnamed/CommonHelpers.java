package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image helpers of the map dialogs' marker views.
 */
public final class CommonHelpers {
    // Sets the view's visibility and shows the drawable as its background
    public static void setImage(ImageView imageView, int visibility, Context context, int drawableId) {
        imageView.setVisibility(visibility);
        imageView.setBackground(context.getDrawable(drawableId));
    }
}
