package unnamed;

/**
 * Receives the patient row filled in (or marked deleted) in the add-patient dialog.
 */
public interface AddPatientCallback {
    void onAddPatient(QueryParams patient);
}
