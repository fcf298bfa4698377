package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meltedor.appofficer63.station2.EditImageActivity;

import java.util.List;

/**
 * Takes the loaded picture of a layer item and shows it on the editor at the item's place. mode
 * tells what the item is: 0 a team (-2), 1 a car (-1), 2 a sticker (-4), 3 a text (-5), 4 a
 * vertical text (-6); parts are the item's memo1 parts.
 */
public final class LayerBitmapTarget extends CustomTarget<Bitmap> {
    public final EditImageActivity activity;
    public final LayerRecord layer;
    public final List<String> parts;
    public final int mode;

    public LayerBitmapTarget(EditImageActivity activity, LayerRecord layer, List<String> parts, int mode) {
        this.activity = activity;
        this.layer = layer;
        this.parts = parts;
        this.mode = mode;
    }

    public LayerBitmapTarget(LayerRecord layer, List<String> parts, EditImageActivity activity) {
        this(activity, layer, parts, 2);
    }

    public LayerBitmapTarget(LayerRecord layer, EditImageActivity activity, List<String> parts, int mode) {
        this(activity, layer, parts, mode);
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        activity.addLayerView(layer, bitmap);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
