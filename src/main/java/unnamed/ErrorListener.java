package unnamed;

/**
 * The key under which an element is found in a coroutine context (ContextElement.KEY and the like).
 * It has no methods: keys are compared by identity.
 */
public interface ErrorListener {
}
