package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments (Kotlin's Function2): the operation a context folds over its
 * elements, and the block a coroutine runs with its scope and continuation.
 */
public interface DataTransform extends Function2 {
}
