/*
 * Runs a single-row SQL insert whose statement text and parameter binding come from a subclass.
 * insert only executes the statement, while insertAndGetId also reads back the new row id. Both
 * prepare a fresh statement per call, close it on success and on failure, and skip all work for a
 * null object.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jdk7.AutoCloseableKt;

public abstract class InsertStatement {
    public abstract void bind(SQLiteStatement encodingSink, Object obj);

    public abstract String getSql();

    public final void insert(SQLiteConnection encoderHost, Object obj) {
        // getClass() makes a null connection fail with a NullPointerException even when obj is
        // null.
        encoderHost.getClass();
        if (obj != null) {
            // Each call prepares a fresh statement from getSql(), binds obj through the subclass,
            // runs one step and then closes the statement.
            SQLiteStatement statement = encoderHost.prepare(getSql());
            try {
                bind(statement, obj);
                statement.step();
            } catch (Throwable th) {
                // Close with the failure attached, then let it propagate
                try {
                    throw th;
                } finally {
                    // closeFinally closes the statement; if closing also fails, that error is
                    // added to th as suppressed instead of replacing it.
                    AutoCloseableKt.closeFinally(statement, th);
                }
            }
            // Reached only on success, where closeFinally with null simply closes the statement.
            AutoCloseableKt.closeFinally(statement, null);
        }
    }

    public final long insertAndGetId(SQLiteConnection encoderHost, Object obj) {
        // A null obj skips all database work and returns -1, the same value as an insert that
        // changed no rows.
        if (obj != null) {
            SQLiteStatement statement = encoderHost.prepare(getSql());
            try {
                bind(statement, obj);
                statement.step();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    AutoCloseableKt.closeFinally(statement, th);
                }
            }
            AutoCloseableKt.closeFinally(statement, null);
            // Only look up the new row id when the insert changed something
            if (SQLiteConnectionUtil.getTotalChangedRows(encoderHost) != 0) {
                // The row id is read on the same connection right after the insert, through a
                // second statement that is closed the same way.
                SQLiteStatement query = encoderHost.prepare("SELECT last_insert_rowid()");
                long j;
                try {
                    query.step();
                    j = query.getLong(0);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        AutoCloseableKt.closeFinally(query, th);
                    }
                }
                AutoCloseableKt.closeFinally(query, null);
                return j;
            }
        }
        return -1L;
    }
}
