package unnamed;

/**
 * Gives the address a request is sent on to, or null to keep the original one.
 */
public interface RedirectUrlProvider {
    String getRedirectUrl(String url, String method);
}
