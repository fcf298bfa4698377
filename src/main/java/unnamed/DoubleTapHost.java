package unnamed;

/**
 * A view part that reacts to taps and keeps when the last tap was and whether it came shortly
 * before, so a second tap can be read as a double tap.
 */
public abstract class DoubleTapHost {
    public long lastTapTime;
    public boolean recentTap;

    public abstract void onTap();
}
