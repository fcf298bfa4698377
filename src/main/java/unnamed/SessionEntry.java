/*
 * Pairs a SessionStore key with a RefreshTask2 value; a null key is rejected, but the value may be
 * null.
 */
package unnamed;

import java.util.Objects;

public final class SessionEntry {
	public final SessionStore key;
	public final RefreshTask2 value;
	
	public SessionEntry(SessionStore equivalence, RefreshTask2 ref) {
		Objects.requireNonNull(equivalence);
		this.key = equivalence;
		this.value = ref;
	}
}
