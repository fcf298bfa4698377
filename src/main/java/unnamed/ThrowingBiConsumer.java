package unnamed;

import java.io.IOException;

/**
 * A variant of {@link java.util.function.BiConsumer} that throws {@link IOException}.
 *
 * @param <T> the type of the first argument to the operation
 * @param <U> the type of the second argument to the operation
 */
public interface ThrowingBiConsumer<T, U> {
    /**
     * Implementations may throw IOException, which callers must catch or declare.
     */
    void accept(T t, U u) throws IOException;
}
