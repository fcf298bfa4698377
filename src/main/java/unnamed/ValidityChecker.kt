package unnamed

class ValidityChecker(
    val appInstance: AppInstance,
    val installationStore: InstallationStore,
    val settings: SamplingSettings,
    val eventTransport: EventTransport,
    val workContext: WorkContext,
) : DataCollectionGate {

    /**
     * True only if a subscriber wants data, sessions are enabled and this
     * process falls inside the sampling rate.
     */
    suspend fun shouldCollectData(): Boolean {
        // With no subscriber collecting, this returns before any settings update.
        val subscribers = SubscriberRegistry.getSubscribers().values
        if (!subscribers.any { it.subscriber.isDataCollectionEnabled() }) {
            return false
        }
        // Settings are refreshed before they are read.
        settings.updateSettings()
        // Local overrides win over remote settings. If neither is set, sessions count as enabled.
        val enabled = settings.localOverrides.sessionEnabled() ?: settings.remoteSettings.sessionEnabled() ?: true
        if (!enabled) {
            return false
        }
        return samplingValue <= settings.samplingRate()
    }

    companion object {
        /**
         * Drawn once per process, so every call gives the same answer. With rate 0.25, about a
         * quarter of processes collect.
         */
        private val samplingValue = Math.random()
    }
}
