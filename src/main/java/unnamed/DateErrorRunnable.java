/*
 * Formats the stored time as a date string, puts it through String.format with owner.q, sets the
 * result as the error of owner.b and then calls owner.a().
 */
package unnamed;

public final class DateErrorRunnable implements Runnable {
    public final com.google.android.material.datepicker.g owner;
    public final long timeMillis;

    public DateErrorRunnable(com.google.android.material.datepicker.g owner, long timeMillis) {
        this.owner = owner;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        String dateString = BaseSpec.formatDate(this.timeMillis);
        com.google.android.material.datepicker.g owner = this.owner;
        // Spaces in the date become non-breaking spaces so the date is not split across lines.
        owner.b.setError(String.format(owner.q, dateString.replace(' ', '\u00a0')));
        owner.a();
    }
}
