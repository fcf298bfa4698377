package unnamed;

/**
 * One thread of a crash report: its name, importance and stack frames (see ThreadInfo).
 */
public abstract class ThreadBase {
}
