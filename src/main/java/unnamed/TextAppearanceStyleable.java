package unnamed;

import com.meltedor.appofficer.R;

/**
 * Attribute sets the app's copies of AppCompat widgets read their styles with, in the index order
 * those copies read them.
 */
public final class TextAppearanceStyleable {
    // 0 layout, 1 buttonIconDimen, 2 buttonPanelSideLayout, 3 listItemLayout, 4 listLayout,
    // 5 multiChoiceItemLayout, 6 showTitle, 7 singleChoiceItemLayout.
    public static final int[] ALERT_DIALOG = {android.R.attr.layout, R.attr.buttonIconDimen,
            R.attr.buttonPanelSideLayout, R.attr.listItemLayout, R.attr.listLayout,
            R.attr.multiChoiceItemLayout, R.attr.showTitle, R.attr.singleChoiceItemLayout};
}
