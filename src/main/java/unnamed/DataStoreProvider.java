/*
 * Lazily supplies one of two storage objects chosen by kind. Kind 0 builds the DataStore file for
 * a preferences config, and any other kind opens a SharedPreferences file. The context and the
 * argument are fixed at construction and are read again on each invoke.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class DataStoreProvider extends FunctionBase implements LazyValueSupplier {
    public final int kind;
    public final Object arg;
    public final Context context;

    public DataStoreProvider(int kind, Context context, Object arg) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        Object arg = this.arg;
        switch(this.kind) {
            case 0:
                // The file name is the config name plus a suffix, e.g. a config named settings
                // gives settings.preferences_pb.
                return StorageFiles.dataStoreFile(context, ((PreferencesConfig)arg).name.concat(".preferences_pb"));
            default:
                // Here arg must be the preferences file name; mode 0 is Context.MODE_PRIVATE.
                SharedPreferences preferences = context.getSharedPreferences((String)arg, 0);
                preferences.getClass();
                return preferences;
        }
    }
}
