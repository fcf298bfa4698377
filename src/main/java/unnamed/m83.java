package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager the case detail pages are shown in.
 */
public class m83 extends PagerView {
    public m83(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
