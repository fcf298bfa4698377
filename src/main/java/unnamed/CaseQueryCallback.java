package unnamed;

/**
 * Receives the answer of the car's case check (checkOKDisp) as a case list: the cases the car
 * still serves, or an empty list when nothing holds it back.
 */
public interface CaseQueryCallback extends CaseListCallback {
}
