/*
 * Implements WorkProgressDao by wrapping each operation in a small task object and running it
 * through MapUtils.performInTransaction on the stored database. The three writes pass false, then
 * true, for the two flags. The progress lookup passes true, then false, and casts the returned
 * value to Data.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkProgressDao;

public final class WorkProgressDaoImpl implements WorkProgressDao {

    public final InsertAdapter insertionAdapter;

    public final DatabaseAccess database;

    /**
     * Companion is a single static instance created when the class loads.
     */
    public final static WorkProgressDaoCompanion Companion = new WorkProgressDaoCompanion();

    public WorkProgressDaoImpl(DatabaseAccess __db) {
        database = __db;
        insertionAdapter = new InsertAdapter(5);
    }

    @Override
    public void insert(WorkProgress progress) {
        TaskDispatcher5 _lambda_insert_$lambda_0 = new TaskDispatcher5(this, 13, progress);
        MapUtils.performInTransaction(database, false, true,
            _lambda_insert_$lambda_0);
    }

    @Override
    public void delete(String workSpecId) {
        // delete and getProgressForWorkSpecId both use WorkSpecQuery and are told apart by its
        // second constructor argument, 12 or 11.
        WorkSpecQuery _lambda_delete_$lambda_1 = new WorkSpecQuery(
            workSpecId, 12);
        MapUtils.performInTransaction(database, false, true,
            _lambda_delete_$lambda_1);
    }

    @Override
    public void deleteAll() {
        DispatchFunction _lambda_deleteAll_$lambda_2 = new DispatchFunction(26);
        MapUtils.performInTransaction(database, false, true,
            _lambda_deleteAll_$lambda_2);
    }

    @Override
    public Data getProgressForWorkSpecId(String workSpecId) {
        WorkSpecQuery _lambda_getProgressForWorkSpecId_$lambda_3 = new WorkSpecQuery(
            workSpecId, 11);
        // The result is cast to Data, so the query lambda must return that type.
        return (Data) MapUtils.performInTransaction(database, true,
            false, _lambda_getProgressForWorkSpecId_$lambda_3);
    }
}
