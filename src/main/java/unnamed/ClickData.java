package unnamed;

import java.util.ArrayList;

/**
 * One row of a search-around-the-case list (chemicals, listed places and their dangerous
 * objects): its title, where it is, and what the row lists under it. type (kind in the
 * case-info lists) is -1 for the "nothing found" row. Text fields start empty.
 */
public class ClickData {
    public String id = "";
    public String placeId = "";
    public String title = "";
    public String detail = "";
    public String text = "";
    public String address = "";
    public String dutyArea = "";
    public String keyword = "";
    public String latitude = "";
    public String longitude = "";
    public String coordX = "";
    public String coordY = "";
    public int type;
    public int kind;
    public double distance;
    // The chemical names stored at this place.
    public final ArrayList chemicals = new ArrayList();
}
