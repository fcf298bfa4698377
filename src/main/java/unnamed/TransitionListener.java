package unnamed;

/**
 * A Transition2 listener with named callbacks: the short names of u03 lead to them (d start,
 * c end, g cancel, b pause, f resume, a prepare, e the end of a reversed run).
 */
public interface TransitionListener extends u03 {
    void onTransitionStart(Transition2 transition);

    void onTransitionEnd(Transition2 transition);

    void onTransitionCancel(Transition2 transition);

    void onTransitionPause();

    void onTransitionResume();

    void onTransitionPrepare(Transition2 transition);

    void onTransitionReversed(Transition2 transition);

    @Override
    default void a(Transition2 transition) {
        onTransitionPrepare(transition);
    }

    @Override
    default void b() {
        onTransitionPause();
    }

    @Override
    default void c(Transition2 transition) {
        onTransitionEnd(transition);
    }

    @Override
    default void d(Transition2 transition) {
        onTransitionStart(transition);
    }

    @Override
    default void e(Transition2 transition) {
        onTransitionReversed(transition);
    }

    @Override
    default void f() {
        onTransitionResume();
    }

    @Override
    default void g(Transition2 transition) {
        onTransitionCancel(transition);
    }
}
