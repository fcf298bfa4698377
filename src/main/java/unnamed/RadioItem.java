package unnamed;

/**
 * A radio message, SOS or list choice: who sent it, when, and its marks.
 */
public class RadioItem {
    public int id;
    public String deptName;
    public String csNo;
    public String msgTime;
    public String radioCode;
    public String label;
    public String number;
    public String date;
    public String name;
    public String value;
    public String title;
    public String code;
    public String message;
    public boolean cancelled;
    public boolean checked;
    public boolean selected;
}
