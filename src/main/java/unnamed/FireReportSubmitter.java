/*
 * Sends an updated fire report form when a StringCallback result arrives. The result str fills one
 * form key chosen by kind, and the four stored strings fill the other four keys in order. Each
 * submitter therefore carries every value except the one being edited. Each case builds the same
 * eight-key map and posts it through the activity's submitForm with code 2.
 */
package unnamed;

import com.meltedor.appofficer63.station2.FireReportActivity;

import java.util.HashMap;

public final class FireReportSubmitter implements StringCallback {
    public final FireReportActivity activity;
    public final String firePlace;
    public final String burnItem;
    public final String burnAreaUnit;
    public final String burnLoss;
    /**
     * Picks the key that str fills: 0 fills burn-area, 1 burn-loss, 2 fire-place, and any other
     * value burn-item. The field names match their keys only when kind is 0.
     */
    public final int kind;

    public FireReportSubmitter(FireReportActivity activity, String firePlace, String burnItem, String burnAreaUnit, String burnLoss, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.firePlace = firePlace;
        this.burnItem = burnItem;
        this.burnAreaUnit = burnAreaUnit;
        this.burnLoss = burnLoss;
    }

    @Override
    public void onResult(String str) {
        // The callback's value replaces one of the stored fields, depending on kind.
        switch (this.kind) {
            // Example: kind 0 with stored "A", "B", "m2", "5" and str "10" sends fire-place A,
            // burn-item B, burn-area 10, burn-area-unit m2 and burn-loss 5.
            case 0: {
                String place = this.firePlace;
                String itemValue = this.burnItem;
                String unitValue = this.burnAreaUnit;
                String lossValue = this.burnLoss;
                FireReportActivity reportActivity = this.activity;
                HashMap params = new HashMap();
                // The case number is read from the activity at callback time, not when the
                // submitter was built.
                params.put("cs-no", reportActivity.caseNumber);
                params.put("fire-place", place);
                params.put("burn-item", itemValue);
                params.put("burn-area", str);
                params.put("burn-area-unit", unitValue);
                params.put("burn-loss", lossValue);
                // luser is sent empty and is-edit as "0" in every case.
                params.put("luser", "");
                params.put("is-edit", "0");
                // The URL comes from ApiPaths using the activity's activity field and is built
                // anew on each callback.
                reportActivity.submitForm(2, ApiPaths.updateFireReportConditionsUrl(reportActivity.activity), params);
                break;
            }
            case 1: {
                String place = this.firePlace;
                String itemValue = this.burnItem;
                // Here the stored burnAreaUnit fills burn-area and burnLoss fills burn-area-unit,
                // one key earlier than their names.
                String areaValue = this.burnAreaUnit;
                String unitValue = this.burnLoss;
                FireReportActivity reportActivity = this.activity;
                HashMap params = new HashMap();
                params.put("cs-no", reportActivity.caseNumber);
                params.put("fire-place", place);
                params.put("burn-item", itemValue);
                params.put("burn-area", areaValue);
                params.put("burn-area-unit", unitValue);
                params.put("burn-loss", str);
                params.put("luser", "");
                params.put("is-edit", "0");
                reportActivity.submitForm(2, ApiPaths.updateFireReportConditionsUrl(reportActivity.activity), params);
                break;
            }
            case 2: {
                // With fire-place taken by str, every stored string moves one key later: firePlace
                // goes to burn-item.
                String itemValue = this.firePlace;
                String areaValue = this.burnItem;
                String unitValue = this.burnAreaUnit;
                String lossValue = this.burnLoss;
                FireReportActivity reportActivity = this.activity;
                HashMap params = new HashMap();
                params.put("cs-no", reportActivity.caseNumber);
                params.put("fire-place", str);
                params.put("burn-item", itemValue);
                params.put("burn-area", areaValue);
                params.put("burn-area-unit", unitValue);
                params.put("burn-loss", lossValue);
                params.put("luser", "");
                params.put("is-edit", "0");
                reportActivity.submitForm(2, ApiPaths.updateFireReportConditionsUrl(reportActivity.activity), params);
                break;
            }
            default: {
                String place = this.firePlace;
                // The default case covers every kind other than 0, 1 and 2; burnItem fills
                // burn-area here.
                String areaValue = this.burnItem;
                String unitValue = this.burnAreaUnit;
                String lossValue = this.burnLoss;
                FireReportActivity reportActivity = this.activity;
                HashMap params = new HashMap();
                params.put("cs-no", reportActivity.caseNumber);
                params.put("fire-place", place);
                params.put("burn-item", str);
                params.put("burn-area", areaValue);
                params.put("burn-area-unit", unitValue);
                params.put("burn-loss", lossValue);
                params.put("luser", "");
                params.put("is-edit", "0");
                reportActivity.submitForm(2, ApiPaths.updateFireReportConditionsUrl(reportActivity.activity), params);
                break;
            }
        }
    }
}
