/*
 * A serializable record of text and integer fields plus a list. The first five strings start as
 * null and the ints start at 0. The last four strings start as empty and isLocked starts false.
 * The final itemList is created in the constructor and cannot be replaced.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class RecordEntry implements Serializable {

    public String bookName;
    public String authorName;
    public String titleText;
    public String isbnText;
    public String publisherName;
    public int yearValue;
    public int widthValue;
    public int heightValue;
    public int sizeValue;
    public int weightValue;
    public int pageCount;
    public int editionValue;

    public final ArrayList itemList;

    public String prefixText  = "";
    public String suffixText  = "";
    public String noteText    = "";
    public String extraText   = "";

    public boolean isLocked = false;

    public RecordEntry() {
        itemList = new ArrayList<>();
    }
}
