package unnamed;

/**
 * The reader of one source that a suspended file-reading call keeps in its saved state
 * (SuspendStateMachine.reader) while it waits.
 */
public interface SourceReader {
}
