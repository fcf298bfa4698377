package unnamed;

/**
 * Default {@link Config} holding a {@link BasicRetryDecision}.
 *
 */
public final class DefaultConfig extends Config {

    public final RetryDecision settings;

    public DefaultConfig() {
        super();
        // Each DefaultConfig creates its own BasicRetryDecision, so no instance shares one.
        final BasicRetryDecision decision = new BasicRetryDecision();
        this.settings = decision;
    }
}
