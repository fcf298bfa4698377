/*
 * Routes a long press by mode. Mode 0 casts the target to HAN02010101new and calls
 * handleActionClick; any other mode casts it to IFO02010101new and calls handleStatusButton.
 */
package unnamed;

import android.view.View;

import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.IFO02010101new;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final int mode;
    public final BaseActivity2 target;


    public ItemLongClickListener(BaseActivity2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {

        BaseActivity2 baseActivity2 = this.target;
        switch (this.mode) {
            case 0:
                HAN02010101new temp1 = (HAN02010101new) baseActivity2;
                HAN02010101new.handleActionClick(temp1, view);
                break;
            default:
                IFO02010101new.handleStatusButton((IFO02010101new) baseActivity2, view);


                break;
        }
        // Returning false leaves the long press unconsumed, so the view may still treat the
        // release as an ordinary click.
        return false;
    }
}
