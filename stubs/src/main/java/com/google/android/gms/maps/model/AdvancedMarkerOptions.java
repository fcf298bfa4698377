// Stand-in for Google Maps' AdvancedMarkerOptions: marker options the map treats as an advanced marker.
package com.google.android.gms.maps.model;

public class AdvancedMarkerOptions extends MarkerOptions {
}
