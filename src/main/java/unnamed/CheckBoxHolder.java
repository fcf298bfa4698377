/*
 * Holds a fixed MaterialCheckBox alongside an animation callback model that can be replaced later.
 */
package unnamed;

public final class CheckBoxHolder {
    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
    public CheckBoxAnimationCallback model;

    public CheckBoxHolder(com.google.android.material.checkbox.MaterialCheckBox checkBox) {
        this.checkBox = checkBox;
    }
}
