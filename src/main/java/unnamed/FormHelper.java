/*
 * Static helpers for a report form: they build address and building text from a case record, reset
 * groups of application parameters, scale sizes against a reference screen, map disability codes
 * to labels, and prune a stored date list. Each method touches only its arguments and the
 * application's numbered parameters, so none depends on another being called first.
 * buildAddressLines returns two strings, the summary first and the detail second.
 */
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.meltedor.appofficer63.COM02010101;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public abstract class FormHelper {
    /**
     * Always 0, set in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Builds [summary, detail] for a case. Summary lists household count, height and above- and
     * below-ground floors; detail adds completion year, building and block counts and floor areas.
     * Each field is appended only when it is non-empty.
     */
    public static ArrayList buildAddressLines(CaseItem data) {
        ArrayList lines = new ArrayList();
        String line1 = data.addressLine1;
        String line2 = data.addressLine2;
        // This plain concatenation survives only when both lines are empty, giving "".
        String address = line1 + line2;
        String buildingCount = data.buildingCount;
        String buildingCountText = "幢數" + buildingCount;
        String blockCount = data.blockCount;
        String blockCountText = "棟數" + blockCount;
        String aboveGroundFloors = data.aboveGroundFloors;
        String aboveGroundText = "地上層數" + aboveGroundFloors;
        String undergroundFloors = data.undergroundFloors;
        String undergroundText = "地下層數" + undergroundFloors;
        String completionYear = data.completionYear;
        String completionText = "竣工" + completionYear;
        String householdCount = data.householdCount;
        String householdText = "戶數" + householdCount;
        String buildingHeight = data.buildingHeight;
        String heightText = "樓高" + buildingHeight;
        String floorArea = data.floorArea;
        String floorAreaText = "建物面積" + floorArea;
        String summary = "";
        String detail = "";
        if (!householdCount.isEmpty()) {
            summary = householdText.concat(", ");
            detail = householdText.concat(", ");
        }
        if (!buildingHeight.isEmpty()) {
            summary = StringUtils2.concatThree(summary, heightText, ", ");
            detail = StringUtils2.concatThree(detail, heightText, ", ");
        }
        if (!aboveGroundFloors.isEmpty()) {
            summary = StringUtils2.concatThree(summary, aboveGroundText, ", ");
            detail = StringUtils2.concatThree(detail, aboveGroundText, ", ");
        }
        if (!undergroundFloors.isEmpty()) {
            summary = StringUtils2.concatThree(summary, undergroundText, ", ");
            detail = StringUtils2.concatThree(detail, undergroundText, ", ");
        }
        if (!completionYear.isEmpty()) {
            detail = StringUtils2.concatThree(detail, completionText, ", ");
        }
        if (!buildingCount.isEmpty()) {
            detail = StringUtils2.concatThree(detail, buildingCountText, ", ");
        }
        if (!blockCount.isEmpty()) {
            detail = StringUtils2.concatThree(detail, blockCountText, ", ");
        }
        // Floor area text may hold several comma-separated values, and only pieces containing a
        // digit are kept. For floorArea "120,n/a,30" the pieces are "建物面積120", "n/a" and "30", and
        // the middle one is dropped.
        if (!floorArea.isEmpty()) {
            String[] parts = floorAreaText.split(",");
            String areas = "";
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].matches(".*\\d.*")) {
                    areas = StringUtils2.appendWithSeparator(StringUtils2.ensureTerminated(areas), parts[i], ",");
                }
            }
            detail = UiUtils.concat(detail, areas);
        }
        // When both lines are present they are joined on separate lines; otherwise the non-empty
        // one is used alone.
        if (!line1.isEmpty() && !line2.isEmpty()) {
            address = StringUtils2.concatThree(line1, "\n", line2);
        } else if (!line1.isEmpty() && line2.isEmpty()) {
            address = line1;
        } else if (line1.isEmpty() && !line2.isEmpty()) {
            address = line2;
        }
        String summaryLine = StringUtils2.concatThree(address, ", ", summary);
        String detailLine = StringUtils2.concatThree(address, ", ", detail);
        // With no address and no detail the combined line is just the separator, so a placeholder
        // replaces it; the summary gets the same check below.
        if (detailLine.equals(", ")) {
            detailLine = "無";
        }
        lines.add(summaryLine.equals(", ") ? "無" : summaryLine);
        lines.add(detailLine);
        return lines;
    }

    /**
     * Resets fifteen parameters: most to empty, 38 to "N" and 23 to "全部".
     */
    public static void clearReportFields(COM02010101 application) {
        application.setParam(2, "");
        application.setParam(3, "");
        application.setParam(13, "");
        application.setParam(29, "");
        application.setParam(30, "");
        application.setParam(8, "");
        application.setParam(14, "");
        application.setParam(6, "");
        application.setParam(7, "");
        application.setParam(38, "N");
        application.setParam(23, "全部");
        application.setParam(26, "");
        application.setParam(41, "");
        application.setParam(44, "");
        application.setParam(11, "");
    }

    /**
     * Applies the same resets as clearReportFields to nine of its parameters, leaving 2, 3, 13,
     * 29, 6 and 7 untouched.
     */
    public static void clearReportSummary(COM02010101 application) {
        application.setParam(30, "");
        application.setParam(8, "");
        application.setParam(14, "");
        application.setParam(38, "N");
        application.setParam(23, "全部");
        application.setParam(26, "");
        application.setParam(41, "");
        application.setParam(44, "");
        application.setParam(11, "");
    }

    /**
     * Multiplies, then rounds half up to an integer (mode 4 is ROUND_HALF_UP). Going through
     * Float.toString keeps the decimal printed for the float product rather than its binary
     * expansion. Example: i = 15, f = 0.5 gives 7.5, which rounds to 8.
     */
    public static int roundScaled(int i, float f) {
        return new BigDecimal(Float.toString(f * i)).setScale(0, 4).intValue();
    }

    /**
     * Returns the display height divided by 752 pixels; a display 1504 pixels high gives 2.0.
     */
    public static float getScreenHeightRatio(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels / 752.0f;
    }

    /**
     * Returns the display width divided by 1280 pixels, so a width of 1920 gives 1.5.
     */
    public static float getScreenWidthRatio(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels / 1280.0f;
    }

    /**
     * Maps a two-digit code to a parenthesised label. Null gives "(無)", and any unlisted code gets
     * the same label as "16".
     */
    public static String getDisabilityLabel(String str) {
        if (str == null) {
            return "(無)";
        }
        switch (str) {
            case "01":
                return "(視覺障礙)";
            case "02":
                return "(聽覺機能障礙)";
            case "03":
                return "(平衡機能障礙)";
            case "04":
                return "(聲音機能或語言機能障礙)";
            case "05":
                return "(肢體障礙)";
            case "06":
                return "(智能障礙)";
            case "07":
                return "(重要器官失去功能)";
            case "08":
                return "(顏面損傷)";
            case "09":
                return "(植物人)";
            case "10":
                return "(失智症)";
            case "11":
                return "(自閉症)";
            case "12":
                return "(慢性精神病)";
            case "13":
                return "(多重障礙)";
            case "14":
                return "(頑性癲癇症)";
            case "15":
                return "(罕見疾病)";
            case "16":
                return "(其他)";
            case "31":
                return "(視覺)";
            case "32":
                return "(聽覺)";
            case "33":
                return "(平衡)";
            case "34":
                return "(聲音)";
            case "35":
                return "(語言)";
            case "36":
                return "(移動能力)";
            case "37":
                return "(獨居長者)";
            default:
                return "(其他)";
        }
    }

    /**
     * Parameter 35 holds space-separated entries. Only entries containing today's, yesterday's or
     * the previous day's date as yyyyMMdd are kept, and they are written back space-separated. An
     * empty parameter stays empty, because its single empty token matches no date.
     */
    public static void filterRecentDates(COM02010101 application) {
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        Calendar yesterdayCalendar = Calendar.getInstance();
        // Field 5 is Calendar.DATE, so this moves back one day and rolls over month and year
        // boundaries.
        yesterdayCalendar.add(5, -1);
        Calendar twoDaysAgoCalendar = Calendar.getInstance();
        twoDaysAgoCalendar.add(5, -2);
        String yesterday = dateFormat.format(yesterdayCalendar.getTime());
        String twoDaysAgo = dateFormat.format(twoDaysAgoCalendar.getTime());
        String entries = application.getParam(35);
        entries.replace("  ", " ");
        String[] parts = entries.split(" ");
        int i = 0;
        ArrayList list = new ArrayList(Arrays.asList(parts));
        int index = 0;
        // keep only entries from the last three days
        while (index < list.size()) {
            // The index advances only when an entry is kept, because remove shifts the next entry
            // into the current position.
            if (((String) list.get(index)).contains(today) || ((String) list.get(index)).contains(yesterday) || ((String) list.get(index)).contains(twoDaysAgo)) {
                index++;
            } else {
                list.remove(index);
            }
        }
        String result = "";
        while (i < list.size()) {
            result = StringUtils2.appendWithSeparator(StringUtils2.ensureTerminated(result), (String) list.get(i), " ");
            i++;
        }
        application.setParam(35, result);
    }

    static {
        DEFAULT_VALUE = 0;
        new SimpleDateFormat("yyyyMMddHHmmss");
    }
}
