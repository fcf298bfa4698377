package unnamed;

/** A change to a rescue count: ADD adds one, SUBTRACT takes one away (ordinals 0 and 1). */
public enum RescueOperationType {
    ADD,
    SUBTRACT
}
