package unnamed;

/**
 * Third action of a choice dialog or popup: runs when its button is pressed.
 */
public interface ActionHandlerC {
    void onSuccess2();
}
