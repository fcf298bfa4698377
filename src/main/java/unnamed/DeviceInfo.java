package unnamed;

import java.io.Serializable;

/**
 * Serializable record whose fields all start at zero or an empty string, never null.
 */
public final class DeviceInfo implements Serializable {
    public int id = 0;
    public int type = 0;
    public int status = 0;
    public String name = "";
    public String code = "";
    public String description = "";
    public int count = 0;
    public String note = "";
}
