/*
 * Every lookup ends in kr3.g(modelClass): m converts its argument with sl3.m, and g ignores extras
 * and calls f.
 */
package unnamed;

public class t73 implements r73 {
	public static t73 b;
	public static final s73 Companion = new s73();

	@Override
	public l73 f(Class modelClass) {
		return kr3.g(modelClass);
	}

	@Override
	public l73 g(Class modelClass, ww1 extras) {
		return f(modelClass);
	}

	@Override
	public final l73 m(ht modelClass, ww1 extras) {
		return g(sl3.m(modelClass), extras);
	}
}
