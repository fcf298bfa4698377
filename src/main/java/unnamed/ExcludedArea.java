package unnamed;

/**
 * An icon id left out of the case map.
 */
public final class ExcludedArea {
    public String id;
}
