/*
 * One checked-change listener serves three behaviours chosen by mode, and the target's runtime
 * type must match that mode or the branch's cast throws ClassCastException. Mode 0 asks for
 * confirmation through an AlertDialog on the EditCountDialog's context. Mode 1 pushes the new
 * checked state into every item and record of a ChoiceDialog2 and then refreshes its view. Any
 * other mode flags the lsPAR target as changed. The CompoundButton argument is never touched here.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.CompoundButton;

import com.meltedor.appofficer63.model.lsPAR;

import java.util.ArrayList;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    /**
     * Cast to EditCountDialog, ChoiceDialog2 or lsPAR according to mode.
     */
    public final Object target;

    public CheckedChangeHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                EditCountDialog dialog = (EditCountDialog) target;
                Context context = dialog.context;
                if (checked) {
                    // With count exactly 1, checking opens no dialog and the check simply stands;
                    // any other count asks first.
                    if (dialog.count != 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("\u662f\u5426\u9396\u5b9a\u6307\u63ee\u7ad9\u6240\u6709\u7ba1\u5236\u9ede\u7684\u5206\u968a\u6b0a\u9650");
                        // Each button gets this handler plus its own code, 0 and 1 here and 2 and
                        // 3 in the unchecked dialog, so all four outcomes can be told apart.
                        builder.setNegativeButton("\u53d6\u6d88", new SwitchConfirmListener(this, 0));
                        builder.setPositiveButton("\u78ba\u8a8d", new SwitchConfirmListener(this, 1));
                        builder.show();
                    }
                } else {
                    // Unchecking always asks, whatever the count.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("\u662f\u5426\u89e3\u9664\u9396\u5b9a\u6307\u63ee\u7ad9\u6240\u6709\u7ba1\u5236\u9ede\u7684\u5206\u968a\u6b0a\u9650");
                    builder.setNegativeButton("\u53d6\u6d88", new SwitchConfirmListener(this, 2));
                    builder.setPositiveButton("\u78ba\u8a8d", new SwitchConfirmListener(this, 3));
                    builder.show();
                }
                return;
            }
            case 1: {
                ChoiceDialog2 choiceDialog = (ChoiceDialog2) target;
                // items must be an ArrayList of ItemHolder whose tags are PassengerRecord;
                // anything else fails at a cast.
                for (Object item : (ArrayList) choiceDialog.items) {
                    ItemHolder holder = (ItemHolder) item;
                    holder.enabled = checked;
                    for (Object tag : holder.tags) {
                        PassengerRecord record = (PassengerRecord) tag;
                        // Drivers and locked records are always cleared.
                        if (!record.role.equals("\u53f8\u6a5f") && !record.locked) {
                            record.selected = checked;
                            continue;
                        }
                        record.selected = false;
                    }
                }
                ((MultiViewAdapter) choiceDialog.primaryView).refresh();
                return;
            }
            default: {
                ((lsPAR) target).setChange(Boolean.TRUE);
                return;
            }
        }
    }
}
