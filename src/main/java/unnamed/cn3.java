package unnamed;

/**
 * The description of a stored message type: its default instance, the encoded field layout and
 * the objects that layout refers to.
 */
public final class cn3 implements MessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public cn3(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
