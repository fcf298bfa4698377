/*
 * Singleton rz1 encoder that writes an o90's three fields to the sz1 output under fixed keys: a as
 * performance, b as crashlytics and c as sessionSamplingRate.
 */
package unnamed;

import java.io.IOException;

public final class SettingsEncoder implements rz1 {
    public static final SettingsEncoder instance = new SettingsEncoder();

    public static final Registry performanceKey = Registry.of("performance");
    public static final Registry crashlyticsKey = Registry.of("crashlytics");
    public static final Registry samplingRateKey = Registry.of("sessionSamplingRate");

    @Override
    public final void a(final Object o, final Object o2) throws IOException {
        final o90 status = (o90)o;
        final sz1 context = (sz1)o2;
        context.a(SettingsEncoder.performanceKey, status.a);
        context.a(SettingsEncoder.crashlyticsKey, status.b);
        // The sampling rate goes through f, a different sz1 method from the a used for the other
        // two fields.
        context.f(SettingsEncoder.samplingRateKey, status.c);
    }
}
