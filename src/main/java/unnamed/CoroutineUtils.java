/*
 * Builds scoped wrappers around the context returned by ContextRegistry.current(). When that
 * context is null or ContextMarkers.EMPTY, a root from MissingRootSpan.createRoot built on the
 * same snapshot is used instead.
 */
package unnamed;

import java.util.HashMap;
import java.util.Random;

public abstract class CoroutineUtils {
    public static final int defaultValue = 0;

    static {
        Math.abs(new Random().nextInt());
        new HashMap();
    }

    public static final ScopedContext createScope(Scopable scope) {
        // A null scope throws here; createScopeFor makes no such check on its target.
        scope.getClass();
        ContextSnapshot snapshot = ContextRegistry.current();
        d94 current = snapshot.context;
        d94 session = current == null || current == ContextMarkers.EMPTY ? MissingRootSpan.createRoot(snapshot) : current;
        return new ScopedContext(session, scope, 13, false);
    }

    public static final ScopedJob createScopeFor(ScopeTarget scopeTarget) {
        ContextSnapshot snapshot = ContextRegistry.current();
        d94 current = snapshot.context;
        d94 session = current == null || current == ContextMarkers.EMPTY ? MissingRootSpan.createRoot(snapshot) : current;
        return new ScopedJob(session, 4, scopeTarget);
    }
}
