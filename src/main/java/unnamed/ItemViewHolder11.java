/*
 * Holds six TextView references for one list row. The constructor only passes the view to
 * BaseViewHolder, so the fields stay null until assigned elsewhere.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder11 extends BaseViewHolder {
  public TextView statusText;
  public TextView dateText;
  public TextView titleText;
  public TextView subtitleText;
  public TextView amountText;
  public TextView detailText;

  public ItemViewHolder11(View view) {
    super(view);
  }
}
