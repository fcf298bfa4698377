package unnamed;

import java.util.Map;

/**
 * Loads a case's model for the rescue amount dialog: mode 0 its rescue amounts, mode 1 its handle
 * report. Both ask by case number and token.
 */
public final class RescueRequest extends BaseRequest2 {
    public final int mode;
    public final RescueAmountDialog dialog;
    public final String token;

    public RescueRequest(RescueAmountDialog dialog, String token, String url, ResultCallback7 listener, ResultCallback6 errorListener, int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.dialog = dialog;
        this.token = token;
    }

    @Override
    public final Map getParams() {
        return MapFactory.of(new Pair2("caseNo", dialog.caseId), new Pair2("token", token));
    }
}
