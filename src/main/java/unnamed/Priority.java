package unnamed;

/** How urgently a queued event or load is handled. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
