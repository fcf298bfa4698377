/*
 * Runnable that places a batch of markers on the activity's map fragment, using options built by
 * MapUtils with the activity's scale factor. Case items give one marker each. Each record in the
 * other mode gives two markers at the same coordinates: one from buildVehicleMarker carrying a
 * joined text of record fields, and one showing the name as a drawn label. The map callback is set
 * again after each marker is added.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.meltedor.appofficer63.HAN02010101new;

import java.util.List;

/**
 * Adds markers to the activity's map. Mode 0 reads items as CaseInfo and any other mode reads them
 * as MatchedRecord. A null list adds nothing.
 */
public final class MarkerAddTask implements Runnable {
    /**
     * 0 selects case markers; every other value selects record markers.
     */
    public final int mode;
    public final HAN02010101new activity;
    public final List items;

    public MarkerAddTask(HAN02010101new activity, List list, int i) {
        this.mode = i;
        this.activity = activity;
        this.items = list;
    }

    @Override
    public final void run() {
        MultiTaskHolder multiTaskHolder;
        switch (this.mode) {
            case 0:
                List<CaseInfo> list = this.items;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        CaseInfo caseInfo = (CaseInfo) list.get(i);
                        HAN02010101new host = this.activity;
                        MarkerOptions line = MapUtils.buildCaseMarker(caseInfo, host, host.scaleFactor);
                        multiTaskHolder = this.activity.mapFragment;
                        // Options whose b is still null are skipped, as is every item while the
                        // map fragment is null.
                        if (!(multiTaskHolder == null || line.b == null)) {
                            multiTaskHolder.addMarker(line);
                            this.activity.mapFragment.setMapCallback(this.activity.mapCallback);
                        }
                    }
                    return;
                }
                return;
            default:
                List<MatchedRecord> list2 = this.items;
                if (list2 != null) {
                    for (int i2 = 0; i2 < list2.size(); i2++) {
                        MatchedRecord record = (MatchedRecord) list2.get(i2);
                        HAN02010101new host = this.activity;
                        // With no map fragment every record is skipped without error.
                        if (host.mapFragment != null) {
                            String kind = record.kind;
                            String name = record.name;
                            String owner = record.owner;
                            String phone = record.phone;
                            String code = record.code;
                            String region = record.region;
                            String longitude = record.longitude;
                            String latitude = record.latitude;
                            String updatedAt = record.updatedAt;
                            // The joined text holds seven fields separated by "!@" in the order
                            // name, kind, owner, phone, region, latitude, longitude; code and
                            // updatedAt are not in it but go to buildVehicleMarker.
                            StringBuilder sb = new StringBuilder();
                            sb.append(name);
                            sb.append("!@");
                            sb.append(kind);
                            sb.append("!@");
                            sb.append(owner);
                            sb.append("!@");
                            sb.append(phone);
                            sb.append("!@");
                            sb.append(region);
                            sb.append("!@");
                            sb.append(latitude);
                            sb.append("!@");
                            sb.append(longitude);
                            String snippet = sb.toString();
                            MarkerOptions mo = MapUtils.buildVehicleMarker("AllMobilegps", code, region, longitude, latitude, updatedAt, host, host.scaleFactor, host);
                            mo.o = snippet;
                            host.mapFragment.addMarker(mo);
                            host.mapFragment.setMapCallback(host.mapCallback);
                            MarkerOptions markerOptions = new MarkerOptions();
                            Bitmap labelBitmap = MapUtils.drawLabelBitmap(name, host.screenWidth, host.screenHeight, host.tabletMode, host, host.scaleFactor);
                            // Latitude and longitude are parsed from strings, so a non-numeric
                            // value throws NumberFormatException after that record's vehicle
                            // marker was already added, ending the loop.
                            markerOptions.b = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                            markerOptions.p = qq1.u(labelBitmap);
                            markerOptions.z = 1.0f;
                            host.mapFragment.addMarker(markerOptions);
                        }
                    }
                    return;
                }
                return;
        }
    }
}
