package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Work done on a prepared statement; kind 19 (MapUtils.execSql) runs it once.
 */
public final class StatementAction implements Function1<EncodingSink, Object> {
    public final int kind;

    public StatementAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(EncodingSink statement) {
        return statement.step();
    }
}
