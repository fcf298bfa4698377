/*
 * Callback contract reporting a count with progress, a state change, and a new count.
 */
package unnamed;

public interface ProgressCallback {
    void onProgress(int count, float progress);

    void onState(int count);

    void onCount(int newCount);
}
