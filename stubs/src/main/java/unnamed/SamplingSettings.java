// Stand-in for Firebase Sessions' settings: no remote settings are fetched here, so only values set on the two sources count.
package unnamed;

/**
 * The session settings: local overrides (the app's own) win over remote settings. A value left
 * null is unset.
 */
public final class SamplingSettings {
    public final Source localOverrides = new Source();
    public final Source remoteSettings = new Source();

    /** Fetches fresh remote settings; there is no settings server here. */
    public void updateSettings() {
    }

    /** The share of processes that collect sessions, 1.0 (all) when neither source sets it. */
    public Double samplingRate() {
        if (this.localOverrides.samplingRate != null) {
            return this.localOverrides.samplingRate;
        }
        return this.remoteSettings.samplingRate != null ? this.remoteSettings.samplingRate : 1.0;
    }

    /** One source of settings. */
    public static final class Source {
        public Boolean sessionsEnabled;
        public Double samplingRate;

        public Boolean sessionEnabled() {
            return this.sessionsEnabled;
        }
    }
}
