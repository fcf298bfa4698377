/*
 * A callback tied to one proxyRetention flag. As a JSON-array listener it makes the
 * FireEnterActivity reload its data when the flag is true. As a success listener it stores the
 * flag in shared preferences under proxy_retention.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltedor.appofficer63.station2.FireEnterActivity;

import org.json.JSONArray;

public final class ProxyRetentionCallback implements SuccessListener, JsonArrayListener {
    public final int mode;
    public final Context context;
    public final boolean proxyRetention;

    /**
     * This constructor sets mode 2. onResponse casts the context to FireEnterActivity, so a
     * context used on that path must be one.
     */
    public ProxyRetentionCallback(Context context, boolean proxyRetention2) {
        this.mode = 2;
        this.context = context;
        this.proxyRetention = proxyRetention2;
    }

    public ProxyRetentionCallback(boolean z, FireEnterActivity fireEnterActivity, int i) {
        this.mode = i;
        this.proxyRetention = z;
        this.context = fireEnterActivity;
    }

    @Override
    public final void onResponse(JSONArray array) {
        // Both branches do the same thing: the array contents are never read, and a false flag
        // leaves the activity untouched.
        switch (this.mode) {
            case 0:
                int i = FireEnterActivity.STATE_IDLE;
                boolean z = this.proxyRetention;
                FireEnterActivity fireEnterActivity = (FireEnterActivity) this.context;
                if (z) {
                    fireEnterActivity.loadData();
                    return;
                }
                return;
            default:
                int i2 = FireEnterActivity.STATE_IDLE;
                boolean z2 = this.proxyRetention;
                FireEnterActivity fireEnterActivity2 = (FireEnterActivity) this.context;
                if (z2) {
                    fireEnterActivity2.loadData();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Any non-null success value fails this Void cast with a ClassCastException.
        Void result = (Void) obj;
        Context context2 = this.context;
        SharedPreferences.Editor edit = b23.getSharedPreferences(context2).edit();
        edit.putBoolean("proxy_retention", this.proxyRetention);
        // apply() writes asynchronously, so the value is not necessarily on disk when onSuccess
        // returns.
        edit.apply();
    }
}
