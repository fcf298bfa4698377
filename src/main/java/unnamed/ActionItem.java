package unnamed;

import java.io.Serializable;

/**
 * One time entry of the fire report (block "infoCdsReportWorkTime"): the action index into
 * action_array, its time (yyyyMMddHHmmss) and a memo. Every field starts at 0 or an empty string.
 */
public final class ActionItem implements Serializable {
    public int seq = 0;
    public int workAction = 0;
    public String workTime = "";
    public String workMemo = "";
    // 1 marks the entry as deleted.
    public int isDelete = 0;
}
