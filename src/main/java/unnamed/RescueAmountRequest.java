/*
 * Supplies the form parameters for a rescue amount request from the dialog's case data. getParams
 * fills caseNo, userId, a JSON summary of pending operations, logName and token. When the matching
 * flags are set, it then adds burnComment and situDesc from the dialog's model. Both branches of
 * the mode switch run the same steps, so every mode yields the same map. A missing logUserName, or
 * a missing model when a flag needs it, throws instead of returning a partial map.
 */
package unnamed;

import com.zallalio.fire.dept.rescue_amount.RescueAmountModel;

import java.util.Map;

public final class RescueAmountRequest extends BaseRequest2 {
    // Discriminator for the two cases
    public final int mode;
    public final RescueAmountDialog caseInfo;
    public final String token;
    /**
     * When this or includeSituDesc is true, getParams requires caseInfo.rescueAmountModel to be
     * set.
     */
    public final boolean includeBurnComment;
    public final boolean includeSituDesc;

    public RescueAmountRequest(RescueAmountDialog caseInfo, String token, boolean includeBurnComment, boolean includeSituDesc, String url, ResultCallback7 callback, ResultCallback6 res,
                               int mode) {
        // The first argument and both callbacks go to the base request unchanged; this class only
        // adds the parameters.
        super(1, url, callback, res);
        this.mode = mode;
        this.caseInfo = caseInfo;
        this.token = token;
        this.includeBurnComment = includeBurnComment;
        this.includeSituDesc = includeSituDesc;
    }

    @Override // unnamed.BaseRequest2
    public final Map getParams() {
        RescueAmountModel rescueAmountModel;
        switch (mode) {
            case 0: {
                Pair[] pairArr = new Pair[5];
                String caseNo = caseInfo.caseId;
                pairArr[0] = new Pair("caseNo", caseNo);
                String userId = caseInfo.reportNo;
                pairArr[1] = new Pair("userId", userId);
                // Pending operations are reduced to net counts per position and serialized with
                // the shared Gson instance, so summaryMap holds a single JSON string.
                String json = Formats.gson.toJson(RescueAmountDialog.netCountsByPosition(caseInfo.pendingOperations));
                pairArr[2] = new Pair("summaryMap", json);
                String logName = caseInfo.logUserName;
                // The logName check comes before the map is made. A null logUserName goes to
                // throwUninitialized, and the throw null after it throws NullPointerException if
                // that call returns, so this path never returns a map.
                if (logName != null) {
                    pairArr[3] = new Pair("logName", logName);
                    pairArr[4] = new Pair("token", token);

                    // Put the new description and comment into parameter map
                    Map params = MapFactory.mutableMapOf(pairArr);
                    // The map has to be mutable because these optional keys are added after it is
                    // created; with both flags false it holds exactly the five base keys.
                    if (includeBurnComment) {
                        rescueAmountModel = caseInfo.rescueAmountModel;
                        // The model is read again for each flag, so either flag alone requires it,
                        // and with both flags true both keys are added.
                        if (rescueAmountModel  != null) {
                            params.put("burnComment", rescueAmountModel.getNewBurnComment());
                        } else {
                            Checks2.throwUninitialized("rescueAmountModel");
                            throw null;
                        }
                    }
                    if (includeSituDesc) {
                        rescueAmountModel = caseInfo.rescueAmountModel;
                        if (rescueAmountModel  != null) {
                            params.put("situDesc", rescueAmountModel.getNewSituDesc());
                        } else {
                            Checks2.throwUninitialized("rescueAmountModel");
                            throw null;
                        }
                    }

                    return params;
                } else {
                    Checks2.throwUninitialized("logUserName");
                    throw null;
                }
            }

            default: {
                // Same keys, checks and exceptions as the mode 0 branch.
                Pair[] pairArr = new Pair[5];
                String caseNo = caseInfo.caseId;
                pairArr[0] = new Pair("caseNo", caseNo);
                String userId = caseInfo.reportNo;
                pairArr[1] = new Pair("userId", userId);
                String json = Formats.gson.toJson(RescueAmountDialog.netCountsByPosition(caseInfo.pendingOperations));
                pairArr[2] = new Pair("summaryMap", json);
                String logName = caseInfo.logUserName;
                if (logName != null) {
                    pairArr[3] = new Pair("logName", logName);
                    pairArr[4] = new Pair("token", token);

                    // Put the new description and comment into parameter map
                    Map params = MapFactory.mutableMapOf(pairArr);
                    if (includeBurnComment) {
                        rescueAmountModel = caseInfo.rescueAmountModel;
                        if (rescueAmountModel  != null) {
                            params.put("burnComment", rescueAmountModel.getNewBurnComment());
                        } else {
                            Checks2.throwUninitialized("rescueAmountModel");
                            throw null;
                        }
                    }
                    if (includeSituDesc) {
                        rescueAmountModel = caseInfo.rescueAmountModel;
                        if (rescueAmountModel  != null) {
                            params.put("situDesc", rescueAmountModel.getNewSituDesc());
                        } else {
                            Checks2.throwUninitialized("rescueAmountModel");
                            throw null;
                        }
                    }

                    return params;
                } else {
                    Checks2.throwUninitialized("logUserName");
                    throw null;
                }
            }
        }
    }
}
