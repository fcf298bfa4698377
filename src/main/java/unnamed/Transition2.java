package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

/**
 * A transition: the animators it runs on views and the listeners (u03) told when it starts, ends
 * or is cancelled. Nested starts count, so only the first start and the last end are reported.
 */
public abstract class Transition2 {
    public final ArrayList listeners = new ArrayList();
    public final ArrayList animators = new ArrayList();
    public int runningCount;
    public boolean ended;

    public Transition2 removeListener(u03 listener) {
        this.listeners.remove(listener);
        return this;
    }

    public final Transition2 z(u03 listener) {
        return removeListener(listener);
    }

    /** Starts the animators; the transition ends when the last of them ends, or at once without any. */
    public void runAnimators() {
        start();
        ArrayList running = new ArrayList(this.animators);
        if (running.isEmpty()) {
            end();
            return;
        }
        final int[] remaining = {running.size()};
        for (Object item : running) {
            Animator animator = (Animator) item;
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animation.removeListener(this);
                    if (--remaining[0] == 0) {
                        end();
                    }
                }
            });
            animator.start();
        }
    }

    public void start() {
        if (this.runningCount == 0) {
            notifyListeners(this, Log2.START_EVENT, false);
            this.ended = false;
        }
        this.runningCount++;
    }

    public void end() {
        this.runningCount--;
        if (this.runningCount == 0) {
            notifyListeners(this, Log2.END_EVENT, false);
            this.ended = true;
        }
    }

    /** Cancels the running animators and tells the listeners. */
    public void c() {
        for (Object item : new ArrayList(this.animators)) {
            ((Animator) item).cancel();
        }
        notifyListeners(this, Log2.CANCEL_EVENT, false);
    }

    /** Tells every listener of the event; a reversed end goes to e instead of c. */
    public final void notifyListeners(Transition2 source, Log2 event, boolean reverse) {
        for (Object item : new ArrayList(this.listeners)) {
            u03 listener = (u03) item;
            if (event == Log2.START_EVENT) {
                listener.d(source);
            } else if (event == Log2.END_EVENT) {
                if (reverse) {
                    listener.e(source);
                } else {
                    listener.c(source);
                }
            } else if (event == Log2.CANCEL_EVENT) {
                listener.g(source);
            }
        }
    }
}
