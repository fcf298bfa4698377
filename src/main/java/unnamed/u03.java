package unnamed;

/**
 * Listener of a Transition2: d when it starts, c when it ends (e for the end of a reversed run),
 * g when it is cancelled, b and f when it pauses and resumes, a when it is prepared.
 */
public interface u03 {
    void a(Transition2 transition);

    void b();

    void c(Transition2 transition);

    void d(Transition2 transition);

    void e(Transition2 transition);

    void f();

    void g(Transition2 transition);
}
