package unnamed;

/**
 * The signal that ended a crashed process (see SignalInfo).
 */
public abstract class SignalBase {
}
