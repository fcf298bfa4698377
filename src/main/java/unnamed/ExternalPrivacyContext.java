/*
 * Wraps one PrivacyRequest as a PrivacyContextBase value whose equality, hash and string form
 * depend on that request alone.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContextBase {

  public final PrivacyRequest request;

  public ExternalPrivacyContext(PrivacyRequest request) {
    super();
    this.request = request;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof PrivacyContextBase) {
      PrivacyRequest that = ((ExternalPrivacyContext) (PrivacyContextBase) obj).request;
      return this.request.equals(that);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h;
    h = 1;
    h *= 1000003;
    // Starting from 1, the result is 1000003 XOR request.hashCode(), so request must be non-null
    // here and in equals.
    h ^= request.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ExternalPrivacyContext{"
        + "prequest=" + request
        + "}";
  }
}
