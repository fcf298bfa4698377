package unnamed;

import java.io.Serializable;

/**
 * One drawn layer of the fire info screen (block "infoCdsInfoLayer"): type is its seq, status the
 * floor, code the direction, host the attachment ("kind,fileId"), description its name and level
 * is-delete. label and message hold the picture downloaded for it. Fields start at zero or "".
 */
public final class DeviceInfo implements Serializable {
    public int type = 0;
    public int status = 0;
    public int code = 0;
    public String host = "";
    public String description = "";
    public int level = 0;
    public String label = "";
    public String message = "";
}
