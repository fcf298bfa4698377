/*
 * Request whose form parameters are read from a HospitalSelectionDialog when getParams runs, so
 * they reflect that dialog's fields at send time rather than at construction. The requestType
 * given to the constructor picks between two parameter sets that differ by one entry.
 */
package unnamed;

import java.util.Map;

public final class CaseSubmitRequest extends BaseRequest2 {
    public final int requestType;
    public final String token;
    public final HospitalSelectionDialog source;

    public CaseSubmitRequest(HospitalSelectionDialog hospitalSelectionDialog, String str, String str2, ResultCallback7 resultCallback7, ResultCallback6 resultCallback6, int i) {
        // The literal 1 and str2 go to the superclass together with both callbacks; requestType,
        // source and token are kept for getParams.
        super(1, str2, resultCallback7, resultCallback6);
        this.requestType = i;
        this.source = hospitalSelectionDialog;
        this.token = str;
    }

    @Override
    public final Map getParams() {
        int i = this.requestType;
        HospitalSelectionDialog hospitalSelectionDialog = this.source;
        String str = this.token;
        switch (i) {
            // Type 0 adds a fifth entry carrying selectedHospitalName; every other type sends only
            // caseNo, lat, lng and token.
            case 0:
                return MapFactory.mapOf(new Pair2("caseNo", hospitalSelectionDialog.targetName), new Pair2("lat", hospitalSelectionDialog.initialRole), new Pair2("lng", hospitalSelectionDialog.initialUnit), new Pair2("", hospitalSelectionDialog.selectedHospitalName), new Pair2("token", str));
            default:
                return MapFactory.mapOf(new Pair2("caseNo", hospitalSelectionDialog.targetName), new Pair2("lat", hospitalSelectionDialog.initialRole), new Pair2("lng", hospitalSelectionDialog.initialUnit), new Pair2("token", str));
        }
    }
}
