package unnamed;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A pick from one of the trapped-person dialog's lists (PopupDialog6 mode 2) is shown in its
 * field: mode 0 the person icon (its label and picture), 1 the consciousness, 2 the rescuing
 * squad.
 */
public final class ChoiceListener2 implements DialogInterface.OnClickListener {
    public final PopupDialog6 dialog;
    public final int mode;

    public ChoiceListener2(PopupDialog6 dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PopupDialog6 dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.totalText.setText(((String[]) dialog.patientInfo)[which]);
                ((ImageView) dialog.fourthView).setImageResource(((int[]) dialog.apiClient)[which]);
                break;
            case 1:
                dialog.alertText.setText(((String[]) dialog.title)[which]);
                break;
            default:
                dialog.messageText.setText(((String[]) dialog.options)[which]);
                break;
        }
    }
}
