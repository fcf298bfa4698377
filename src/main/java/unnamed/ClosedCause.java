/*
 * A result state that wraps one Throwable. Equality and hashCode depend only on that cause, so two
 * instances whose causes are both null are equal and hash to 0. toString prints the cause as
 * Closed(cause).
 */
package unnamed;

public final class ClosedCause extends ResultState {
    public final Throwable cause;

    public ClosedCause(Throwable th) {
        this.cause = th;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ClosedCause) && Checks2.areEqual(this.cause, ((ClosedCause) obj).cause);
    }

    @Override
    public int hashCode() {
        Throwable th = this.cause;
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "Closed("+this.cause+")";
    }
}
