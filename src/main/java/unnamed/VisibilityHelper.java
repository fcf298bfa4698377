/*
 * A ConstraintLayout helper that, once attached, copies its own visibility and elevation onto each
 * referenced view, but only for the features flagged by the style attributes at indices 6 and 22.
 * loadAttributes sets those flags from XML. onAttachedToWindow applies them across the first count
 * entries of ids, which come from HelperBase. setVisibility and setElevation update the helper
 * itself and then call refreshFeatures.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class VisibilityHelper extends HelperBase {
    public boolean hasVisibility;
    public boolean hasElevation;

    public VisibilityHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void applyTo(ConstraintLayout constraintLayout) {
        applyFeaturesTo(constraintLayout);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With neither flag set, attaching changes no referenced view.
        if (this.hasVisibility || this.hasElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                for (int i = 0; i < this.count; i++) {
                    int id = this.ids[i];
                    // Ids with no view in the layout are skipped.
                    View view = constraintLayout.getViewById(id);
                    if (view != null) {
                        if (this.hasVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added to the current translation Z rather than set. For
                        // example, a view at 2 under helper elevation 4 ends at 6, and at 10 after
                        // a second attach.
                        if (this.hasElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        refreshFeatures();
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        refreshFeatures();
    }

    public abstract void onLayoutUpdate(LayoutWidget layoutWidget, int i, int i2);

    @Override
    public void loadAttributes(AttributeSet attributeSet) {
        super.loadAttributes(attributeSet);
        if (attributeSet != null) {
            // The checked indices are positions within StyleAttrs.attrIds: index 6 sets
            // hasVisibility and index 22 sets hasElevation. Nothing here resets either flag to
            // false.
            TypedArray typedArrayObtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleAttrs.attrIds);
            int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = typedArrayObtainStyledAttributes.getIndex(i);
                if (index == 6) {
                    this.hasVisibility = true;
                } else if (index == 22) {
                    this.hasElevation = true;
                }
            }
            // Recycling returns the TypedArray for reuse, so it must not be read after this line.
            typedArrayObtainStyledAttributes.recycle();
        }
    }
}
