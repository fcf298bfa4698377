package unnamed;

/**
 * A listener that holds nothing: the cancel buttons of choice dialogs (the dialog closes itself
 * after the click), alert buttons and request answers whose outcome needs no further work. kind
 * names the place it was made for.
 */
public final class ActionListenerFactory implements Refreshable, ActionHandlerC {
    public final int kind;

    public ActionListenerFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Nothing is left to do once the click or answer arrives.
     */
    @Override
    public final void onSuccess2() {
    }
}
