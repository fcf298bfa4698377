package unnamed;

/**
 * The container components are taken from, by qualified type.
 */
public interface d40 {
    Object h(j82 qualified);
}
