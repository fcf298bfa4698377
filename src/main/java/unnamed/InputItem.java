package unnamed;

/**
 * One row of an input list: the text the user typed into it.
 */
public final class InputItem {
    public String text;
}
