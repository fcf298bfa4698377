package unnamed;

import com.zallalio.fire.dept.arrival_time.ArrivalTime;
import com.zallalio.fire.dept.hospital.Hospital;

import java.io.File;
import java.text.DateFormat;
import java.util.Comparator;
import java.util.Date;

/*
 * Comparator selected by {@code base}:
 *   0 = arrival times by step
 *   1 = arrival times by parsed time, "/" first
 *   2 = files by last modified, newest first
 *   3 = files by name, descending
 *   4 = files by name prefix
 *   5 = byte arrays by length, then by content
 *   6 = hospitals by responsibility level, descending
 *   7 = hospitals by capacity status, descending
 *   other = entries by key
 */

public final class MultiComparator implements Comparator {
    /**
     * Set once at construction; every base outside 0 to 7 falls through to the key comparison.
     */
    public final int base;

    public MultiComparator(int base) {
        this.base = base;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        try {
            int result = 0;
            switch (this.base) {
                case 0: { // arrival times by step
                    ArrivalTime a1 = (ArrivalTime) obj;
                    ArrivalTime a2 = (ArrivalTime) obj2;
                    // getClass() throws NullPointerException on a null argument before any field
                    // is read.
                    a1.getClass();
                    a2.getClass();
                    return (int) (a1.getStep() - a2.getStep());
                }

                case 1: { // arrival times by parsed time
                    ArrivalTime leftTime = (ArrivalTime) obj;
                    ArrivalTime rightTime = (ArrivalTime) obj2;
                    leftTime.getClass();
                    rightTime.getClass();

                    // A time of "/" sorts before any parsed time. When both are "/", the left
                    // check wins and the result is -1.
                    if (Checks2.areEqual(leftTime.getTime(), "/")) return -1;
                    if (Checks2.areEqual(rightTime.getTime(), "/")) return 1;

                    DateFormat fmt = Formats.dateTimeFormat;

                    // DateFormat.parse throws ParseException on text it cannot read; the catch
                    // below rethrows it as is.
                    Date d1 = fmt.parse(leftTime.getTime());
                    d1.getClass();
                    Date d2 = fmt.parse(rightTime.getTime());
                    d2.getClass();

                    result = (int) (d1.getTime() - d2.getTime());
                    return result;
                }

                case 2: { // files by last modified, newest first
                    // The arguments are swapped, so larger lastModified values sort first.
                    return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
                }

                case 3: { // files by name, descending
                    return ((File) obj2).getName().compareTo(((File) obj).getName());
                }

                case 4: { // files by name prefix
                    File file1 = (File) obj;
                    File file2 = (File) obj2;
                    // Only the first j30.f characters are compared. A name shorter than that
                    // throws StringIndexOutOfBoundsException.
                    String s1 = file1.getName().substring(0, j30.f);
                    String s2 = file2.getName().substring(0, j30.f);
                    return s1.compareTo(s2);
                }

                case 5: { // byte arrays by length, then by content
                    byte[] leftBytes = (byte[]) obj;
                    byte[] rightBytes = (byte[]) obj2;
                    // Shorter arrays sort first. Equal-length arrays compare by their first
                    // differing byte as signed values: 0x7F (127) sorts above 0x80 (-128).
                    // Identical content gives 0.
                    if (leftBytes.length == rightBytes.length) {
                        for (int x = 0; x < leftBytes.length; x++) {
                            byte b1 = leftBytes[x];
                            byte b2 = rightBytes[x];
                            if (b1 != b2) {
                                result = b1 - b2;
                                break;
                            }
                        }
                    } else {
                        return leftBytes.length - rightBytes.length;
                    }

                    return result;
                }

                case 6: { // hospitals by responsibility level, descending
                    Hospital leftH = (Hospital) obj;
                    Hospital rightH = (Hospital) obj2;

                    leftH.getClass();
                    rightH.getClass();

                    // Right minus left gives descending order. Ordinals 2 and 0 give -2, so the
                    // level-2 hospital comes first.
                    result = rightH.getResponsibilityLevel().ordinal() - leftH.getResponsibilityLevel().ordinal();

                    return result;
                }

                case 7: { // hospitals by capacity status, descending
                    Hospital h1 = (Hospital) obj;
                    Hospital h2 = (Hospital) obj2;

                    h1.getClass();
                    h2.getClass();

                    result = h2.getCapacityStatus().ordinal() - h1.getCapacityStatus().ordinal();

                    return result;
                }

                default: { // entries by key
                    j20 left = (j20) obj;
                    j20 right = (j20) obj2;
                    // Both arguments must cast to j20 and bf, or a ClassCastException is thrown.
                    return ((bf) left).a.compareTo(((bf) right).a);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, reaches the caller with its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from DateFormat.parse) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure the cast to T is not checked, so the original object is thrown without a
        // throws clause on compare.
        throw (T) thrown;
    }
}
