package unnamed;

/**
 * Root of the histogram classes; subclasses hold the buckets and counts.
 */
public abstract class HistogramBase {
}
