package unnamed;

/**
 * A shared default of the measurement library: the flag holder it reads from and the code that
 * picks the setting.
 */
public final class ResourceSpec {
    public final TaggedHolder holder;
    public final int code;

    public ResourceSpec(TaggedHolder holder, int code) {
        this.holder = holder;
        this.code = code;
    }
}
