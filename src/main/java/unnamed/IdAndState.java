/*
 * Mutable pair of a work id and its WorkInfo.State with value equality: ids compare through
 * AppUtils.areEqual and states by reference, and hashCode is 31 * id hash + state hash.
 */
package unnamed;

import androidx.work.WorkInfo;

public final class IdAndState {
    public String id;
    public WorkInfo.State state;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) other;
        if (!AppUtils.areEqual(this.id, idAndState.id)) {
            return false;
        }
        if (this.state != idAndState.state) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.state.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "IdAndState(id=" + this.id + ", state=" + this.state + ')';
    }
}
