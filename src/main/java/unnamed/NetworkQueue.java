package unnamed;

/**
 * The request queue (i91) under the name some screens hold it by.
 */
public abstract class NetworkQueue extends RequestQueue {
}
