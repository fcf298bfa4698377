/*
 * Wraps an output stream and checks a list of hooks after each write. Every write reaches the
 * wrapped stream before the hooks are looked at. With an empty hook list, each write passes
 * straight through and close closes the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class GuardedOutputStream extends DelegatingOutputStream {
	public final ArrayList hooks;
	public static final int EMPTY_FLAG = 0;

	/**
	 * The catch rethrows any checked exception from the wrapped stream unchanged, so this override
	 * declares none.
	 */
	@Override
	public final void write(byte[] bytes) {
		try {
			out.write(bytes);
			Iterator iterator = this.hooks.iterator();
			if (!iterator.hasNext()) {
				return;
			}

			if (iterator.next() == null) {
				int length = bytes.length;
				throw null;
			}

			ErrorReporter.throwUnexpected();
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	public GuardedOutputStream(OutputStream stream, ArrayList hooks) {
		super(stream);
		this.hooks = hooks;
	}

	@Override
	public final void close() {
		try {
			ArrayList hooks = this.hooks;
			int index = 0;
			int size = hooks.size();

			while(index < size) {
				Object hook = hooks.get(index);
				++index;
				if (hook != null) {
					ErrorReporter.throwUnexpected();
					return;
				}

				try {
					throw null;
				} catch (Throwable ignored) {
				}
			}

			super.close();
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	@Override
	public final void write(int value) throws IOException {
		out.write(value);
		Iterator iterator = this.hooks.iterator();

		while(iterator.hasNext()) {
			throw JsonTokens.castError(iterator);
		}

	}

	@Override
	public final void write(byte[] bytes, int offset, int length) throws IOException {
		out.write(bytes, offset, length);
		Iterator iterator = this.hooks.iterator();

		while(iterator.hasNext()) {
			throw JsonTokens.castError(iterator);
		}

	}

	/**
	 * Rethrows any Throwable, checked ones included, without wrapping it. The unchecked cast to T
	 * lets the compiler accept this, and the declared return type lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
