package unnamed;

import java.util.ArrayList;

/**
 * What one reply about a case's people holds, by the reply it came from: the care-group XML
 * (case number, case place, the members found), a page of the history list (page and row
 * totals as sent, the rows), or the vehicle-equipment lists (firemen, volunteer cars, other
 * organisations).
 */
public class FiremanData {
    public String caseNo;
    public String casePlace;
    public ArrayList members;

    public String pages;
    public String total;
    public ArrayList records;

    public ArrayList firemen;
    public ArrayList volunteerCars;
    public ArrayList otherOrgs;
}
