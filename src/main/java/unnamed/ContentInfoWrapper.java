package unnamed;

/**
 * Wraps content received by an editable view (a platform ContentInfo holder, or the
 * InputContentInfo of a keyboard commit) so it can be handed on without the platform type.
 */
public final class ContentInfoWrapper {
    public final Object content;

    public ContentInfoWrapper(Object content) {
        this.content = content;
    }
}
