package unnamed;

/**
 * Told when a place's times changed, so the shown case times are refreshed.
 */
public interface toJson2 {
    void refreshCaseTime(PlaceRecord place);
}
