package unnamed;

/**
 * The data collection status sent with session settings: the state of performance collection,
 * the state of crash collection and the session sampling rate.
 */
public final class o90 {
    public final Object a;
    public final Object b;
    public final double c;

    public o90(Object performance, Object crashlytics, double sessionSamplingRate) {
        this.a = performance;
        this.b = crashlytics;
        this.c = sessionSamplingRate;
    }

}
