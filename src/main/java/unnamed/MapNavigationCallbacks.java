/*
 * Callbacks bound to one HAN02010101new activity, each reading that activity's state and acting on
 * it. A confirm refreshes the case buttons and may open a hospital selection dialog; a search
 * request opens a map query centred on the current location through a VIEW intent; a result body
 * is passed on to a follow-up request; and a success fits the map camera to bounds from the
 * configuration.
 */
package unnamed;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.meltedor.appofficer63.HAN02010101new;

public final class MapNavigationCallbacks implements GeocodeCallback, CheckListCallback, Refreshable, DialogHost {
    
    public final HAN02010101new activity;
    
    public MapNavigationCallbacks(HAN02010101new activity) {
        this.activity = activity;
    }

    
    /**
     * The case buttons are updated first; the hospital dialog opens only when includeHospitals is
     * true, and prepare is called before show.
     */
    @Override
    public void onConfirm(boolean includeHospitals){
        HAN02010101new activity = this.activity;
        
        activity.updateCaseButtons(activity.dispatchState.settings.caseNo, 
            activity.appContext.getParam(7));
    
        if (includeHospitals){
            HospitalSelectionDialog hospitalSelectionDialog = new HospitalSelectionDialog(
                HAN02010101new.taskRunner, 
                activity, 
                activity.appContext, 
                activity.dispatchState.settings.caseNo, 
                activity.appContext.getParam(7), 
                activity.dispatchState.settings.caseName, 
                activity.dispatchState.settings.address, 
                activity.dispatchState.settings.kind);
            hospitalSelectionDialog.prepare();
            hospitalSelectionDialog.show();
        }

    }
    
    @Override
    public void openMapSearch(){
        HAN02010101new activity = this.activity;
        
        Location currentLocation = activity.getCurrentLocation();
        // The URL is the base, then "latitude,longitude", then a zoom 11 suffix, so 25.04 and
        // 121.56 give ".../@25.04,121.56,11z/data=...".
        String urlBase = 
            "https://www.google.com.tw/maps/search/臺北市信義區忠孝東路五段和松仁路的交叉路口/@";
        StringBuilder builder = new StringBuilder();
        
        double latitude = currentLocation.getLatitude();
        StringBuilder location = builder.append(latitude).append(",");
        
        double longitude = currentLocation.getLongitude();
        location = location.append(longitude);
        String urlSuffix = ",11z/data=!3m1!4b1?hl=zh-TW";
        
        String url = JsonUtils.concat(urlBase, location.toString(), urlSuffix);
        Uri intentData = Uri.parse(url);
        
        Intent intent = new Intent("android.intent.action.VIEW", 
            intentData);
        activity.startActivity(intent);
    }
    
    @Override
    public void onResult(String aBody){
        HAN02010101new activity = this.activity;
        
        activity.getApplicationContext();
        // The response body is wrapped in uq and sent through the shared task runner, with
        // MultiCallback(3, this) receiving the outcome.
        uq params = new uq(aBody);
        MultiCallback mHandler = new MultiCallback(3, this);
        params.a(HAN02010101new.taskRunner, mHandler);
    }
    
    @Override
    public void onSuccess2(){
        HAN02010101new activity = this.activity;
        
        // Configured bounds: south-west and north-east corner coordinates
        String[] bounds = (String[]) activity.appContext.config.data;
        LatLngBoundsBuilder boundsBuilder = LatLngBounds.k0();
        
        // The configured array needs at least four numeric strings; for example "25.0", "121.4",
        // "25.2", "121.7" make corners (25.0, 121.4) and (25.2, 121.7). A non-numeric entry makes
        // parseDouble throw.
        LatLng latLng0 = new LatLng(
            Double.parseDouble(bounds[0]), 
            Double.parseDouble(bounds[1]));
        boundsBuilder.include(latLng0);
        
        LatLng latLng1 = new LatLng(
            Double.parseDouble(bounds[2]), 
            Double.parseDouble(bounds[3]));
        boundsBuilder.include(latLng1);
        
        LatLngBounds bounds0 = boundsBuilder.build();
        
        // The camera jumps to fit the built bounds, with no animation.
        activity.mapFragment.moveCamera(CameraUpdates.newLatLngBounds(bounds0));
    }
}
