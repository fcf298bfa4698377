/*
 * One segment of a linked SegmentQueue; each segment owns SEGMENT_SIZE cells stored pairwise in an
 * AtomicReferenceArray. processCell cancels a cell by reading its state slot in a loop. It
 * compare-and-sets a waiting CompletionListener or SelectInstance to a cancelled marker, clears
 * the data slot and, through finishCell, reports the cell's queue-wide position to the queue.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class Segment extends ViewEvent {
  public final SegmentQueue queue;
  /**
   * Length is 2 * SEGMENT_SIZE: cell i keeps its data in slot 2i and its state in slot 2i + 1.
   */
  public final AtomicReferenceArray cells;

  public Segment(long id, Segment prev, SegmentQueue queue, int pointers) {
    super(id, prev, pointers);
    this.queue = queue;
    this.cells = new AtomicReferenceArray(SegmentConstants.SEGMENT_SIZE * 2);
  }

  @Override
  public final int cellCount() {
    return SegmentConstants.SEGMENT_SIZE;
  }

  @Override
  public final void processCell(int index, Mapper mapper) {
    // Indexes in [SEGMENT_SIZE, 2 * SEGMENT_SIZE) select the resume side of the same cell; with a
    // size of 32, index 35 maps to cell 3, data slot 6 and state slot 7.
    boolean isResume = index >= SegmentConstants.SEGMENT_SIZE;
    int cellIndex;
    if (isResume) {
      cellIndex = index - SegmentConstants.SEGMENT_SIZE;
    } else {
      cellIndex = index;
    }
    int dataSlot = cellIndex * 2;
    this.cells.get(dataSlot);
    while (true) {
      Object state = getCell(cellIndex);
      if (!(state instanceof CompletionListener) && !(state instanceof SelectInstance)) {
        // A cell already carrying either cancelled marker only has its data cleared; finishCell is
        // not called again.
        if (state == SegmentConstants.STATE_CANCELLED_UPPER || state == SegmentConstants.STATE_CANCELLED_LOWER) {
          setData(cellIndex, null);
          if (isResume) {
            SegmentQueue queue = this.queue;
            queue.getClass();
          }
          return;
        } else if (state == SegmentConstants.STATE_IN_PROGRESS || state == SegmentConstants.STATE_RESUMING) {
          continue;
        } else if (state == SegmentConstants.STATE_DONE || state == SegmentConstants.STATE_EMPTY || state == SegmentConstants.STATE_CLOSED) {
          return;
        } else {
          ErrorReporter.reportUnexpected(state, "unexpected state: ");
          return;
        }
      }
      // The resume side writes the upper marker, the other side the lower one. A failed CAS means
      // the state changed underneath, so the loop rereads it.
      if (!casCell(state, cellIndex, isResume ? SegmentConstants.STATE_CANCELLED_UPPER : SegmentConstants.STATE_CANCELLED_LOWER)) {
        continue;
      }
      setData(cellIndex, null);
      // Only the non-resume cancellation passes true and so reports its position to the queue.
      finishCell(cellIndex, !isResume);
      if (isResume) {
        SegmentQueue queue = this.queue;
        queue.getClass();
      }
      return;
    }
  }

  /**
   * compareAndSet compares by reference. The loop retries while the slot still holds old and
   * returns false as soon as it holds anything else.
   */
  public final boolean casCell(Object old, int index, Object value) {
    int dataSlot = index * 2;
    int cellSlot = dataSlot + 1;
    while (true) {
      if (this.cells.compareAndSet(cellSlot, old, value)) {
        return true;
      }
      Object current = this.cells.get(cellSlot);
      if (current != old) {
        return false;
      }
    }
  }

  public final Object getCell(int index) {
    int dataSlot = index * 2;
    int cellSlot = dataSlot + 1;
    return this.cells.get(cellSlot);
  }

  public final void finishCell(int index, boolean advance) {
    if (advance) {
      SegmentQueue queue = this.queue;
      queue.getClass();
      long abs = this.id;
      // The cell's position across the whole queue; for example, segment id 2, size 32 and index 5
      // give 69.
      long logical = SegmentConstants.SEGMENT_SIZE * abs + index;
      queue.onCellCancelled(logical);
    }
    onCellCleared();
  }

  public final void setData(int index, Object data) {
    int dataSlot = index * 2;
    this.cells.set(dataSlot, data);
  }

  public final void setCell(int index, Object cell) {
    int dataSlot = index * 2;
    int cellSlot = dataSlot + 1;
    this.cells.set(cellSlot, cell);
  }
}
