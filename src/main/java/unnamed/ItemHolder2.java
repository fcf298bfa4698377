/*
 * View holder for one list row that keeps six text views (title, subtitle, detail, price, status,
 * date); the constructor only passes the row view up, so the fields start null until set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * 列表每行的 ViewHolder，保存各欄位的 TextView
 */
public final class ItemHolder2 extends BaseViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public TextView detailView;
    public TextView priceView;
    public TextView statusView;
    public TextView dateView;

    public ItemHolder2(View view) {
        super(view);
    }
}
