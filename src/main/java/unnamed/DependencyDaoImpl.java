/*
 * Reads and writes work dependency rows in AppDatabase. Each method first rejects a null argument
 * with a NullPointerException from getClass. It then runs one action through
 * DbUtils.performBlocking and casts the result. The insert passes the flags false, true, while
 * every query passes true, false.
 */
package unnamed;

import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.DependencyDao;

import java.util.List;

public final class DependencyDaoImpl implements DependencyDao {
   public final InsertAdapter helper;
   public final AppDatabase database;
   public static final DependencyDaoCompanion Companion = new DependencyDaoCompanion();

   public DependencyDaoImpl(AppDatabase database) {
      super();
      this.database = database;
      this.helper = new InsertAdapter(0);
   }

   @Override
   public void insertDependency(Dependency dependency) {
      dependency.getClass();
      DbUtils.performBlocking(this.database, false, true, new DaoWriteAction(this, 1, dependency));
   }

   @Override
   public List getDependentWorkIds(String prerequisiteId) {
      prerequisiteId.getClass();
      // The read methods differ only in the code, 0 to 3, handed to DependencyQueryAction along
      // with the id.
      return (List)DbUtils.performBlocking(this.database, true, false, new DependencyQueryAction(prerequisiteId, 0));
   }

   @Override
   public boolean hasDependents(String prerequisiteId) {
      prerequisiteId.getClass();
      // The Boolean result is unboxed, so a null result from the action would throw
      // NullPointerException here.
      return (Boolean)DbUtils.performBlocking(this.database, true, false, new DependencyQueryAction(prerequisiteId, 1));
   }

   @Override
   public boolean hasCompletedAllPrerequisites(String workSpecId) {
      workSpecId.getClass();
      return (Boolean)DbUtils.performBlocking(this.database, true, false, new DependencyQueryAction(workSpecId, 2));
   }

   @Override
   public List getPrerequisites(String id) {
      id.getClass();
      return (List)DbUtils.performBlocking(this.database, true, false, new DependencyQueryAction(id, 3));
   }

}
