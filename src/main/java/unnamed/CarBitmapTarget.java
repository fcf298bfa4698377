package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meltedor.appofficer63.station2.EditImageActivity;

/**
 * Places a picked car (icon and call name) on the image editor as a new item of kind -1, which
 * names the car.
 */
public final class CarBitmapTarget extends CustomTarget<Bitmap> {
    public final EditImageActivity activity;
    public final CarRecord car;

    public CarBitmapTarget(EditImageActivity activity, CarRecord car) {
        this.activity = activity;
        this.car = car;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        activity.addLayerView(activity.newLayer("-1&0," + car.callNo), bitmap);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
