package unnamed;

import java.io.Serializable;

/**
 * One chat entry of the fire info screen (block "infoCdsInfoChat"): type 0 strategy and goals,
 * type 1 notes. time is ldate shortened to HH:mm for display.
 */
public final class ChatItem implements Serializable {
    public String csNo = "";
    public int seq = 0;
    public String time = "";
    public String ldate = "";
    public String luser = "";
    public String content = "";
    public int type = 0;
}
