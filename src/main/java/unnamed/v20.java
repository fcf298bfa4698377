package unnamed;

/**
 * The details of one process of this app (wf holds them).
 */
public abstract class v20 {
}
