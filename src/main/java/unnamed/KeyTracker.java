/*
 * Holds two key sets, both empty at construction, and the callback it was given.
 */
package unnamed;

import java.util.HashSet;

public final class KeyTracker {
	public final HashSet seenKeys = new HashSet();
	public final HashSet pendingKeys = new HashSet();
	public final TrackerCallback listener;

	public KeyTracker(TrackerCallback listener) {
		this.listener = listener;
	}
}
