package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Posts the case info screen's crew request (data=CaseCarEmpl) to ServletApp on the calling
 * thread and returns the decoded reply, as loadIconPolygons and loadCarTimes do for theirs.
 */
public final class CaseCarClient {
    public static String fetch(Context context, List params) {
        return StringUtils.decode(AppUtils.post(AppUtils.endpoint(context, "ApiCaseCarEmpl"), params));
    }
}
