package unnamed;

import java.util.ArrayList;

/**
 * Holds the lists read from the member case list reply (TaskDispatcher6 kind 11): o the case
 * numbers of manCaseList, p their large_seq, q whether each is executed, r their addr_desc_ext,
 * s the case numbers of preCaseList, t the preCaseList cases and u the manCaseList cases. The case
 * screen also reads records, the unit positions tied to its cases.
 */
public final class CaseListHolder {
    public final ArrayList o = new ArrayList();
    public final ArrayList p = new ArrayList();
    public final ArrayList q = new ArrayList();
    public final ArrayList r = new ArrayList();
    public final ArrayList s = new ArrayList();
    public final ArrayList t = new ArrayList();
    public final ArrayList u = new ArrayList();
    public final ArrayList records = new ArrayList();
}
