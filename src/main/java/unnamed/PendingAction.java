package unnamed;

/**
 * An edit that waits for the user to take over a block someone else is editing. proceed runs it;
 * onSuccess2, the confirm dialog's OK, runs it too.
 */
public interface PendingAction extends Refreshable {
    void proceed();

    @Override
    default void onSuccess2() {
        proceed();
    }
}
