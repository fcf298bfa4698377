package unnamed;

/**
 * The privacy request an event was logged under (see ExternalPrivacyContext).
 */
public abstract class PrivacyRequest {
}
