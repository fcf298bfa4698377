/*
 * Represents a span that has no real root. It is named "<missing root>", keeps the exception it
 * was built with, reports empty client attributes and opens child spans that point back to it.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class MissingRootSpan extends BaseSpan implements Transport {
	public static final Settings2           MISSING_ROOT_EXCEPTION = new Settings2(3);
	public final        Exception cause;

	@Override
	public final ChildSpan openConnection(String spanName, BindingSet spanKind, boolean scope, PendingState propagationContext) {
		if (scope) {
			AtomicReference current = TraceContext.current;
		}

		return new ChildSpan(spanName, this, spanKind, scope, propagationContext);
	}

	/**
	 * Always opens a scoped child by passing true for scope.
	 */
	@Override
	public final StorageSession openDefaultConnection(String method, BindingSet kind, PendingState context) {
		AtomicReference current = TraceContext.current;
		return openConnection(method, kind, true, context);
	}

	@Override
	public final Exception cause() {
		return this.cause;
	}

	public MissingRootSpan(UUID traceId, String spanId, Exception cause, PendingState propagationContext) {
		super("<missing root>", traceId, spanId, propagationContext);
		this.cause = cause;
	}

	@Override
	public final BindingSet client() {
		return SampledAttributes.EMPTY;
	}

	/**
	 * Draws a new UUID from the shared source and derives the span id from it. Each entry of the
	 * active collection in TraceContext.current goes to a NullCheckConsumer, and the span is then
	 * built with MISSING_ROOT_EXCEPTION as cause.
	 */
	public static MissingRootSpan createRoot(PendingState propagationContext) {
		UUID traceId = UuidSource.shared.nextUuid();
		String spanId = BaseSpan.formatId(traceId);
		AtomicReference current = TraceContext.current;
		AbstractCollection active = (nd1)current.get();
		if (!active.isEmpty()) {
			active.forEach(new NullCheckConsumer(0));
		}

		return new MissingRootSpan(traceId, spanId, MISSING_ROOT_EXCEPTION, propagationContext);
	}
}
