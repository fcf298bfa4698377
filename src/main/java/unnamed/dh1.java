/*
 * CancellationException that carries a coroutine Job and compares by value. Two instances are
 * equal when their message, job and cause all match, with a null job treated as
 * DefaultJob.INSTANCE on both sides. hashCode and toString apply the same substitution. It records
 * no stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class dh1 extends CancellationException {
    /**
     * Transient, so the job is dropped if the exception is serialized.
     */
    public final transient Job b;

    public dh1(String message, Throwable cause, Job job) {
        super(message);
        this.b = job;
        // initCause is called only when a cause is given; a null cause leaves it unset.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof dh1) {
                dh1 that = (dh1) other;
                if (AppUtils.areEqual(that.getMessage(), getMessage())) {
                    Object otherJob = that.b;
                    Object otherKey = otherJob == null ? DefaultJob.INSTANCE : otherJob;
                    Object job = this.b;
                    if (AppUtils.areEqual(otherKey, job == null ? DefaultJob.INSTANCE : job)
                            && AppUtils.areEqual(that.getCause(), getCause())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    // No stack trace is recorded for this exception.
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // getClass throws NullPointerException when the message is null, so hashCode requires a
        // non-null message.
        message.getClass();
        int result = message.hashCode() * 31;
        Object job = this.b;
        if (job == null) {
            job = DefaultJob.INSTANCE;
        }
        // Example: with message hash m, job hash j and no cause, the result is (m*31 + j)*31.
        int result1 = (result + (job != null ? job.hashCode() : 0)) * 31;
        Throwable cause = getCause();
        return result1 + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(super.toString()).append("; job=");
        Object job = this.b;
        // A null job prints as DefaultJob.INSTANCE, matching how equals and hashCode treat it.
        return builder.append(job == null ? DefaultJob.INSTANCE : job).toString();
    }
}
