// Stand-in for Firebase datatransport's schedule callback: told once an event has been taken,
// with the error when it could not be.
package unnamed;

public interface Completion {
    void onSchedule(Exception error);
}
