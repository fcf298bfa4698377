package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * Long press on a unit's time in the group watch list: asks whether to reset the unit's air
 * cylinder timer, and on confirm sends the reset (resetOxygen) for it.
 */
public final class ItemLongClickListener2 implements View.OnLongClickListener {
    public final GroupWatchAdapter adapter;
    public final UnitInfo item;

    public ItemLongClickListener2(GroupWatchAdapter adapter, UnitInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        new AlertDialog.Builder(adapter.context)
                .setTitle("重置氣瓶計時")
                .setMessage("是否重置" + item.name + "的氣瓶計時")
                .setPositiveButton("確認", new DialogClickHandler2(11, this))
                .setNegativeButton("取消", null)
                .show();
        return true;
    }
}
