package unnamed;

/**
 * The environment session events are logged to.
 */
public enum SessionLogEnvironment {
    LOG_ENVIRONMENT_PROD
}
