package unnamed;

/**
 * Receives a loaded case to show.
 */
public interface CaseLoadListener {
    void bindCase(CaseItem caseItem);
}
