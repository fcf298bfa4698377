package unnamed;

/**
 * The current filter of the handle report's sample texts: the case kind, case code and category
 * spinners write it, and the sample list filter is built from it. A field still holding its
 * placeholder label ("選擇案類", "選擇案別", "選擇類型") filters nothing.
 */
public final class CaseFilterState {
    public static final CaseFilterState INSTANCE = new CaseFilterState();
    public static final CaseFilterState instance = INSTANCE;

    public static String caseKind = "選擇案類";
    public static String caseCode = "選擇案別";
    public static String category = "選擇類型";

    private CaseFilterState() {
    }
}
