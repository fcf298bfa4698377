/*
 * An immutable list view over a plain Object array that starts at offset 0 and exposes only its
 * first length slots.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList2 extends ImmutableCollectionBase {
  public static final ImmutableObjectList2 EMPTY = new ImmutableObjectList2(0, new Object[0]);
  public final transient Object[] elements;

  @Override
  public final Object[] getArray() {
    return this.elements;
  }

  @Override
  public final int getOffset() {
    return 0;
  }

  public final transient int length;

  @Override
  public final int getLength() {
    return this.length;
  }

  /**
   * length may be smaller than elements.length; slots past length are never read by get, size or
   * copyInto.
   */
  public ImmutableObjectList2(int length, Object[] elements) {
    super(0);
    this.elements = elements;
    this.length = length;
  }

  @Override
  public final int copyInto(Object[] dest) {
    Object[] elements = this.elements;
    int length = this.length;
    System.arraycopy(elements, 0, dest, 0, length);
    return length;
  }

  @Override
  public final Object get(int index) {
    // The index is checked against length, not the array size; a null slot inside the range throws
    // from requireNonNull instead of being returned.
    IndexChecks.checkElementIndex(index, this.length);
    Object element = this.elements[index];
    Objects.requireNonNull(element);
    return element;
  }

  @Override
  public final int size() {
    return this.length;
  }
}
