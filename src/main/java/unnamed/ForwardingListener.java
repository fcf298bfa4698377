/*
 * Adapts an EventSink to StateListener2 by passing each state change, with its event and integer,
 * unchanged to the sink's handle method.
 */
package unnamed;

public final class ForwardingListener implements StateListener2 {
    public final EventSink delegate;

    public ForwardingListener(EventSink eventSink) {
        this.delegate = eventSink;
    }

    @Override // unnamed.StateListener2
    public final void onStateChanged(ViewEvent viewEvent, int i) {
        this.delegate.handle(viewEvent, i);
    }
}
