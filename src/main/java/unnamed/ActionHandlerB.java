package unnamed;

/**
 * Second action of a choice dialog or popup: runs when its button is pressed.
 */
public interface ActionHandlerB {
    void onSuccess2();
}
