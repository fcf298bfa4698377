/*
 * Setup task for a BaseActivity that installs its delegate as the layout inflater factory when
 * none is set, consumes and ignores the saved state under "androidx:appcompat", then runs the
 * delegate's onCreate.
 */
package unnamed;

import android.view.LayoutInflater;

public final class InflaterFactoryInstaller implements SetupTask {
    public final BaseActivity host;

    public InflaterFactoryInstaller(BaseActivity h) {
        this.host = h;
    }

    @Override
    public final void execute() {
        ViewDelegate delegate = this.host.getDelegate();
        DelegateImpl preInstallAppCompatDelegate = (DelegateImpl) delegate;
        LayoutInflater inflater = LayoutInflater.from(preInstallAppCompatDelegate.context);
        // setFactory2 throws if a factory already exists, hence the check.
        if (inflater.getFactory() == null) {
            inflater.setFactory2(preInstallAppCompatDelegate);
        } else {
            inflater.getFactory2();
        }
        this.host.savedStateRegistryController.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat");
        delegate.onCreate();
    }
}
