package unnamed;

/**
 * One entry of an entries reply, column by column as the reply lists them.
 */
public final class Entry {
    public String column0, column1, column2, column3, column4, column6, column7;
}
