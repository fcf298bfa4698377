/*
 * Immutable wrapper around a Tag whose text form is "Removed[" + tag + "]".
 */
package unnamed;

public final class RemovedState {
  public final Tag value;

  public RemovedState(final Tag value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return "Removed[" + this.value + ']';
  }
}
