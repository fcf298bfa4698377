package unnamed;

/**
 * A text given either as it is shown or as the name of a string resource to look up first.
 */
public final class TextSpec {
    public final String text;
    public final boolean resourceName;

    public TextSpec(String text, boolean resourceName) {
        this.text = text;
        this.resourceName = resourceName;
    }

    public String getText() {
        return text;
    }

    public boolean needsResolve() {
        return resourceName;
    }
}
