package unnamed;

/**
 * An image was saved: the position it came from, the save count and its context.
 */
public final class ImageSavedEvent {
    public final int position;
    public final int count;
    public final Object context;

    public ImageSavedEvent(int position, int count, Object context) {
        this.position = position;
        this.count = count;
        this.context = context;
    }
}
