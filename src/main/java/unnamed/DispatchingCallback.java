package unnamed;

/**
 * Mode 0 routes responses to handle, and every other mode routes them to handleAlternate. Both
 * paths return UnitValue.INSTANCE.
 */
public final class DispatchingCallback implements UnaryFunction {
    public final int mode;
    public final SessionResponseHandler handler;
    public final EncoderHost session;

    public DispatchingCallback(SessionResponseHandler handler, EncoderHost session, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        EncoderHost session = this.session;
        SessionResponseHandler handler = this.handler;
        ResponseEvent response = (ResponseEvent) obj;
        switch (mode) {
            case 0: {
                // A null response throws NullPointerException before it reaches the handler.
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
