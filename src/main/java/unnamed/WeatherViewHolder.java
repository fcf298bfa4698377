package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View holder of a weather station row: station, temperature, humidity, rain, wind, gust, pressure and update time; the views are set by the adapter that inflates the row.
 */
public final class WeatherViewHolder extends BaseViewHolder {
    public TextView stationText;
    public TextView temperatureText;
    public TextView humidityText;
    public TextView rainText;
    public TextView windText;
    public TextView gustText;
    public TextView pressureText;
    public TextView updateText;

    public WeatherViewHolder(View itemView) {
        super(itemView);
    }
}
