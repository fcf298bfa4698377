package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one row of the chemical list (list_item_chem_info).
 */
public final class ChemViewHolder {
    public TextView chineseName;
    public TextView englishName;
    public LinearLayout mainLayout;
}
