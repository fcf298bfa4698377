package unnamed;

public final class MeasurementFlags3 {
    /**
     * Boolean flag registered under this key, with default false.
     */
    public static final z34 uploadOnBackgroundFlag = wn3.c.h("measurement.sgtm.client.upload_on_backgrounded.dev", false);
}
