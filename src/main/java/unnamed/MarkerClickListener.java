package unnamed;

/**
 * The click handler of one marker entry; CaseDataHandler hands a marker's click to the entry that
 * holds it.
 */
public interface MarkerClickListener {
    void delegateClickTo(MapMarker marker);
}
