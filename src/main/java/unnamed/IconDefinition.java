package unnamed;

/**
 * A kind of map icon: its code, name and drawable.
 */
public final class IconDefinition {
    public String code;
    public String name;
    public int drawableId;
}
