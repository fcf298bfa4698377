/*
 * Builds the WorkDatabase through a DatabaseBuilder in one of two setups, then applies settings
 * shared by both. In test mode the builder gets a null name and allows main-thread queries.
 * Otherwise it is created with the name "androidx.work.workdb" and an OpenHelperFactory for the
 * context. Both setups then get the caller's query executor, a CleanupCallback holding the clock,
 * the schema migrations and the migration policy flags before build.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Executor;

public final class WorkDatabaseFactory {
    public static WorkDatabase create(Context context, Executor queryExecutor, WorkClock clock, boolean useTestDatabase) {
        DatabaseBuilder builder;

        if (useTestDatabase) {
            builder = new DatabaseBuilder(context, WorkDatabase.class, null);
            builder.allowMainThreadQueries = true;
        } else {
            builder = MapUtils.createDatabaseBuilder(context, WorkDatabase.class, "androidx.work.workdb");
            builder.openHelperFactory = new OpenHelperFactory(context);
        }

        builder.queryExecutor = queryExecutor;
        CleanupCallback callback = new CleanupCallback(clock);
        builder.callbacks.add(callback);
        // Migrations with explicit versions are added in ascending order of their start version,
        // and the ContextMigration steps receive the Context.
        builder.addMigration(Migrations.MIGRATION_1_2);
        builder.addMigration(new ContextMigration(context, 2, 3));
        builder.addMigration(Migrations.MIGRATION_3_4);
        builder.addMigration(Migrations.MIGRATION_4_5);
        builder.addMigration(new ContextMigration(context, 5, 6));
        builder.addMigration(Migrations.MIGRATION_6_7);
        builder.addMigration(Migrations.MIGRATION_7_8);
        builder.addMigration(Migrations.MIGRATION_8_9);
        builder.addMigration(new ContextMigration(context));
        builder.addMigration(new ContextMigration(context, 10, 11));
        builder.addMigration(Migrations.MIGRATION_11_12);
        builder.addMigration(Migrations.MIGRATION_12_13);
        builder.addMigration(Migrations.MIGRATION_14_15);
        builder.addMigration(Migrations.MIGRATION_16_17);
        builder.addMigration(new ContextMigration(context, 21, 22));
        // Migration policy for either setup: requireMigration is off, and destructive migration is
        // allowed on downgrade and for all tables.
        builder.requireMigration = false;
        builder.allowDestructiveMigrationOnDowngrade = true;
        builder.allowDestructiveMigrationForAllTables = true;
        return (WorkDatabase) builder.build();
    }
}
