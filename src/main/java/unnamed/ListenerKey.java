/*
 * Pairs an owner with an executor as a hash key whose identity is the owner alone.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerKey 
{
   public final Owner owner;
   public final Executor executor;

   public ListenerKey(Owner owner, Executor executor)
   {
      this.owner = owner;
      this.executor = executor;
   }

   @Override
   public boolean equals(Object that)
   {
      if((that instanceof ListenerKey))
      {
         ListenerKey thatKey = (ListenerKey) that;
         // Owners are compared by reference and the executor is ignored, so two keys with the same
         // owner but different executors are equal.
         return owner == thatKey.owner;
      }
      else return false;
   }

   @Override
   public int hashCode()
   {
      return owner.hashCode();
   }
}
