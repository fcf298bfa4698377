/*
 * Handles the navigate button. With no selected case it shows a reminder toast. Otherwise, a
 * return address containing 台北市 or 臺北市 goes straight to Checks2.navigate. Every other address
 * opens a ChoiceDialog offering Google Map navigation or navigation by address.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

public final class NavigateClickListener implements View.OnClickListener {

    public final Context context;
    public final ReturnAddressDialog caseInfo;
    public final SerializableState caseData;
    public final String caseId;
    public final String caseName;
    public final boolean hasCase;

    public NavigateClickListener(
            boolean hasCase,
            ReturnAddressDialog caseInfo,
            Context context,
            String caseId,
            String caseName,
            SerializableState caseData) {
        this.hasCase = hasCase;
        this.caseInfo = caseInfo;
        this.context = context;
        this.caseId = caseId;
        this.caseName = caseName;
        this.caseData = caseData;
    }

    @Override
    public final void onClick(View view) {
        boolean hasCase = this.hasCase;
        Context context = this.context;
        if (!hasCase) {
            Toast toast = GlobalState.toast;
            // Reuses the single shared GlobalState.toast, creating it on first use, so repeated
            // taps update one toast instead of queueing several.
            if (toast == null) {
                GlobalState.toast = Toast.makeText(context, "導航至案件地點前，請先選取案件項目!!", Toast.LENGTH_LONG);
            } else {
                toast.setText("導航至案件地點前，請先選取案件項目!!");
                GlobalState.toast.setDuration(Toast.LENGTH_LONG);
            }
            GlobalState.toast.show();
            return;
        }

        ReturnAddressDialog caseInfo = this.caseInfo;
        String caseId = this.caseId;
        String caseName = this.caseName;
        if (!StringUtils5.contains(caseInfo.returnAddr, "台北市", false)
                && !StringUtils5.contains(caseInfo.returnAddr, "臺北市", false)) {

            // The dialog text quotes caseData.settings.address, not the returnAddr that was just
            // tested.
            Dialog dialog = new ChoiceDialog(context, "導航", JsonUtils.buildText("導航至\"", caseData.settings.address, "\" "),
                    "", "Google\nMap\n導航", "以地址導航", new CollectionFactory(25),
                    new TaskDispatcher3(context, caseId, caseName, 3), new EventQuery(context, 5, caseInfo));
            Window window = dialog.getWindow();
            // A fully transparent background, so only the dialog's own layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
            return;
        }
        Checks2.navigate(context, caseId, caseName);
    }
}
