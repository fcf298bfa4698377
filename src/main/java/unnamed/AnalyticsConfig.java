/*
 * Gathers the settings for an analytics start: an application context, an optional start and end
 * time, and, when a remote config is given, its enabled flag, id, origin name and data-collection
 * default.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdb;

public final class AnalyticsConfig {
    public final Long endTime;
    public final Long startTime;
    public zzdb remoteConfig;
    public Boolean dataCollectionDefaultEnabled;
    public long initParamsId;
    public final Context context;
    public boolean enabled;
    public String originName;

    public AnalyticsConfig(Context context, zzdb remoteConfig, Long startTime, Long endTime) {
        // enabled stays true when remoteConfig is null.
        this.enabled = true;
        MapUtils.checkNotNull(context);
        // Keeps the application context rather than the one passed in, so this object does not
        // hold on to an activity.
        Context applicationContext = context.getApplicationContext();
        MapUtils.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.startTime = startTime;
        this.endTime = endTime;
        if (remoteConfig != null) {
            this.remoteConfig = remoteConfig;
            this.enabled = remoteConfig.o;
            this.initParamsId = remoteConfig.n;
            this.originName = remoteConfig.q;
            BaseBundle baseBundle = remoteConfig.p;
            // The flag stays null without a bundle and becomes true when the bundle lacks the key.
            if (baseBundle != null) {
                this.dataCollectionDefaultEnabled = baseBundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
