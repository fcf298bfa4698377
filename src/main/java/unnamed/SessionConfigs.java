/*
 * Value holder for five optional session settings, each of which may be null. One constructor
 * takes a bitmask of the fields that were seen and rejects it unless all five are marked; the
 * other assigns the values directly. equals, hashCode and toString each cover all five fields in
 * declaration order.
 */
package unnamed;

public final class SessionConfigs {
    public static final Companion Companion = new Companion();
    public final Boolean sessionsEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionTimeoutSeconds;
    public final Integer cacheDurationSeconds;
    public final Long cacheUpdatedTimeSeconds;

    /**
     * seen holds one bit per field, bits 0 to 4, in parameter order.
     */
    public SessionConfigs(int seen,
                          Boolean sessionsEnabled,
                          Double sessionSamplingRate,
                          Integer sessionTimeoutSeconds,
                          Integer cacheDurationSeconds,
                          Long cacheUpdatedTimeSeconds) {
        // 31 is 0x1F, the five low bits. For example, seen = 15 lacks bit 4, and 15 & 31 = 15,
        // which is not 31, so construction fails. seen = 63 passes because the bits above bit 4
        // are masked off.
        if (31 != (seen & 0x1F)) {
            AppSettingsUtil.throwMissingFields(seen, 31, Serializer.INSTANCE.getDescriptor());
            // Runs only if the helper returns, and then raises a NullPointerException, so the
            // constructor never finishes with a partial mask.
            throw null;
        } else {
            this.sessionsEnabled = sessionsEnabled;
            this.sessionSamplingRate = sessionSamplingRate;
            this.sessionTimeoutSeconds = sessionTimeoutSeconds;
            this.cacheDurationSeconds = cacheDurationSeconds;
            this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionConfigs)) {
            return false;
        } else {
            SessionConfigs that = (SessionConfigs)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Checks2.areEqual(this.sessionsEnabled, that.sessionsEnabled)) {
                return false;
            } else if (!Checks2.areEqual(this.sessionSamplingRate, that.sessionSamplingRate)) {
                return false;
            } else if (!Checks2.areEqual(this.sessionTimeoutSeconds, that.sessionTimeoutSeconds)) {
                return false;
            } else if (!Checks2.areEqual(this.cacheDurationSeconds, that.cacheDurationSeconds)) {
                return false;
            } else {
                return Checks2.areEqual(this.cacheUpdatedTimeSeconds, that.cacheUpdatedTimeSeconds);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier chain over the five fields, where a null field adds 0. If every
        // field is null the result is 0; if only cacheUpdatedTimeSeconds is set, the result equals
        // that Long's hashCode.
        int result = this.sessionsEnabled == null ? 0 : this.sessionsEnabled.hashCode();
        int hash = result * 31;
        Double samplingRate = this.sessionSamplingRate;
        result = (hash + (samplingRate == null ? 0 : samplingRate.hashCode())) * 31;
        Integer seconds = this.sessionTimeoutSeconds;
        hash = (result + (seconds == null ? 0 : seconds.hashCode())) * 31;
        seconds = this.cacheDurationSeconds;
        Long updatedTime = this.cacheUpdatedTimeSeconds;
        return (hash + (seconds == null ? 0 : seconds.hashCode())) * 31 + (updatedTime == null ? 0 : updatedTime.hashCode());
    }

    @Override
    public final String toString() {
        return "SessionConfigs(sessionsEnabled=" + this.sessionsEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionTimeoutSeconds=" + this.sessionTimeoutSeconds + ", cacheDurationSeconds=" + this.cacheDurationSeconds + ", cacheUpdatedTimeSeconds=" + this.cacheUpdatedTimeSeconds + ")";
    }

    /**
     * Skips the seen-mask check, so any field may be null.
     */
    public SessionConfigs(Boolean sessionsEnabled,
                          Double sessionSamplingRate,
                          Integer sessionTimeoutSeconds,
                          Integer cacheDurationSeconds,
                          Long cacheUpdatedTimeSeconds) {
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }
}
