package unnamed;

/**
 * A Transition2 listener that hands start, end and cancel to onStarted, onFinished and
 * onCancelled; subclasses override the ones they need.
 */
public abstract class TransitionListenerBase implements u03 {
    public void onStarted(Transition2 transition) {
    }

    public void onFinished(Transition2 transition) {
    }

    public void onCancelled(Transition2 transition) {
    }

    @Override
    public final void a(Transition2 transition) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(Transition2 transition) {
        onFinished(transition);
    }

    @Override
    public final void d(Transition2 transition) {
        onStarted(transition);
    }

    @Override
    public final void e(Transition2 transition) {
        onFinished(transition);
    }

    @Override
    public final void f() {
    }

    @Override
    public final void g(Transition2 transition) {
        onCancelled(transition);
    }
}
