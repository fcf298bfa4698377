package unnamed;

/**
 * Base of the privacy context a logged event carries (see ExternalPrivacyContext).
 */
public abstract class PrivacyContextBase {
}
