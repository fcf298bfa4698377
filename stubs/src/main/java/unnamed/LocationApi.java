// Stand-in for Play services' location API descriptor, which names the API a client connects to.
package unnamed;

public final class LocationApi {
    /** The location API version this stand-in answers as. */
    public static final int version = 1;
}
