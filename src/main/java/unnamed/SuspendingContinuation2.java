/*
 * Holds the resume state for SafeFileWriter.writeBytes: a step label, the last result and two
 * FileOutputStreams kept across suspension. invokeSuspend saves the result, sets the label's sign
 * bit while keeping its low bits, and re-enters writeBytes with itself.
 */
package unnamed;

import java.io.FileOutputStream;

public final class SuspendingContinuation2 extends ContinuationBase {
    public int label;
    public final SafeFileWriter owner;
    public Object result;
    public FileOutputStream stream1;
    public FileOutputStream stream2;

    public SuspendingContinuation2(SafeFileWriter safeFileWriter, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = safeFileWriter;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeBytes(null, this);
    }
}
