/*
 * A handle to one item placed in a ring buffer at an absolute index. Disposing it removes the
 * entry only while the slot still holds this handle.
 */
package unnamed;

public final class BufferedDisposable implements Disposable {
  public final RingBuffer buffer;
  public final long index;
  public final Object item;
  public final EventSink onDispose;

  public BufferedDisposable(RingBuffer buffer, long index, Object item, EventSink onDispose) {
    this.buffer = buffer;
    this.index = index;
    this.item = item;
    this.onDispose = onDispose;
  }

  @Override
  public void dispose() {
    RingBuffer buffer = this.buffer;
    // Holding the buffer's lock makes the head check, slot check and removal one step against
    // other code that synchronizes on the same buffer.
    synchronized(buffer) {
      // An index below the head has already been consumed, so there is nothing to remove.
      if (this.index < buffer.getHeadIndex()) {
        return;
      } else {
        Object[] slots = buffer.slots;
        // Masking with length minus one maps the absolute index to a slot and assumes a
        // power-of-two length. For example, with 8 slots, index 13 becomes 13 & 7 = 5.
        Object slot = slots[(int)this.index & slots.length - 1];
        // A different object in the slot means the slot was reused, so this handle is stale.
        if (slot != this) {
          return;
        } else {
          BaseConfig.clearSlot(slots, this.index, BaseConfig.emptyMarker);
          buffer.removeFirst();
        }
      }
    }
  }
}
