/*
 * Presents length elements of delegate starting at offset. get and subList check indexes against
 * length via b23, then shift them by offset, and subList returns a view from delegate directly
 * instead of nesting views. d and e give delegate.d() plus offset, and that plus length, over the
 * array from c(); e.g. offset 2 and length 3 over delegate.d()=0 give 2 and 5.
 */
package unnamed;

/** A view of a range of another list. */
public final class ImmutableSubList extends co3 {

  public final co3 delegate;
  public final transient int offset;
  public final transient int length;

  public ImmutableSubList(co3 delegate, int offset, int length) {
    super(0);
    this.delegate = delegate;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final Object get(int index) {
    b23.J(index, length);
    return delegate.get(index + offset);
  }

  @Override
  public final co3 subList(int fromIndex, int toIndex) {
    b23.M(fromIndex, toIndex, length);
    return delegate.subList(fromIndex + offset, toIndex + offset);
  }

  @Override
  public final Object[] c() {
    return delegate.c();
  }

  @Override
  public final int d() {
    return delegate.d() + offset;
  }

  @Override
  public final int e() {
    return delegate.d() + offset + length;
  }
}
