package unnamed;

/**
 * The options a client API is created with; part of the key its connections are cached under.
 */
public interface KeyOptions {
}
