/*
 * Pairs a delegate log-site key with a qualifier so that one site can be split by qualifier.
 * Equality, hash and text all combine both parts.
 */
package unnamed;

public final class SpecializedLogSiteKey implements ca4 {
  public final ca4 delegate;

  public final Object qualifier;

  public SpecializedLogSiteKey(ca4 delegate, Object qualifier) {
    this.delegate = delegate;
    sg2.E(qualifier, "log site qualifier");
    this.qualifier = qualifier;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof SpecializedLogSiteKey)) {
      return false;
    }
    SpecializedLogSiteKey that = (SpecializedLogSiteKey) o;
    return this.delegate.equals(that.delegate) && this.qualifier.equals(that.qualifier);
  }

  @Override
  public int hashCode() {
    int delegateHash = delegate.hashCode();
    // XOR of both hashes agrees with equals, because equal keys have equal delegates and equal
    // qualifiers.
    return qualifier.hashCode() ^ delegateHash;
  }

  @Override
  public String toString() {
    return "SpecializedLogSiteKey{"
        + " delegate='"
        + delegate.toString()
        + "', qualifier='"
        + qualifier.toString()
        + "' }";
  }
}
