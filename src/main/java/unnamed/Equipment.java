package unnamed;

/**
 * A piece of equipment, or a unit's entry in an attendance reply: name is the equipment name and
 * content the unit's text or, for the whole reply, the list of car check-ins.
 */
public final class Equipment {
    public String name;
    public Object content;
}
