/*
 * Plain holder of five TextView references with no behaviour.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder {
    public TextView addressView;
    public TextView extraView;
    public TextView numberView;
    public TextView subtitleView;
    public TextView titleView;
}
