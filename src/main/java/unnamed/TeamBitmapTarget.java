package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meltedor.appofficer63.station2.EditImageActivity;

/**
 * Places a picked team's label (name in nameHolder) on the image editor as a new item of kind -2,
 * which names the team.
 */
public final class TeamBitmapTarget extends CustomTarget<Bitmap> {
    public final EditImageActivity activity;
    public final DataHolder2 nameHolder;
    public final RecordEntry team;
    public final int kind;

    public TeamBitmapTarget(EditImageActivity activity, DataHolder2 nameHolder, RecordEntry team, int kind) {
        this.activity = activity;
        this.nameHolder = nameHolder;
        this.team = team;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        activity.addLayerView(activity.newLayer("-2&0," + nameHolder.value), bitmap);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
