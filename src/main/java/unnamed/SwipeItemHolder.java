package unnamed;

import android.view.View;
import android.widget.Button;

/**
 * View holder of a draggable row: its button, which starts a drag on a long press, and the
 * circular menu a tap on it opens or closes.
 */
public final class SwipeItemHolder extends BaseViewHolder {
    public Button dragButton;
    public TogglePanel panel;

    public SwipeItemHolder(View view) {
        super(view);
    }
}
