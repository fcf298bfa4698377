package unnamed;

/**
 * A service whose calls suspend; a call's state machine (SuspendCallFrame) re-enters invoke with
 * its saved state. Each call returns the result or the suspension marker.
 */
public abstract class SuspendService {
    public abstract Object invoke(String key, Object argument, ContinuationBase continuation);

    public static Object invoke(SuspendService owner, String key, Object argument, ContinuationBase continuation) {
        return owner.invoke(key, argument, continuation);
    }
}
