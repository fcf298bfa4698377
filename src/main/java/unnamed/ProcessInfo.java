package unnamed;

/**
 * The details of one process of the app in a crash report (see ApplicationInfo3).
 */
public abstract class ProcessInfo {
}
