package unnamed;

import java.io.IOException;

/**
 * Encodes the privacy context of a compliance record together with an
 * {@code EVENT_OVERRIDE} product id origin.
 */
public final class PrivacyContextEncoder implements rz1
{
    /**
     * One shared instance is used; the keys are created once for all calls.
     */
    public static final PrivacyContextEncoder instance = new PrivacyContextEncoder();
    
    public static final Registry privacyContextKey = Registry.of("privacyContext");
    public static final Registry productIdOriginKey = Registry.of("productIdOrigin");

    @Override
    public final void a(final Object o, final Object o2) throws IOException {
        final AbstractComplianceData compliance = (AbstractComplianceData)o;
        final sz1 context = (sz1)o2;
        context.a(privacyContextKey, ((ComplianceData)compliance).privacyContext);
        // The origin is always EVENT_OVERRIDE, whatever the record holds.
        context.a(productIdOriginKey, ProductIdOrigin.EVENT_OVERRIDE);
    }
}
