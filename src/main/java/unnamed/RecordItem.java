package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * One record row: the columns of an XML reply row (column1 is skipped by the parser), and the
 * fields the lists show (a file with its owner, date and thumbnail; a grouped row with its key,
 * code, type and members).
 */
public class RecordItem {
    public String column0;
    public String column2;
    public String column3;
    public String column4;
    public String column5;
    public String column6;
    public String column7;
    public String column8;
    public String column9;

    public String id;
    public String title;
    public String groupKey;
    public String code;
    public int type;
    public ArrayList members = new ArrayList();

    public String fileName;
    public String ownerName;
    public String dateTime;
    public Bitmap thumbnail;
}
