package unnamed;

/**
 * The app's service config, held by COM02010101.config and set up in its onCreate: server area
 * coordinates, APK name, device id, version, push token and the case screen's filter state.
 */
public final class MapRenderer {
    public boolean enabled;
    public boolean handledOnly;
    public boolean filterApplied;
    public boolean closed;
    public Object coordinates;
    public Object apkName;
    public Object deviceId;
    public Object versionCode;
    public Object versionName;
    public Object versionLabel;
    public Object version;
    public Object token;
    public Object fcmToken;
    public Object unitId;
    public Object value;
    public Object payload;
    public Object data;
    public Object status;
    public Object state;

    public MapRenderer() {
    }

    /**
     * A config read elsewhere: its data and the status of the read.
     */
    public MapRenderer(Object data, Object status) {
        this.data = data;
        this.status = status;
    }
}
