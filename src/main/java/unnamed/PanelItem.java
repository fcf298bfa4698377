package unnamed;

/** A row of a sliding panel that a click handler is attached to. */
public interface PanelItem {
}
