// Stand-in for Firebase sessions' network connectivity monitor.
package unnamed;

public interface ResponseStore {
}
