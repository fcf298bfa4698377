/*
 * Value object wrapping a LinkedNodeList built with false. Equality and hash code come only from
 * that list, so two holders match exactly when their lists are equal.
 */
package unnamed;

public final class FlagHolder extends AbstractValue {
  public final LinkedNodeList flags;

  public FlagHolder() {
    final ListOrdering ordering = LinkedNodeList.DEFAULT_ORDERING;
    this.flags = new LinkedNodeList(false);
  }

  @Override
  public final boolean equals(final Object x) {
    return x == this || (x instanceof FlagHolder && ((FlagHolder)x).flags.equals(this.flags));
  }

  @Override
  public final int hashCode() {
    return this.flags.hashCode();
  }
}
