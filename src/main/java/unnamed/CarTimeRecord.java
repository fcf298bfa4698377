package unnamed;

import java.util.ArrayList;

/**
 * The car's step times on a case (getCarStatus): out (sta), arrive (arv), leave the spot (lev),
 * arrive at hospital (at_h), leave hospital (lev_h) and back (bck), each with its description,
 * and the case ladders the car serves.
 */
public final class CarTimeRecord {
    public String staTime;
    public String arvTime;
    public String levTime;
    public String atHTime;
    public String levHTime;
    public String bckTime;
    public String staDesc;
    public String arvDesc;
    public String levDesc;
    public String atHDesc;
    public String levHDesc;
    public String bckDesc;
    public ArrayList ladList = new ArrayList();
}
