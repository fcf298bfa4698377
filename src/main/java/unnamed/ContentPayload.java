package unnamed;

/**
 * Content handed to a view (pasted, dropped or typed in), held through the platform's ContentInfo
 * that its wrapper gives out.
 */
public final class ContentPayload {
    public final ActionHandlerWrapper wrapped;

    public ContentPayload(ActionHandlerWrapper wrapped) {
        this.wrapped = wrapped;
    }
}
