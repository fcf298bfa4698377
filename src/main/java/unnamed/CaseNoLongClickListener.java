package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/**
 * A long press on the case number of the case detail page copies the number to the clipboard.
 */
public final class CaseNoLongClickListener implements View.OnLongClickListener {
    public final CaseDetailFragment fragment;

    public CaseNoLongClickListener(CaseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        CharSequence caseNo = fragment.caseNoView.getText();
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("cs_no", caseNo));
        return true;
    }
}
