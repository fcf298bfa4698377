package unnamed;

/**
 * Hands the text answer of a setPositionRadio request to its callback.
 */
public final class RadioResponseListener implements ResultCallback7 {
    public final int kind;
    public final RadioResultCallback callback;

    public RadioResponseListener(int kind, RadioResultCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void accept3(Object response) {
        callback.onResponse((String) response);
    }
}
