package unnamed;

/**
 * Receives a case to show on a map: its location and the markers around it.
 */
public interface PlaceCallback {
    void showMarkers(CaseItem caseItem);
}
