package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The work database as a migration sees it.
 */
public final class bu2 {
    public final SupportSQLiteDatabase db;

    public bu2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public final void p(String sql) {
        db.execSQL(sql);
    }

    /** Writes values into the periodic work specs never enqueued yet (last_enqueue_time 0). */
    public final void h0(ContentValues values, Object[] whereArgs) {
        db.update("workspec", SQLiteDatabase.CONFLICT_REPLACE, values, "last_enqueue_time = 0 AND interval_duration <> 0", whereArgs);
    }
}
