package unnamed;

/**
 * The channel a multi-process store tells other processes of its changes through.
 */
public interface Channel {
}
