package unnamed;

import java.util.ArrayList;

/**
 * A sub-area of a case: name, position and its units (CarCheckItem).
 */
public final class SubAreaInfo {
    public String name;
    public double latitude;
    public double longitude;
    public ArrayList units = new ArrayList<>();
}
