package unnamed;

/**
 * An empty state object: a row of the case detail's car counts or injuries, the view model handed
 * to the case detail pages, and (NO_RECEIVER) the mark of a function reference bound to nothing.
 */
public final class CaseDetailMapState {
    public static final CaseDetailMapState NO_RECEIVER = new CaseDetailMapState();
}
