/*
 * Collects Room database settings in public fields and lists, then build copies each one that was
 * set onto a fresh RoomDatabase.Builder and returns the built database. Fields left at their
 * defaults, such as a null factory or executor or a false flag, are not passed on, so Room's own
 * defaults apply for them.
 */
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * The settings of a Room database (a null name is an in-memory one), built by Room's own builder.
 */
public final class DatabaseBuilder {
    public final Context context;
    public final Class klass;
    public final String name;
    public boolean allowMainThreadQueries;
    public SupportSQLiteOpenHelper.Factory openHelperFactory;
    public Executor queryExecutor;
    public final ArrayList<RoomDatabase.Callback> callbacks = new ArrayList<>();
    public final ArrayList<Migration> migrations = new ArrayList<>();
    /**
     * Starts true, so destructive fallback is off unless a caller clears it.
     */
    public boolean requireMigration = true;
    public boolean allowDestructiveMigrationOnDowngrade;
    public boolean allowDestructiveMigrationForAllTables;

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public final void addMigration(Migration migration) {
        migrations.add(migration);
    }

    public final RoomDatabase build() {
        RoomDatabase.Builder builder = new RoomDatabase.Builder(context, klass, name);
        if (allowMainThreadQueries) {
            builder.allowMainThreadQueries();
        }
        if (openHelperFactory != null) {
            builder.openHelperFactory(openHelperFactory);
        }
        if (queryExecutor != null) {
            builder.setQueryExecutor(queryExecutor);
        }
        for (RoomDatabase.Callback callback : callbacks) {
            builder.addCallback(callback);
        }
        // All migrations go in one call; an empty list passes an empty array.
        builder.addMigrations(migrations.toArray(new Migration[0]));
        // Without required migrations a missing path recreates the tables.
        if (!requireMigration) {
            // The flag decides whether Room drops every table, not only its own, when it falls
            // back.
            builder.fallbackToDestructiveMigration(allowDestructiveMigrationForAllTables);
        }
        if (allowDestructiveMigrationOnDowngrade) {
            // Downgrades fall back independently of requireMigration and reuse the same all-tables
            // flag.
            builder.fallbackToDestructiveMigrationOnDowngrade(allowDestructiveMigrationForAllTables);
        }
        return builder.build();
    }
}
