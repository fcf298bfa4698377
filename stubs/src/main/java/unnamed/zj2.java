// Stand-in for Firebase datatransport's event store database (its schema manager). No telemetry is
// kept here, so the database holds no tables.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class zj2 extends SQLiteOpenHelper {
    /** The schema version the store is opened with. */
    public static final int p = 1;

    public zj2(int version, Context context, String name) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
