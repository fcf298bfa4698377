package unnamed;

/**
 * Base of the configurations that hold a retry decision.
 */
public abstract class Config {
}
