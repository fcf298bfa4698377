package unnamed;

import java.util.ArrayList;

/**
 * One reply of the message poll: the plain messages ("data") and the dispatch system's notices
 * ("cdsmsg").
 */
public final class CaseMessageGroup {
    public ArrayList<CaseMessage> dispMessages;
    public ArrayList<CaseMessage> cdsMessages;
}
