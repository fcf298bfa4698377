/*
 * Abstract base that stores a non-null View, rejecting null through getClass().
 */
package unnamed;

import android.view.View;

public abstract class ViewHolder2 {
    public final View view;

    public ViewHolder2(View view) {
        view.getClass();
        this.view = view;
    }
}
