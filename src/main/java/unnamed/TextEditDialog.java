package unnamed;

import android.content.Context;

/**
 * The fire report's text editor: a TeamEditDialog whose result goes through an EditResultAdapter.
 */
public final class TextEditDialog extends TeamEditDialog {
    public TextEditDialog(Context context, String title, String text, boolean numeric, boolean allowEmpty, EditResultAdapter adapter) {
        super(context, title, text, numeric, allowEmpty, adapter);
    }
}
