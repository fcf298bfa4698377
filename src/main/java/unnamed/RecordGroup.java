package unnamed;

import java.util.ArrayList;

/**
 * A group of RecordItem rows: from the XML reply (StringUtils.parseRecordGroups) or grouped by
 * key on the screen, with the codes and member names gathered from its items.
 */
public class RecordGroup {
    public String title;
    public ArrayList items = new ArrayList();
    public ArrayList codes = new ArrayList();
    public ArrayList memberNames = new ArrayList();
}
