package unnamed;

/**
 * The messaging extension of a logged client event: the messaging event it carries.
 */
public final class ClientEventExtension {
    public final Object event;

    public ClientEventExtension(Object event) {
        this.event = event;
    }
}
