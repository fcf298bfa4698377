package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import info.mqtt.android.service.room.entity.PingEntity;

/**
 * PingDao_Impl's insert of a PingEntity row: the entity's five columns bound in table order.
 */
public final class InsertAdapterImpl extends EntityInsertAdapter<PingEntity> {
    public final int kind;

    public InsertAdapterImpl(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR ABORT INTO `PingEntity` (`timestamp`,`clientId`,`serverURI`,`success`,`message`) VALUES (?,?,?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, PingEntity entity) {
        PingColumns.bind(statement, entity);
    }
}
