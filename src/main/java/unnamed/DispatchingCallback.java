/*
 * Adapts a one-argument function call into a call on a SessionResponseHandler, passing along the
 * SQLiteConnection fixed at construction.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * Mode 0 routes responses to handle, and every other mode routes them to handleAlternate. Both
 * paths return Unit.INSTANCE.
 */
public final class DispatchingCallback implements UnaryFunction {
    /**
     * Read on every invoke; only the value 0 is singled out.
     */
    public final int mode;
    public final SessionResponseHandler handler;
    public final SQLiteConnection session;

    public DispatchingCallback(SessionResponseHandler handler, SQLiteConnection session, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        SQLiteConnection session = this.session;
        SessionResponseHandler handler = this.handler;
        // The argument must be a ResponseEvent, and anything else throws ClassCastException here.
        ResponseEvent response = (ResponseEvent) obj;
        switch (mode) {
            case 0: {
                // getClass() makes a null response throw NullPointerException before the handler
                // is reached.
                response.getClass();
                handler.handle(session, response);
                return unit;
            }
            default: {
                response.getClass();
                handler.handleAlternate(session, response);
                return unit;
            }
        }
    }
}
