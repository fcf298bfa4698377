/*
 * On long press, opens a dialog with a single-line text field for renaming a district, passing
 * this listener and the field to DialogClickListener for the OK button.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

public final class RenameLongClickListener implements View.OnLongClickListener {
    public final MapTeamAdapter owner;
    public final UnitInfo item;
    public final int position;

    public RenameLongClickListener(MapTeamAdapter owner, UnitInfo item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.mapView);
        EditText editText = new EditText(owner.mapView);
        builder.setTitle("修改分區名稱");
        builder.setView(editText);
        editText.setSingleLine();
        // Action 6 is EditorInfo.IME_ACTION_DONE, so the keyboard shows a done key for the single
        // line.
        editText.setImeOptions(6);
        builder.setPositiveButton("確定", new DialogClickListener(this, editText, 12));
        builder.setNegativeButton("取消", new DialogClickAction(18));
        builder.show();
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
