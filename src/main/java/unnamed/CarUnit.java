package unnamed;

/**
 * A car of a unit with its equipment, as the server's car lists give it: radio code, car kind,
 * car number, unit name, and the equipment names joined with commas ("無" when it has none).
 */
public final class CarUnit {
    public String radioCode;
    public String carKind;
    public String carNo;
    public String unitName;
    public String equipmentText;
}
