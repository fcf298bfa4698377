package unnamed;

import com.meltedor.appofficer63.COM02010101;
import com.zallalio.taipeiemtmqtt.model.caseInfoData;

import java.util.ArrayList;

/**
 * The lists read from a car's case list reply (car_case and preCaseList), index by index, and for
 * the service's case check the request values and the case being updated. The parsers only
 * append to the lists.
 */
public final class CarCaseLists {
    // Case number and car name sent with the service's case check
    public String a = "";
    public String b = "";
    public ArrayList c = new ArrayList();
    public ArrayList d = new ArrayList();
    public ArrayList e = new ArrayList();
    public ArrayList f = new ArrayList();
    public ArrayList g = new ArrayList();
    public ArrayList h = new ArrayList();
    public ArrayList i = new ArrayList();
    public COM02010101 j;
    // The service's current case, updated in place from the reply
    public caseInfoData k;
    // Set when the executing case differs from the one held before
    public boolean l;
    // Session token of the request
    public String m = "";
}
