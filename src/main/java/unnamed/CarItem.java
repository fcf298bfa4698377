package unnamed;

/**
 * One car of a car-list reply, column by column as the reply lists them, and the car number a
 * map drag reports the car's new position for.
 */
public final class CarItem {
    public String column1, column2, column3, column4, column5;
    public String carNo;
}
