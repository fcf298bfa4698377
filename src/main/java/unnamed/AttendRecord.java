package unnamed;

/**
 * One attendance record of a case group, column by column as the reply lists them.
 */
public final class AttendRecord {
    public String column0, column1, column2, column3, column4, column5, column6, column7, column8, column9;
    public String reserved;
}
