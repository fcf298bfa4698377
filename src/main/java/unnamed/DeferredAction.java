package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * An action posted to run after the current layout pass; kind 2 lays a carousel's items out again.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            ((CarouselLayoutManager) this.target).z0();
        }
    }
}
