/*
 * Picks a round scale-bar length for a map from the last zoom and latitude. computeScaleBar
 * converts zoom to ground units per pixel and walks the step table down until a bar fits within
 * the int field zoom, in pixels, or the smallest step is reached. It returns a metric or imperial
 * label with the bar's pixel length.
 */
package unnamed;

public final class ScaleBarCalculator {
    public static final float[] metricScales = {
            0.2F, 0.5F, 1.0F, 2.0F, 5.0F, 10.0F, 20.0F, 50.0F, 100.0F, 200.0F, 500.0F, 1000.0F,
            2000.0F, 5000.0F, 10_000.0F, 20_000.0F, 50_000.0F, 100_000.0F, 200_000.0F, 500_000.0F, 1_000_000.0F, 2_000_000.0F
    };
    public static final float[] imperialScales = {
            1.0F, 2.0F, 5.0F, 10.0F, 20.0F, 50.0F, 100.0F, 200.0F, 500.0F, 1000.0F, 2000.0F, 5280.0F,
            10560.0F, 26400.0F, 52800.0F, 105600.0F, 264000.0F, 528000.0F, 1_056_000.0F, 2_640_000.0F, 5_280_000.0F, 10_560_000.0F
    };
    public int zoom;
    public final float density;
    public float lastZoom = -1.0F;
    /**
     * A zoom of -1 and a latitude of -100 are out of range, so computeScaleBar returns null until
     * valid values are set.
     */
    public double lastLatitude = -100.0;

    public ScaleBarCalculator(float density) {
        this.density = density;
    }

    public final ScaledLabel computeScaleBar(boolean metricSystem) {
        float zoom = this.lastZoom;
        double latitude = this.lastLatitude;
        float scale = 0.0F;
        if (!(zoom < 0.0F) && !(Math.abs(latitude) > 90.0)) {
            // Ground resolution per pixel at zoom level 0 on the equator, in metres or in feet
            double baseResolution = metricSystem ? 156543.03 : 513592.62;
            float[] scales;
            if (metricSystem) {
                scales = ScaleBarCalculator.metricScales;
            } else {
                scales = ScaleBarCalculator.imperialScales;
            }
            double resolution = baseResolution / density;
            // Each zoom level halves the distance per pixel; at the equator with zoom 10 and
            // density 1 this is 156543.03 / 1024, about 152.9 m.
            double unitsPerPixel = Math.cos(3.141592653589793 * latitude / 180.0) * resolution / Math.pow(2.0, zoom);
            int index = scales.length;
            double length;
            // Use the largest step whose bar is not longer than the limit
            for (length = this.zoom + 1; length > this.zoom && index > 0; length = Math.abs(scale / unitsPerPixel)) {
                index--;
                scale = scales[index];
            }
            this.lastZoom = zoom;
            this.lastLatitude = latitude;
            // Metric steps below 1 show as centimetres (0.5 gives 50 cm); imperial steps from 5280
            // show as whole miles (10560 gives 2 mi).
            return new ScaledLabel(metricSystem
                    ? scale < 1.0F ? JsonUtils.appendSuffix((int) (scale * 100.0F), " cm", new StringBuilder())
                    : scale < 1000.0F ? JsonUtils.appendSuffix((int) scale, " m", new StringBuilder()) : (int) scale / 1000 + " km"
                    : scale < 5280.0F ? JsonUtils.appendSuffix((int) scale, " ft", new StringBuilder()) : (int) scale / 5280 + " mi", (float) length);
        }
        return null;
    }
}
