package unnamed;

/**
 * One entry of a case's choice list (places, commanders): its title, the id of what it stands for
 * and its type (-1 for the placeholder shown when there is nothing to choose).
 */
public final class ChoiceItem {
    public String title;
    public String id;
    public int type;
}
