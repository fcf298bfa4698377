package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meltedor.appofficer.R;

/**
 * A marker's info window with two lines of text: the title (for a hydrant its id) above the
 * snippet (its type and allocater). Set inflater, title and snippet before the map asks for it.
 */
public final class InfoWindowContent implements MarkerInfoAdapter {
    public LayoutInflater inflater;
    public String title;
    public String snippet;

    public InfoWindowContent() {
    }

    public InfoWindowContent(Context context, String title, String snippet) {
        this.inflater = LayoutInflater.from(context);
        this.title = title;
        this.snippet = snippet;
    }

    @Override
    public final View getInfoContents(MapMarker marker) {
        View view = inflater.inflate(R.layout.my_infowindow, null);
        ((TextView) view.findViewById(R.id.tvCaseAddress)).setText(title);
        ((TextView) view.findViewById(R.id.tvCaseKind)).setText(snippet);
        return view;
    }
}
