/*
 * View holder whose four text view fields are left null by the constructor, so the caller must
 * assign them before use.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder3 extends BaseViewHolder {
    public TextView secondText;
    public TextView fourthText;
    public TextView thirdText;
    public TextView firstText;

    public TextViewHolder3(View view) {
        super(view);
    }
}
