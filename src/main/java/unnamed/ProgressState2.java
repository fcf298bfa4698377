package unnamed;

import java.io.Serializable;

/**
 * One water-line row of the fire report (block "infoCdsReportWater"). All numbers start at zero and
 * memo starts empty.
 */
public final class ProgressState2 implements Serializable {
    public String memo;
    public int seq;
    public int direction;
    public int level;
    public int waterNo;
    // 1 marks the row as deleted.
    public int isDelete;

    public ProgressState2() {
        this.seq = 0;
        this.direction = 0;
        this.level = 0;
        this.waterNo = 0;
        this.isDelete = 0;
        this.memo = "";
    }
}
