/*
 * Value type for a session id; two instances are equal when Checks2.equal accepts their ids, and
 * toString prints the id.
 */
package unnamed;

final public class SessionDetails {
	final public String sessionId;

	public SessionDetails(String sessionId) {
		this.sessionId = sessionId;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SessionDetails)) {
			return false;
		}
		SessionDetails sessionDetails = (SessionDetails) obj;
		return !(Checks2.equal(this.sessionId, sessionDetails.sessionId)) ? false
				: true;

	}

	@Override
	public final int hashCode() {
		// Hashing requires a non-null sessionId, or this line throws NullPointerException.
		return this.sessionId.hashCode();
	}

	@Override
	public final String toString() {
		return "SessionDetails(sessionId=" + this.sessionId + ")";
	}

}
