package unnamed;

/**
 * A database query with its arguments: the SQL text in title and, for each bind index from 1 on,
 * its type (1 long, 2 double, 3 string, 4 blob, 5 null) and value in the matching array.
 */
public final class FieldRecord {
    public final String title;
    public final int[] types;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;
    public final byte[][] blobValues;

    // argumentCount arguments use the bind indexes 1..argumentCount.
    public FieldRecord(String title, int argumentCount) {
        this.title = title;
        int size = argumentCount + 1;
        this.types = new int[size];
        this.longValues = new long[size];
        this.doubleValues = new double[size];
        this.stringValues = new String[size];
        this.blobValues = new byte[size][];
    }
}
