package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Receives the values a flow emits; emit may suspend.
 */
public interface Lock2 {
    Object emit(Object value, Continuation continuation);
}
