/*
 * Handles drag events on a map screen: when a row from the map car list is dropped on the drag
 * target, the drop pixel is turned into a map coordinate through the map projection and sent as
 * that car's new position. mapFragment, carList and carPositionUpdater must be set before any drop
 * arrives.
 */
package unnamed;

import android.graphics.Point;
import android.view.DragEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.meltedor.appofficer.R;

import java.util.ArrayList;

public final class CarDragListener implements View.OnDragListener {
    public MultiTaskHolder mapFragment;
    public ArrayList carList;
    public PositionUpdater carPositionUpdater;

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        int id = view.getId();
        // 3 is DragEvent.ACTION_DROP
        if (event.getAction() == 3) {
            View localState = (View) event.getLocalState();
            // Only drops on the rrDrag view that carry a local-state view are handled; all other
            // events do nothing.
            if (id == R.id.rrDrag && localState != null) {
                try {
                    if (((RecyclerView) localState.getParent()).getId() == R.id.mapCarRV) {
                        // The row view's tag must be an Integer index into carList.
                        int position = (Integer) localState.getTag();
                        float x = event.getX();
                        float y = event.getY();
                        Point point = new Point((int) x, (int) y);
                        LatLng latLng = this.mapFragment.getProjection().fromScreenLocation(point);
                        PositionUpdater updater = this.carPositionUpdater;
                        CarItem car = (CarItem) this.carList.get(position);
                        PositionSender.send(updater.sessionKey, car.carNo, latLng.latitude, latLng.longitude);
                    }
                } catch (Exception e) {
                    // Any failure here, such as a bad cast, an out-of-range index or a projection
                    // error, is swallowed, so the drop does nothing.
                    e.toString();
                }
            }
        }
        // Returning true for every event, including the drag start, keeps this listener receiving
        // the later drop event.
        return true;
    }
}
