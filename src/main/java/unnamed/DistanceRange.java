package unnamed;

/**
 * The distance choices of the water-source filter, in metres; ALL turns the distance check off.
 * The same steps as the special-area distances (InfoSpecialAreaDistance).
 */
public enum DistanceRange {
    ALL(999),
    M100(100),
    M200(200),
    M300(300),
    M500(500);

    public final int meters;

    DistanceRange(int meters) {
        this.meters = meters;
    }

    @Override
    public String toString() {
        return meters + " 公尺";
    }
}
