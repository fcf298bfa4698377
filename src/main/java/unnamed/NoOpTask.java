/*
 * A TaskBase whose onCancel override has an empty body.
 */
package unnamed;

public final class NoOpTask extends TaskBase {
    @Override
    public final void onCancel() {
    }
}
