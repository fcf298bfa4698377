/*
 * Lets a px0 handler act as an Android click listener: onClick passes the clicked view on to
 * handler.h. The variant stored at construction serves only as the key of the switch in onClick,
 * and no case does any work besides that single call, so the chosen variant does not change what a
 * click does.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Switch key for onClick; any int is accepted, and values outside 0 to 28 land in the default
     * branch.
     */
    public final int variant;
    public final px0 handler;

    /**
     * The handler comes first in the argument list and the variant second, the reverse of the
     * field order above.
     */
    public ClickDispatcher(px0 handler, int variant) {
        this.variant = variant;
        this.handler = handler;
    }

    // Every variant forwards the click to the handler.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Example: WaterSourceAdapter builds this with variant 29, which matches no case, reaches
        // the default branch and still calls handler.h with the view.
        switch (variant) {
            case 0:
                handler.h(view);
                return;
            case 1:
                handler.h(view);
                return;
            case 2:
                handler.h(view);
                return;
            case 3:
                handler.h(view);
                return;
            case 4:
                handler.h(view);
                return;
            case 5:
                handler.h(view);
                return;
            case 6:
                handler.h(view);
                return;
            case 7:
                handler.h(view);
                return;
            case 8:
                handler.h(view);
                return;
            case 9:
                handler.h(view);
                return;
            case 10:
                handler.h(view);
                return;
            case 11:
                handler.h(view);
                return;
            case 12:
                handler.h(view);
                return;
            case 13:
                handler.h(view);
                return;
            case 14:
                handler.h(view);
                return;
            case 15:
                handler.h(view);
                return;
            case 16:
                handler.h(view);
                return;
            case 17:
                handler.h(view);
                return;
            case 18:
                handler.h(view);
                return;
            case 19:
                handler.h(view);
                return;
            case 20:
                handler.h(view);
                return;
            case 21:
                handler.h(view);
                return;
            case 22:
                handler.h(view);
                return;
            case 23:
                handler.h(view);
                return;
            case 24:
                handler.h(view);
                return;
            case 25:
                handler.h(view);
                return;
            case 26:
                handler.h(view);
                return;
            case 27:
                handler.h(view);
                return;
            case 28:
                handler.h(view);
                return;
            // Anything thrown by handler.h passes straight out of onClick, since nothing here
            // catches it.
            default:
                handler.h(view);
                return;
        }
    }
}
