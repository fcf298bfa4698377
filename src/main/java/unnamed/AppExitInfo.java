package unnamed;

/**
 * Base of an application-exit record of a crash report; the subclass holds its fields.
 */
public abstract class AppExitInfo {
}
