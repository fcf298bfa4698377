package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meltedor.appofficer63.station2.EditImageActivity;

/**
 * Made with a layer key: the loaded picture becomes the editor's base image, and then the
 * layer's saved items are loaded. Made with a text and an index (the time or text tool): the
 * picture of the text is placed as a new item, kind -5 (mode 0) or -6 (mode 1).
 */
public final class LayerImageTarget extends CustomTarget<Bitmap> {
    public final EditImageActivity activity;
    public final String text;
    public final int index;
    public final int mode;

    public LayerImageTarget(EditImageActivity activity, String layerKey) {
        this(activity, layerKey, 0, -1);
    }

    public LayerImageTarget(EditImageActivity activity, String text, int index, int mode) {
        this.activity = activity;
        this.text = text;
        this.index = index;
        this.mode = mode;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        if (mode == -1) {
            activity.mPhotoEditorView.getSource().setImageBitmap(bitmap);
            EditImageActivity.fetchModelByLayerSeq(activity, text);
            return;
        }
        String kind = mode == 1 ? "-6" : "-5";
        activity.addLayerView(activity.newLayer(kind + "&0," + text + "," + index), bitmap);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
