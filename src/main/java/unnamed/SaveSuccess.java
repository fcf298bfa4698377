package unnamed;

/**
 * The outcome of an image save that worked (the photo editor's SaveFileResult.Success); any other
 * outcome is a failure.
 */
public final class SaveSuccess {
    public static final SaveSuccess INSTANCE = new SaveSuccess();
}
