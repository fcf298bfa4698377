/*
 * Builds the HTTP endpoint addresses the app calls. The server constants are filled once, in the
 * static block, from JsonParser.parse. selectServerUrl picks DEFAULT_SERVER or ALTERNATE_SERVER
 * from the app's settings and an app parameter. Most path methods pass a fixed path suffix and the
 * caller's Context to StringCoreUtils.buildUrl. The fire-report count and location paths instead
 * go through JsonTokens.appendActivityName with the activity. The later methods each return
 * exactly what an earlier method returns, so changing one path also changes every method that
 * delegates to it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station2.FireReportActivity;

/**
 * Declared abstract and holds only static members, so it is used without ever being instantiated.
 */
public abstract class ApiPaths {
    /**
     * Every constant below is final and is assigned only in the static block at the end. That
     * block runs once, the first time the class is used.
     */
    public static final String PRIMARY_CONFIG;
    public static final String SECONDARY_CONFIG;
    public static final String TERTIARY_CONFIG;
    public static final String QUATERNARY_CONFIG;
    public static final String NORMALIZED_CONFIG;
    public static final String DEFAULT_SERVER;
    public static final String ALTERNATE_SERVER;
    // The default server base, read by callers before they build a URL on it.
    public static final String baseUrl;
    // The file service's download address; the file's token and id follow it.
    public static final String reserved;

    /**
     * Appends to baseUrl(context), so the result is the /appsvc base followed by
     * /waterSource/release.
     */
    public static String getWaterSourceReleasePath(Context context) {
        return baseUrl(context).concat("/waterSource/release");
    }

    /**
     * Gives the /appsvc base. getWaterSourceReleasePath, getBaseUrl and getBasePath all build on
     * it, so changing this suffix moves all of them.
     */
    public static String baseUrl(Context context) {
        return StringCoreUtils.buildUrl(context, new StringBuilder(), "/appsvc");
    }

    // Parameter 11 containing "1" switches to the alternate server. The app's settings file may name
    // either server (strServerUrl, strTrainServerUrl), as for a server of one's own.
    public static String selectServerUrl(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so the settings file can be read only by this app.
        SharedPreferences settings = context.getSharedPreferences("TyfdOfficerSystem63.pref", 0);
        // Casts the application context to COM02010101, so any other Application class makes this
        // throw ClassCastException.
        if (((COM02010101) context.getApplicationContext()).getParam(11).contains("1")) {
            // A stored strTrainServerUrl wins; ALTERNATE_SERVER is used only when that key is
            // absent.
            return settings.getString("strTrainServerUrl", ALTERNATE_SERVER);
        }
        // A stored strServerUrl wins; DEFAULT_SERVER is used only when that key is absent.
        return settings.getString("strServerUrl", DEFAULT_SERVER);
    }

    /**
     * Passes an empty suffix, so it returns the same string as emptyPath.
     */
    public static String rootUrl(Context context) {
        return StringCoreUtils.buildUrl(context, new StringBuilder(), "");
    }

    public static String carCaseListUrl(Context context) {
        return StringCoreUtils.buildUrl(context, new StringBuilder(), "/appsvc/leaderStation/getCarCaseList");
    }

    public static String emptyPath(Context context) {
        return StringCoreUtils.buildUrl(context, new StringBuilder(), "");
    }

    public static String updateEnterMemberUrl(Context context) {
        return StringCoreUtils.buildUrl(context, new StringBuilder(), "/appsvc/infoCdsEnterMember/update");
    }

    public static String createEnterTeamUrl(Context context) {
        return StringCoreUtils.buildUrl(context, new StringBuilder(), "/appsvc/infoCdsEnterTeam/create");
    }

    public static String getModelByCsNoAndSeqUrl(Context context) {
        return StringCoreUtils.buildUrl(context, new StringBuilder(), "/appsvc/infoCdsEnterTeam/getModelByCsNoAndSeq");
    }

    public static String getModelsUrl(Context context) {
        return StringCoreUtils.buildUrl(context, new StringBuilder(), "/appsvc/infoCdsEnterTeam/getModels");
    }

    public static String updateEnterTeamUrl(Context context) {
        return StringCoreUtils.buildUrl(context, new StringBuilder(), "/appsvc/infoCdsEnterTeam/update");
    }

    public static String updateFireReportBuildingUrl(Context context) {
        return StringCoreUtils.buildUrl(context, new StringBuilder(), "/appsvc/infoCdsFireReportBuilding/update");
    }

    public static String updateFireReportConditionsUrl(Context context) {
        return StringCoreUtils.buildUrl(context, new StringBuilder(), "/appsvc/infoCdsFireReportConditions/update");
    }

    /**
     * Takes a FireReportActivity rather than a Context and builds through
     * JsonTokens.appendActivityName, unlike the Context-based paths above.
     */
    public static String updateFireReportCountUrl(FireReportActivity fireReportActivity) {
        return JsonTokens.appendActivityName(fireReportActivity, new StringBuilder(), "/appsvc/infoCdsFireReportCount/update");
    }

    public static String updateFireReportLocationUrl(FireReportActivity fireReportActivity) {
        return JsonTokens.appendActivityName(fireReportActivity, new StringBuilder(), "/appsvc/infoCdsFireReportLocation/update");
    }

    // ===== The same paths under the names their callers use =====

    public static String getEmptyPath(Context context) {
        // getEmptyPath and selectUrl both return emptyPath unchanged.
        return emptyPath(context);
    }

    public static String selectUrl(Context context) {
        return emptyPath(context);
    }

    public static String getBaseUrl(Context context) {
        return baseUrl(context);
    }

    public static String getBasePath(Context context) {
        return baseUrl(context);
    }


    /**
     * The only path here built on a /tpefd suffix rather than on /appsvc.
     */
    public static String getTpefdPath(Context context) {
        return StringCoreUtils.buildUrl(context, new StringBuilder(), "/tpefd");
    }



    public static String teamUpdateUrl(Context context) {
        return updateEnterTeamUrl(context);
    }

    /**
     * The activity is passed on as a Context, so this returns the same string as
     * updateFireReportBuildingUrl.
     */
    public static String buildingUrl(FireReportActivity activity) {
        return updateFireReportBuildingUrl(activity);
    }

    /**
     * Also returns the building update path, the same string as buildingUrl.
     */
    public static String getFireReportPath(FireReportActivity activity) {
        return updateFireReportBuildingUrl(activity);
    }

    public static String conditionsUrl(FireReportActivity activity) {
        return updateFireReportConditionsUrl(activity);
    }


    public static String locationUrl(FireReportActivity activity) {
        return updateFireReportLocationUrl(activity);
    }

    static {
        PRIMARY_CONFIG = JsonParser.parse("");
        JsonParser.parse("");
        SECONDARY_CONFIG = JsonParser.parse("");
        TERTIARY_CONFIG = JsonParser.parse("");
        QUATERNARY_CONFIG = JsonParser.parse("");
        NORMALIZED_CONFIG = StringUtils.normalize("");
        DEFAULT_SERVER = JsonParser.parse("");
        ALTERNATE_SERVER = JsonParser.parse("");
        // baseUrl is always the same value as DEFAULT_SERVER, so it does not follow the
        // alternate-server switch in selectServerUrl.
        baseUrl = DEFAULT_SERVER;
        reserved = JsonParser.parse("");
    }
}
