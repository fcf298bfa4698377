/*
 * Builds the form parameters for a request carrying one switch's state for a case and user. Mode 0
 * sends five pairs with the switch as noticedCase. Any other mode sends six, naming the switch
 * fenceOn and adding carNo. The switch is read when buildParams runs, not when the request is
 * created, so its state at that moment decides Y or N. A null logUserName, or a null carNo outside
 * mode 0, stops parameter building.
 */
package unnamed;

import android.widget.Switch;

import java.util.Map;

public final class SwitchParamsRequest extends BaseRequest2 {
    public final int mode;
    public final CaseParams owner;
    public final Switch toggle;
    public final String token;

    public SwitchParamsRequest(CaseParams owner, Switch switchM, String token, String url, ResultCallback7 listener, ResultCallback6 errorListener, int variant) {
        super(1, url, listener, errorListener);
        this.mode = variant;
        this.owner = owner;
        this.toggle = switchM;
        this.token = token;
    }

    @Override
    public final Map buildParams() {
        int i = this.mode;
        String str = this.token;
        Switch myListener = this.toggle;
        CaseParams caseParams = this.owner;
        // The flag text defaults to N and becomes Y only when the switch is checked.
        String str2 = "N";
        switch (i) {
            case 0:
                // Pairs go in the fixed order caseNo, userId, noticedCase, logName, token; caseNo
                // and userId are passed on without a null check.
                Pair2[] pairArr = new Pair2[5];
                String str3 = caseParams.caseNo;
                Pair2 pair2 = new Pair2("caseNo", str3);
                pairArr[0] = pair2;
                String str4 = caseParams.userId;
                Pair2 pair22 = new Pair2("userId", str4);
                pairArr[1] = pair22;
                if (myListener.isChecked()) {
                    str2 = "Y";
                }
                Pair2 pair23 = new Pair2("noticedCase", str2);
                pairArr[2] = pair23;
                String str5 = caseParams.logUserName;
                // logName must be present; Checks2.fail names the missing field, and throw null
                // ends the method if fail returns.
                if (str5 != null) {
                    String str6 = str5;
                    Pair2 pair24 = new Pair2("logName", str6);
                    pairArr[3] = pair24;
                    Pair2 pair25 = new Pair2("token", str);
                    pairArr[4] = pair25;
                    return MapFactory.mapOf(pairArr);
                }
                Checks2.fail("logUserName");
                throw null;
            default:
                Pair2[] pair2Arr = new Pair2[6];
                String str7 = caseParams.caseNo;
                Pair2 pair26 = new Pair2("caseNo", str7);
                pair2Arr[0] = pair26;
                String str8 = caseParams.userId;
                Pair2 pair27 = new Pair2("userId", str8);
                pair2Arr[1] = pair27;
                if (myListener.isChecked()) {
                    str2 = "Y";
                }
                Pair2 pair28 = new Pair2("fenceOn", str2);
                pair2Arr[2] = pair28;
                String str9 = caseParams.carNo;
                // carNo is checked before logUserName, so when both are missing the failure names
                // carNo.
                if (str9 != null) {
                    String str10 = str9;
                    Pair2 pair29 = new Pair2("carNo", str10);
                    pair2Arr[3] = pair29;
                    String str11 = caseParams.logUserName;
                    if (str11 != null) {
                        String str12 = str11;
                        Pair2 pair210 = new Pair2("logName", str12);
                        pair2Arr[4] = pair210;
                        Pair2 pair211 = new Pair2("token", str);
                        pair2Arr[5] = pair211;
                        return MapFactory.mapOf(pair2Arr);
                    }
                    Checks2.fail("logUserName");
                    throw null;
                }
                Checks2.fail("carNo");
                throw null;
        }
    }
}
