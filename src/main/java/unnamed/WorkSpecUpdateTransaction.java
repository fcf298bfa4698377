/*
 * Applies one timestamp update to a single workspec row, found by its id, through an EncoderHost
 * passed to apply. The operation code picks the column: 0 sets next_schedule_time_override, 1 sets
 * schedule_requested_at, and any other code sets last_enqueue_time. Each branch prepares a
 * statement, binds, steps once and closes it in a finally block, so the statement is released even
 * when binding or stepping throws.
 */
package unnamed;

public final class WorkSpecUpdateTransaction implements ObjectFunction {
    public final int operation;

    public WorkSpecUpdateTransaction(int operation, long timestamp, String workSpecId) {
        this.operation = operation;
        this.timestamp = timestamp;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object apply(Object obj) {
        EncoderHost encoderHost = (EncoderHost) obj;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String workSpecId = this.workSpecId;
        long timestamp = this.timestamp;
        switch (this.operation) {
            case 0: {
                // getClass() makes a null host fail with NullPointerException before any statement
                // is prepared.
                encoderHost.getClass();
                EncodingSink statement = encoderHost.prepare("UPDATE workspec SET next_schedule_time_override=? WHERE id=?");
                try {
                    // Index 1 is the timestamp placeholder and 2 is the id.
                    statement.bindLong(1, timestamp);
                    statement.bindText(2, workSpecId);
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                encoderHost.getClass();
                EncodingSink statement = encoderHost.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                try {
                    statement.bindLong(1, timestamp);
                    statement.bindText(2, workSpecId);
                    statement.step();
                    // Unlike the other branches, this one returns BaseConfig.changedRowCount for
                    // the host, boxed as an Integer, so callers must expect either Unit or an
                    // Integer from apply.
                    return Integer.valueOf(BaseConfig.changedRowCount(encoderHost));
                } finally {
                    statement.close();
                }
            }
            default: {
                encoderHost.getClass();
                EncodingSink statement = encoderHost.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    statement.bindLong(1, timestamp);
                    statement.bindText(2, workSpecId);
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
        }
    }

    public final long timestamp;
    public final String workSpecId;
}
