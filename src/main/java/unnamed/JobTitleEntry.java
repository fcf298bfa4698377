package unnamed;

/**
 * One job title entry of a case group, column by column as the reply lists them.
 */
public final class JobTitleEntry {
    public String column0, column1, column2, column3, column4;
    public String reserved;
}
