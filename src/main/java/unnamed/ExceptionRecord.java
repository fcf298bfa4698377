/*
 * Immutable value holder for one exception: its type, an optional reason, a list of frames, an
 * optional cause that links to another ExceptionInfo, and an overflow count. It provides value
 * equality, a matching hash and a text form.
 */
package unnamed;

import java.util.List;

public final class ExceptionRecord extends ExceptionInfo {

    public final String type;

    public final String reason;

    public final List frames;

    /**
     * May be null at the end of a chain. When it is present, equals and hashCode recurse into it,
     * so comparing two records walks both cause chains.
     */
    public final ExceptionInfo causedBy;

    public final int overflowCount;

    @Override
    public final boolean equals(Object o) {
        if(o == this)
            return true;
        if(o instanceof ExceptionInfo) {
            ExceptionInfo ex2 = (ExceptionInfo) o;
            // type and frames are dereferenced directly, while reason and causedBy use null-aware
            // comparisons, so only the last two may be null.
            return this.type.equals(((ExceptionRecord) ex2).type) && (this.reason == null ? ((ExceptionRecord) ex2).reason == null : this.reason.equals(((ExceptionRecord) ex2).reason)) && this.frames.equals(((ExceptionRecord) ex2).frames) && (this.causedBy == null ? ((ExceptionRecord) ex2).causedBy == null : this.causedBy.equals(((ExceptionRecord) ex2).causedBy)) && this.overflowCount == ((ExceptionRecord) ex2).overflowCount;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = hash * 1000003 ^ this.type.hashCode();
        hash = hash * 1000003 ^ (this.reason == null ? 0 : this.reason.hashCode());
        hash = hash * 1000003 ^ this.frames.hashCode();
        hash = hash * 1000003 ^ (this.causedBy == null ? 0 : this.causedBy.hashCode());
        hash = hash * 1000003 ^ this.overflowCount;
        return hash;
    }

    @Override
    public final String toString() {
        return "Exception{type=" + this.type + ", reason=" + this.reason + ", frames=" + this.frames + ", causedBy=" + this.causedBy + ", overflowCount=" + this.overflowCount + "}";
    }

    public ExceptionRecord(String type,
                           String reason,
                           List frames,
                           ExceptionInfo causedBy,
                           int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

}
