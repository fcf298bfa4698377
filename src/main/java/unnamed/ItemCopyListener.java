/*
 * On a list-row click, copies the row's text1 label to the clipboard under the label "Copied Text"
 * and also puts it into the owner's etMessage view.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public final class ItemCopyListener implements AdapterView.OnItemClickListener {
    public final Context context;
    public final CaseParams owner;

    public ItemCopyListener(CaseParams caseParams, Context context) {
        this.owner = caseParams;
        this.context = context;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View itemView, int position, long id) {
        View view = itemView.findViewById(android.R.id.text1);
        view.getClass();
        TextView textView = (TextView) view;
        CharSequence text = textView.getText();
        text.getClass();
        // The cast needs the label text to be a plain String. A styled CharSequence would throw
        // ClassCastException before anything is copied.
        String copied = (String) text;
        Object systemService = this.context.getSystemService("clipboard");
        systemService.getClass();
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("Copied Text", copied));
        TextView messageView = this.owner.etMessage;
        // If etMessage is unset, the method ends in an exception after the clipboard has already
        // been written.
        if (messageView == null) {
            Checks2.fail("etMessage");
            throw null;
        }
        messageView.setText(textView.getText());
    }
}
