package unnamed;

public abstract class InsertStatement {
    public abstract void bind(EncodingSink encodingSink, Object obj);

    public abstract String getSql();

    public final void insert(EncoderHost encoderHost, Object obj) {
        // A null host fails here with NullPointerException, even when obj is null.
        encoderHost.getClass();
        // A null object inserts nothing.
        if (obj != null) {
            EncodingSink statement = encoderHost.prepare(getSql());
            try {
                bind(statement, obj);
                statement.step();
            } catch (Throwable th) {
                // Close with the failure attached, then let it propagate
                try {
                    throw th;
                } finally {
                    BaseSpec.closeFinally(statement, th);
                }
            }
            // Reached only on success. Either way the statement is closed exactly once, with the
            // failure or with null.
            BaseSpec.closeFinally(statement, null);
        }
    }

    /**
     * Returns the new row id. Returns -1 when obj is null or the insert changed no rows.
     */
    public final long insertAndGetId(EncoderHost encoderHost, Object obj) {
        if (obj != null) {
            EncodingSink statement = encoderHost.prepare(getSql());
            try {
                bind(statement, obj);
                statement.step();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    BaseSpec.closeFinally(statement, th);
                }
            }
            BaseSpec.closeFinally(statement, null);
            // Only look up the new row id when the insert changed something
            if (BaseConfig.getChangeCount(encoderHost) != 0) {
                EncodingSink query = encoderHost.prepare("SELECT last_insert_rowid()");
                long j;
                try {
                    query.step();
                    // Column 0 of the single result row holds the id.
                    j = query.getLong(0);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        BaseSpec.closeFinally(query, th);
                    }
                }
                BaseSpec.closeFinally(query, null);
                return j;
            }
        }
        return -1L;
    }
}
