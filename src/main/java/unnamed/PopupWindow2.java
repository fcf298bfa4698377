package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

/**
 * The popup that shows a spinner's choices: its adapter, prompt, placement and background, and
 * showing it (with the text direction and alignment) or dismissing it.
 */
public interface PopupWindow2 {
    boolean isShowing();

    Drawable getBackground();

    int getHorizontalOffset();

    CharSequence getHint();

    int getVerticalOffset();

    void setAdapter(ListAdapter adapter);

    void setBackgroundDrawable(Drawable background);

    void setDropDownGravity(int gravity);

    void setHorizontalOffset(int offset);

    void setPromptText(CharSequence prompt);

    void setVerticalOffset(int offset);

    void dismiss();

    void show(int textDirection, int textAlignment);
}
