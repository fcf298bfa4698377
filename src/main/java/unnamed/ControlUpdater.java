/*
 * Pushes enable and refresh changes onto UI targets, chosen by kind. Kind 0 acts on one target
 * directly. Every other kind treats the target as a ControlGroup and forwards each call to its
 * child ControlUpdaters, so updaters nest into a tree walked depth first.
 */
package unnamed;

import java.util.Iterator;

public final class ControlUpdater {
    public final int kind;
    public final uv0 target;

    public ControlUpdater(int kind, uv0 target) {
        this.kind = kind;
        this.target = target;
    }

    public void disable() {
        switch (this.kind) {
            case 0:
                ((com.google.android.material.datepicker.n) this.target).a1.setEnabled(false);
                return;
            default:
                // Non-zero kinds require a ControlGroup target, or the cast throws.
                Iterator iterator = ((ControlGroup) this.target).children.iterator();
                while (iterator.hasNext()) {
                    ((ControlUpdater) iterator.next()).disable();
                }
        }
    }

    public void refresh(Object value) {
        switch (this.kind) {
            case 0: {
                com.google.android.material.datepicker.n picker = (com.google.android.material.datepicker.n) this.target;
                // Kind 0 ignores the refresh value; only groups pass it down to their children.
                String text = picker.Y().a(picker.k());
                picker.X0.setContentDescription(picker.Y().P(picker.O()));
                picker.X0.setText(text);
                picker.a1.setEnabled(picker.Y().W());
                return;
            }
            default: {
                Iterator iterator = ((ControlGroup) this.target).children.iterator();
                while (iterator.hasNext()) {
                    ((ControlUpdater) iterator.next()).refresh(value);
                }
            }
        }
    }
}
