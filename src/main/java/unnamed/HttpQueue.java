package unnamed;

/**
 * The request queue (i91) under the name some screens and dialogs hold it by.
 */
public abstract class HttpQueue extends NetworkQueue {
}
