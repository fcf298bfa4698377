package unnamed;

/**
 * A mutable flag box: whether initialization is complete (DataUpdater), or whether the
 * water-source search is centred on the case (WaterSourcePanel).
 */
public final class InitState {
    public boolean complete;
    public boolean centerOnCase;
}
