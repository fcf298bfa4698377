package unnamed;

import android.content.DialogInterface;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.station2.EditImageActivity;

/**
 * The image editor's default base image choice (平面圖, 樓層圖, 白板, by position): the picked
 * image becomes the base of the layer, whose saved items are then loaded.
 */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public static final int[] baseImages = {R.drawable.edit_base_plan, R.drawable.edit_base_floor, R.drawable.edit_base_whiteboard};
    public final String[] labels;
    public final int kind;
    public final EditImageActivity activity;

    public ChoiceClickListener(String[] labels, int kind, EditImageActivity activity) {
        this.labels = labels;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new RouterTask(activity, kind, activity.layerSeq).loadImage(baseImages[which]);
    }
}
