/*
 * Coroutine-name context element stored under KEY, with its name fixed to "Room Invalidation
 * Tracker Refresh"; equality and hashing use only that name.
 */
package unnamed;

public final class RoomRefreshCoroutineName extends BaseTask {

    public final String name;

    public static final TypedKey KEY = new TypedKey(1);

    public RoomRefreshCoroutineName() {
        super(KEY);
        this.name = "Room Invalidation Tracker Refresh";
    }

    /**
     * Because every instance gets the same name, any two instances compare equal and share one
     * hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomRefreshCoroutineName)) {
            return false;
        }
        RoomRefreshCoroutineName other = (RoomRefreshCoroutineName) obj;
        if (!AppUtils.areEqual(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "CoroutineName(" + this.name + ")";
    }
}
