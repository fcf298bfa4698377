package unnamed;

/**
 * Owner of suspending reads that its continuations re-enter with their saved state; each call
 * returns its result or the suspension marker.
 */
public abstract class Continuation2 {
    /** Parses the next element, resuming from the continuation's saved state. */
    public abstract Object process(Object input, int position, ContinuationBase continuation);

    /** Reads the files, resuming from the continuation's saved state. */
    public abstract Object readFiles(Object source, int index, ContinuationBase continuation);

    /** Resumes the suspended call the continuation belongs to. */
    public abstract Object resumeWith(ContinuationBase continuation);

    public static Object process(Continuation2 owner, Object input, int position, ContinuationBase continuation) {
        return owner.process(input, position, continuation);
    }

    public static Object readFiles(Continuation2 owner, Object source, int index, ContinuationBase continuation) {
        return owner.readFiles(source, index, continuation);
    }
}
