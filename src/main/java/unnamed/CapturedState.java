package unnamed;

/**
 * The coroutine context a suspended call captured; its continuation keeps it.
 */
public interface CapturedState {
}
