/*
 * Serializable record of a place with location, contact and status fields. zone, landmark,
 * latitude and longitude start as the text "null", not a null reference, and the three lists start
 * empty.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class PlaceRecord implements Serializable {
	public String region;
	public String district;
	public String zone = "null";
	public String landmark = "null";
	public String id;
	public String code;
	public String category;
	public String type;
	public String name;
	public String note;
	public String address;
	public String phone;
	public String email;
	public String latitude = "null";
	public String longitude = "null";
	public long timestamp;
	public int level;

	public String status;
	public boolean offline = false;
	public boolean synced = false;
	public ArrayList items = new ArrayList();;
	public boolean verified;
	public boolean active;
	public ArrayList photos = new ArrayList();
	public ArrayList attachments = new ArrayList();

}
