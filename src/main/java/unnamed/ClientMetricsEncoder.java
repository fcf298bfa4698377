package unnamed;

public final class ClientMetricsEncoder implements rz1 {

    /**
     * Single shared instance. "clientMetrics" is registered once, when the class first loads.
     */
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        Registry.register("clientMetrics");
    }

    @Override
    public final void a(Object object, Object context) {
        // the value can never have the expected type here
        object.getClass();
        throw new ClassCastException();
    }
}
