/*
 * Shows a confirmation dialog sized to 70% of the screen in each direction, with a dismiss image
 * button and a confirm text button that share one click handler; only the confirm button reaches
 * the callback, and every click closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.meltedor.appofficer.R;

public final class BackTeamDialog extends Dialog implements View.OnClickListener {
   /**
    * Read in onCreate for the screen metrics, so it must be assigned before the dialog is shown.
    */
   public BaseActivity2 context;
   public StatusReportCallback callback;

   @Override
   public final void onClick(View view) {
      if (view.getId() == R.id.btnTV1) {
         this.callback.onConfirm();
      }

      this.dismiss();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.requestWindowFeature(1);
      this.setContentView(R.layout.custom_dialog_backteam);
      Context context = this.context;
      // Example: a 1080-pixel-wide screen gives (int)(1080 * 0.7) = 756 pixels.
      int width = (int)((double)context.getResources().getDisplayMetrics().widthPixels * 0.7D);
      int height = (int)((double)context.getResources().getDisplayMetrics().heightPixels * 0.7D);
      this.getWindow().setLayout(width, height);
      ImageButton dismissButton = (ImageButton)this.findViewById(R.id.imgBtnDismissPopup);
      dismissButton.setOnClickListener(this);
      TextView confirmButton = (TextView)this.findViewById(R.id.btnTV1);
      confirmButton.setOnClickListener(this);
   }

   public BackTeamDialog(Context context) {
      super(context);
   }
}
