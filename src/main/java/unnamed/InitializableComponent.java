/*
 * Tracks one-time setup. Construction raises the shared context's registeredComponents count, and
 * initialize runs onInitialize once, then raises initializedComponents and sets initialized. A
 * repeat call, or checkInitialized before setup, goes to throwIllegalState.
 */
package unnamed;

public abstract class InitializableComponent extends ComponentBase{
    public boolean initialized;
    public InitializableComponent(ComponentContext components) {
        super(components);
        // count created components in the shared context
        context.registeredComponents++;

    }

    public final void checkInitialized() {
        if (!this.initialized) {
            CollectionFactory.throwIllegalState("Not initialized");
        }
    }

    public final void initialize() {
        if (!this.initialized) {
            // If onInitialize throws, neither the count nor the flag changes, so initialize can be
            // called again.
            onInitialize();
            context.initializedComponents++;
            this.initialized = true;
            return;
        }
        CollectionFactory.throwIllegalState("Can't initialize twice");
    }

    public abstract void onInitialize();
}
