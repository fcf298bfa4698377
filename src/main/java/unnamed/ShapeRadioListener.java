/*
 * Translates the checked radio button into a brush shape on the image editor. The editor activity
 * is read from the owning fragment on every change, so the fragment's current editImageActivity is
 * the one updated.
 */
package unnamed;

import android.widget.RadioGroup;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.station2.EditImageActivity;

/**
 * Sets the brush shape of the image editor from the checked radio button.
 */
public final class ShapeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ShapeOptionsFragment owner;

    public ShapeRadioListener(ShapeOptionsFragment f) {
        owner = f;
    }

    /**
     * Any id other than the four listed buttons falls back to CurvedShape.BRUSH. This includes -1,
     * which RadioGroup reports when its check is cleared.
     */
    @Override
    public final void onCheckedChanged(final RadioGroup group, final int checkedId) {
        final EditImageActivity activity = owner.editImageActivity;

        if (checkedId == R.id.lineRadioButton) {
            activity.setBrushShape(StraightShape.LINE);
        } else if (checkedId == R.id.arrowRadioButton) {
            activity.setBrushShape(new ArrowShape());
        } else if (checkedId == R.id.ovalRadioButton) {
            activity.setBrushShape(CurvedShape.OVAL);
        } else if (checkedId == R.id.rectRadioButton) {
            activity.setBrushShape(StraightShape.RECTANGLE);
        } else {
            activity.setBrushShape(CurvedShape.BRUSH);
        }
    }
}
