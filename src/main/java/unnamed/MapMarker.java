package unnamed;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

/**
 * Mutable holder; fields stay null (kind 0) until the caller assigns them.
 */
public final class MapMarker {
	public String title;
	public LatLng position;
	public int kind;
	public String subtitle;
	public String imageUrl;
	public String description;
	public MarkerIcon primaryIcon;
	public MarkerIcon secondaryIcon;
	public View infoView;
}
