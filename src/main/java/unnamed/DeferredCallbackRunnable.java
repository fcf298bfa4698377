package unnamed;

/**
 * Runnable that forwards a message to the publisher
 * unless the session has already been closed.
 */
public final class DeferredCallbackRunnable implements Runnable {
    public final ServiceHolder2 owner;
    public final long callbackId;
    public final String message;

    public DeferredCallbackRunnable(ServiceHolder2 owner, long callbackId, String message) {
        this.owner = owner;
        this.callbackId = callbackId;
        this.message = message;
    }

    @Override
    public final void run() {
        MessageRouter router = this.owner.router;
        SessionState session = router.session;
        // A closed session drops the message. A null session still forwards it, so only an
        // explicit close stops delivery.
        if (session != null && session.closed.get()) return;
        ((MessagePublisher) router.sender.target).send(this.callbackId, this.message);
    }
}
