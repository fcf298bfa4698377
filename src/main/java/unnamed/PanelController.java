package unnamed;

/** A sliding panel whose state (collapsed, expanded...) a click can set. */
public interface PanelController {
    void setState(int state);
}
