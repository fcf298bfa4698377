/*
 * Immutable value object for one session: its id, the first session's id, its index, an event time
 * in microseconds, a data collection status, and the installation id and auth token. equals
 * compares every field, and hashCode and toString are built from the same seven fields.
 */
package unnamed;

public final class SessionInfo {
   public final String sessionId;
   public final String firstSessionId;
   public final int sessionIndex;
   public final long eventTimestampUs;
   public final o90 dataCollectionStatus;
   public final String firebaseInstallationId;
   public final String firebaseAuthenticationToken;

   public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, o90 dataCollectionStatus, String firebaseInstallationId, String firebaseAuthenticationToken) {
      this.sessionId = sessionId;
      this.firstSessionId = firstSessionId;
      this.sessionIndex = sessionIndex;
      this.eventTimestampUs = eventTimestampUs;
      this.dataCollectionStatus = dataCollectionStatus;
      this.firebaseInstallationId = firebaseInstallationId;
      this.firebaseAuthenticationToken = firebaseAuthenticationToken;
   }

    @Override
    public final boolean equals(Object o) {
        // The two session ids and the auth token are compared through wu.a, while
        // dataCollectionStatus and firebaseInstallationId use equals on this object's value, so
        // those two must be non-null here.
        return this == o || (o instanceof SessionInfo && wu.a(this.sessionId, ((SessionInfo)o).sessionId) && wu.a(this.firstSessionId, ((SessionInfo)o).firstSessionId) && this.sessionIndex == ((SessionInfo)o).sessionIndex && this.eventTimestampUs == ((SessionInfo)o).eventTimestampUs && this.dataCollectionStatus.equals(((SessionInfo)o).dataCollectionStatus) && this.firebaseInstallationId.equals(((SessionInfo)o).firebaseInstallationId) && wu.a(this.firebaseAuthenticationToken, ((SessionInfo)o).firebaseAuthenticationToken));
    }

    @Override
    public final int hashCode() {
        // Each field is dereferenced, so hashCode needs all string and status fields non-null,
        // including the auth token.
        int n = this.sessionId.hashCode();
        n = ((n * 31 + this.firstSessionId.hashCode()) * 31 + this.sessionIndex) * 31;
        long l = this.eventTimestampUs;
        // The long is folded into an int with l ^ (l >>> 32); e.g. l = 1L << 32 becomes 1.
        n = ((n + (int)(l ^ l >>> 32)) * 31 + this.dataCollectionStatus.hashCode()) * 31;
        return this.firebaseAuthenticationToken.hashCode() + (n + this.firebaseInstallationId.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "SessionInfo(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", eventTimestampUs=" + this.eventTimestampUs + ", dataCollectionStatus=" + this.dataCollectionStatus + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ')';
    }
}
