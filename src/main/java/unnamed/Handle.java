package unnamed;

/**
 * The list of completion handlers a job's state refers to.
 */
public interface Handle {
}
