package unnamed;

import android.view.View;

import com.meltedor.appofficer63.IFO02010101new;

/**
 * Long click on a step button of the case detail: opens the step time editor of the screen.
 */
public final class ButtonLongClickListener implements View.OnLongClickListener {
    public final IFO02010101new activity;
    public final int kind;

    public ButtonLongClickListener(IFO02010101new activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        return activity.statusLongClickListener.onLongClick(view);
    }
}
