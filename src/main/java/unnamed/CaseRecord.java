/*
 * Serializable record of a case's text fields, with boxed latitude and longitude that may be null.
 */
package unnamed;

import java.io.Serializable;

public final class CaseRecord implements Serializable {
    public String name;
    public String address;
    public String id;
    public String type;
    public String status;
    public String remark;

    public Double latitude;
    public Double longitude;

    public String phone;

}
