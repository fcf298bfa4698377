/*
 * Passes each result to the target's accept2 as a String. Both kind branches do the same, so a
 * non-String result throws ClassCastException whatever the kind.
 */
package unnamed;

public final class StringConsumer implements ResultCallback7 {
    public final int kind;
    public final StringConsumer2 target;

    public StringConsumer(StringConsumer2 consumer, int i) {
        this.kind = i;
        this.target = consumer;
    }

    @Override
    public final void accept3(Object result) {
        int kind =  this.kind;
        StringConsumer2 target =  this.target;
        switch (kind) {
            case 0:
                target.accept2((String) result);
                return;
            default:
                target.accept2((String) result);
                return;
        }
    }
}
