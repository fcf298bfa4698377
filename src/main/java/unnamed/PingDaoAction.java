/*
 * Function object that runs one of two PingDao_Impl operations on a fixed entity, using the
 * connection passed to apply. Type 0 selects a and any other value selects d, so one instance
 * repeats the same operation each time it is applied.
 */
package unnamed;

import info.mqtt.android.service.room.PingDao_Impl;
import info.mqtt.android.service.room.entity.PingEntity;

public final class PingDaoAction implements Function2 {
    public final int type;
    public final PingDao_Impl dao;
    public final PingEntity entity;

    public PingDaoAction(PingDao_Impl pingDao_Impl, PingEntity pingEntity, int i) {
        this.type = i;
        this.dao = pingDao_Impl;
        this.entity = pingEntity;
    }

    @Override
    public final Object apply(Object obj) {
        EncoderHost connection = (EncoderHost) obj;
        switch (this.type) {
            case 0:
                return PingDao_Impl.a(this.dao, this.entity, connection);
            default:
                return PingDao_Impl.d(this.dao, this.entity, connection);
        }
    }
}
