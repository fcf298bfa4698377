/*
 * Mutable holder for a float weight together with an int total and index.
 */
package unnamed;

public final class Measurement
{
   public float weight;
   public int total;
   public int index;

   public Measurement()
   {
   }
}
