/*
 * Holds fixed-size arrays: four ints, eight buckets, four scores, four weights, and two four-slot
 * halves sized from the bucket array. It also has static helpers that move one count in an array
 * by one step and test whether a four-bucket layout is balanced. The helpers share no state and
 * work only on the arrays passed to them.
 */
package unnamed;

public abstract class ChannelHistogram extends HistogramBase {
  public final int[] counts = new int[4];
  public final int[] buckets = new int[8];
  public final float[] scores = new float[4];
  public final float[] weights = new float[4];
  public final int[] halfCounts = new int[buckets.length / 2];
  public final int[] halfCountsAlt = new int[buckets.length / 2];

  /**
   * Lowers by one the count whose matching value is smallest. On ties the lowest index wins, and
   * vals must be at least as long as arr.
   */
  public static void decrementMin(int[] arr, float[] vals) {
    int idx = 0;
    float minVal = vals[0];
    for (int i = 1; i < arr.length; i++) {
      if (vals[i] < minVal) {
        minVal = vals[i];
        idx = i;
      }
    }
    arr[idx]--;
  }

  /**
   * Mirror of decrementMin: raises by one the count whose value is largest, again keeping the
   * first index on ties.
   */
  public static void incrementMax(int[] arr, float[] vals) {
    int ch = 0;
    float maxW = vals[0];
    for (int i = 1; i < arr.length; i++) {
      if (vals[i] > maxW) {
        maxW = vals[i];
        ch = i;
      }
    }
    arr[ch]++;
  }

  // The first two buckets must make up a fixed share of the total, and no bucket may be ten times the smallest.
  public static boolean isBalanced(int[] bkts) {
    int b0 = bkts[0] + bkts[1];
    // If all four buckets are zero the ratio is NaN, which fails both range comparisons, so the
    // result is false.
    float lowRatio = (float) b0 / (bkts[2] + b0 + bkts[3]);
    // Example: buckets 40,40,10,10 give 80/100 = 0.8, which is inside the range; the spread check
    // then passes because 40 < 10 * 10.
    if (lowRatio >= 0.7916667f && lowRatio <= 0.89285713f) {
      int min = Integer.MAX_VALUE;
      int max = Integer.MIN_VALUE;
      for (int i : bkts) {
        if (i > max) {
          max = i;
        }
        if (i < min) {
          min = i;
        }
      }
      // With a zero bucket the bound is 0, and non-negative counts can't fall below it, so any
      // empty bucket makes the result false.
      if (max < 10 * min) {
        return true;
      }
    }
    return false;
  }
}
