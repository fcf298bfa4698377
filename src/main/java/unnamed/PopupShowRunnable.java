package unnamed;

import android.view.Gravity;
import android.view.View;

/**
 * A runnable that either applies the pending flag updates of its {@link PopupHost} or shows the host's popup,
 * fading its view in when possible and setting the visibility directly otherwise.
 */
public final class PopupShowRunnable implements Runnable {
    /**
     * The mode determining the runnable's behavior (0 for the flag updates, other for showing the popup).
     */
    public final int mode;
    /**
     * The PopupHost instance managing the popup window.
     */
    public final PopupHost popupHost;

    /**
     * Initializes the runnable with the PopupHost instance and mode.
     *
     * @param popupHost The PopupHost managing the popup.
     * @param mode      The mode determining the runnable's behavior.
     */
    public PopupShowRunnable(PopupHost popupHost, int mode) {
        this.mode = mode;
        this.popupHost = popupHost;
    }

    /**
     * Executes the runnable, either applying the pending flag updates or showing the popup.
     */
    @Override
    public final void run() {
        final int mode = this.mode;
        final PopupHost host = this.popupHost;

        switch (mode) {
            case /* <FlagUpdates> */ 0 -> {
                // Bit 0x1 triggers updateFlag(0) and bit 0x1000 triggers updateFlag(108). flags is
                // cleared afterwards, so each pending update is applied once per run.
                if ((host.flags & 0x00000001) != 0) {
                    host.updateFlag(0);
                }
                if ((host.flags & 0x00001000) != 0) {
                    host.updateFlag(108);
                }

                host.animating = false;
                host.flags = 0;
            }
            default /* <PopupShow> */ -> {
                host.popupWindow.showAtLocation(host.anchorView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
                // An animator left from an earlier show gets b() before a new one is started.
                o83 currAnimator = host.currentAnimator;
                if (currAnimator != null) {
                    currAnimator.b();
                }

                if (host.animated) {
                    View contentView = host.contentView;
                    // The fade runs only when contentView exists and has been laid out. Otherwise
                    // execution falls through to full alpha and VISIBLE at once.
                    if (contentView != null && contentView.isLaidOut()) {
                        // Alpha starts at 0 so the animation toward 1 fades in. The return below
                        // skips the direct path.
                        host.anchorView.setAlpha(0F);
                        o83 currAnim2 = ViewCompatHolder.animate(host.anchorView);

                        currAnim2.a(1F);
                        host.currentAnimator = currAnim2;
                        currAnim2.d(new FadeListener(0, this));
                        return;
                    }
                }

                host.anchorView.setAlpha(1F);
                host.anchorView.setVisibility(View.VISIBLE);
            }
        }
    }
}
