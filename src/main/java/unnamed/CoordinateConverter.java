/*
 * Inverts the transverse Mercator projection with series expansions. toWgs84 removes the false
 * easting and finds the footpoint latitude from the northing through the meridian arc. It then
 * corrects latitude and longitude with power series in d, the scaled easting, and returns both as
 * one formatted string.
 */
package unnamed;

/**
 * Converts the TWD97 TM2 grid coordinates (x east, y north, metres; GRS80, central meridian 121°E,
 * scale 0.9999, false easting 250000) the server sends into WGS84 degrees.
 */
public final class CoordinateConverter {
    private static final double A = 6378137.0;
    private static final double B = 6356752.314245;
    private static final double K0 = 0.9999;
    private static final double LNG0 = Math.toRadians(121.0);
    private static final double DX = 250000.0;

    private CoordinateConverter() {
    }

    /** Returns "latitude,longitude" of the grid point (x, y). */
    public static String toWgs84(double x, double y) {
        double e = Math.sqrt(1 - B * B / (A * A));
        double e2 = e * e;
        // Gives the easting relative to the central meridian: x = 250000 gives 0, so d is 0 and
        // the longitude series reduces to exactly LNG0, 121°E.
        x -= DX;
        // There is no false northing, so y is used as it is to get mu, the rectifying latitude.
        double mu = y / K0 / (A * (1 - e2 / 4 - 3 * e2 * e2 / 64 - 5 * e2 * e2 * e2 / 256));
        // e1 feeds the footpoint series below, which turns mu into fp.
        double e1 = (1 - Math.sqrt(1 - e2)) / (1 + Math.sqrt(1 - e2));
        double fp = mu + (3 * e1 / 2 - 27 * Math.pow(e1, 3) / 32) * Math.sin(2 * mu)
                + (21 * e1 * e1 / 16 - 55 * Math.pow(e1, 4) / 32) * Math.sin(4 * mu)
                + (151 * Math.pow(e1, 3) / 96) * Math.sin(6 * mu)
                + (1097 * Math.pow(e1, 4) / 512) * Math.sin(8 * mu);
        double ep2 = Math.pow(e * A / B, 2);
        double sin = Math.sin(fp);
        double cos = Math.cos(fp);
        double c1 = ep2 * cos * cos;
        double t1 = Math.tan(fp) * Math.tan(fp);
        double r1 = A * (1 - e2) / Math.pow(1 - e2 * sin * sin, 1.5);
        double n1 = A / Math.sqrt(1 - e2 * sin * sin);
        double d = x / (n1 * K0);
        double lat = fp - (n1 * Math.tan(fp) / r1) * (d * d / 2
                - (5 + 3 * t1 + 10 * c1 - 4 * c1 * c1 - 9 * ep2) * Math.pow(d, 4) / 24
                + (61 + 90 * t1 + 298 * c1 + 45 * t1 * t1 - 3 * c1 * c1 - 252 * ep2) * Math.pow(d, 6) / 720);
        double lng = LNG0 + (d - (1 + 2 * t1 + c1) * Math.pow(d, 3) / 6
                + (5 - 2 * c1 + 28 * t1 - 3 * c1 * c1 + 8 * ep2 + 24 * t1 * t1) * Math.pow(d, 5) / 120) / cos;
        // Latitude comes first, then longitude, both unrounded as Java's double-to-string
        // conversion gives them.
        return Math.toDegrees(lat) + "," + Math.toDegrees(lng);
    }
}
