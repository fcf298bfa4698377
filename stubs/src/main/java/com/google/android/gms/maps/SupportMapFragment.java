// Stand-in for Google Maps' SupportMapFragment: a fragment showing an empty MapView whose map draws nothing and keeps what the app puts on it.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.internal.GoogleMapStandIn;

import unnamed.MapHost;

public class SupportMapFragment extends Fragment {
    public final GoogleMapStandIn map = new GoogleMapStandIn();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new MapView(inflater.getContext());
    }

    // The callback gets this fragment's map later on the main thread.
    public void getMapAsync(MapHost callback) {
        MapView.deliver(map, callback);
    }
}
