// Stands for a Firebase Crashlytics analytics event handed to the crash reporter's event listener.
package unnamed;

public final class CrashEvent {
}
