/*
 * A Function2 that passes its stored flag and the incoming EncoderHost to PingDao_Impl.f when mode
 * is 0, or to PingDao_Impl.b for any other mode, and returns that result.
 */
package unnamed;

import info.mqtt.android.service.room.PingDao_Impl;

public final class PingFunction implements Function2 {
    public final int mode;
    public final boolean flag;

    public PingFunction(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        boolean flag = this.flag;
        // The argument must be an EncoderHost, otherwise the cast throws.
        EncoderHost connection = (EncoderHost) obj;
        switch (mode) {
            case 0:
                return PingDao_Impl.f(flag, connection);
            default:
                return PingDao_Impl.b(flag, connection);
        }
    }
}
