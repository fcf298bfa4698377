/*
 * Keeps a MaterialCheckBox's animated button drawable tinted like the box. When the animation
 * starts it applies one color, chosen for the box's current drawable state, with the tint list's
 * default as fallback. When it ends it restores the whole tint list so later state changes pick
 * their own color. Both steps do nothing when the box has no tint list.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class CheckBoxAnimationCallback extends Animatable2.AnimationCallback {
    public final CheckBoxHolder owner;

    public CheckBoxAnimationCallback(CheckBoxHolder checkBoxHolder) {
        this.owner = checkBoxHolder;
    }

    @Override
    public final void onAnimationEnd(Drawable animatable) {
        ColorStateList buttonTintList = this.owner.checkBox.getButtonTintList();
        if (buttonTintList != null) {
            animatable.setTintList(buttonTintList);
        }
    }

    @Override
    public final void onAnimationStart(Drawable animatable) {
        com.google.android.material.checkbox.MaterialCheckBox materialCheckBox = owner.checkBox;
        ColorStateList buttonTintList = materialCheckBox.getButtonTintList();
        if (buttonTintList != null) {
            animatable.setTint(buttonTintList.getColorForState(materialCheckBox.getDrawableState(), buttonTintList.getDefaultColor()));
        }
    }
}
