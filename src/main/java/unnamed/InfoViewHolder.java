/*
 * View holder keeping three TextView references, which stay null until set after construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class InfoViewHolder extends BaseViewHolder {
   public TextView detailTextView;
   public TextView subtitleTextView;
   public TextView titleTextView;

   public InfoViewHolder(View view) {
      super(view);
   }
}
