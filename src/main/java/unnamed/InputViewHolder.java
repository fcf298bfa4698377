/*
 * Holds one list item's label, three text inputs, a switch and a button; the constructor only
 * passes the view to the base and does not assign them.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

public final class InputViewHolder extends BaseViewHolder {
    public TextView labelView;
    public EditText inputFirst;
    public EditText inputSecond;
    public EditText inputThird;
    public Switch toggleSwitch;
    public Button actionButton;

    public InputViewHolder(View itemView) {
        super(itemView);
    }
}
