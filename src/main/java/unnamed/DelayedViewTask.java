package unnamed;

import android.view.View;

/**
 * Posted after a tap that ViewUtils.handleClick took out of use: gives the view back to the user.
 * kind and owner name the tap's screen (kind 20: the case detail's menu).
 */
public final class DelayedViewTask implements Runnable {
    public final View view;
    public final int kind;
    public final Object owner;

    public DelayedViewTask(View view, int kind, Object owner) {
        this.view = view;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
