/*
 * Drives a once-per-second clock display for the MAP02010101New activity. Each run formats
 * remainingSeconds into the TextView, steps the count up or down by one, and optionally flips the
 * activity's par button between two looks. It then reposts itself on the handler with a 1000 ms
 * delay, so one post keeps it repeating. The counter and parCheckState are changed on every tick.
 */
package unnamed;

import android.os.Handler;
import android.widget.TextView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.MAP02010101New;

public final class CountdownTicker implements Runnable {
    public final MAP02010101New activity;
    public final boolean showDays;
    public final TextView display;
    public final Handler handler;
    /**
     * Signed seconds. Negative values are shown with a leading "-".
     */
    public long remainingSeconds;
    public final boolean toggleSync;
    public final boolean countingUp;

    public CountdownTicker(MAP02010101New activity, TextView display, Handler handler, long remainingSeconds, boolean countingUp, boolean toggleSync, boolean showDays) {
        this.activity = activity;
        this.display = display;
        this.handler = handler;
        this.remainingSeconds = remainingSeconds;
        this.countingUp = countingUp;
        this.toggleSync = toggleSync;
        this.showDays = showDays;
    }

    @Override
    public void run() {
        long time = this.remainingSeconds;
        // Java division truncates toward zero, so every part of a negative time is zero or
        // negative. The parts are made positive with Math.abs, and the sign is restored at the
        // end.
        long daysVal = time / 86400L;
        long hoursVal = time / 3600L % 24L;
        long minutesVal = time % 3600L / 60L;
        long secondsVal = time % 60L;
        long absDays = Math.abs(daysVal);
        long absHours = Math.abs(hoursVal);
        long absMinutes = Math.abs(minutesVal);
        long absSeconds = Math.abs(secondsVal);
        String daysStr = String.valueOf(absDays);
        String secondsPad = MAP02010101New.padTwoDigits(String.valueOf(absSeconds));
        String hoursPad = MAP02010101New.padTwoDigits(String.valueOf(absHours));
        String minutesPad = MAP02010101New.padTwoDigits(String.valueOf(absMinutes));
        String result;
        // With minutes present the output is mm:ss, plus hh when hours are non-zero, or 00 for
        // hours when showDays is false. For example, 61 s gives "01:01" with showDays and
        // "00:01:01" without it.
        if (absMinutes > 0L) {
            result = minutesPad + ":" + secondsPad;
            if (absHours > 0L) {
                result = hoursPad + ":" + result;
            } else if (!this.showDays) {
                result = "00:" + result;
            }
            if (absDays > 0L) {
                if (!this.showDays) {
                    result = daysStr + "\u5929 " + result;
                } else {
                    result = daysStr + "\u5929 " + result;
                }
            }
        } else {
            result = "00:" + secondsPad;
            if (absHours > 0L) {
                result = hoursPad + ":" + result;
            } else {
                result = "00:" + result;
            }
            if (absDays > 0L) {
                // Days are placed before the clock with a suffix character. For example, 90061 s
                // gives "1" followed by the suffix and "01:01:01".
                result = daysStr + "\u5929 " + result;
            }
        }
        if (time < 0L) {
            result = "-" + result;
        }
        this.display.setText(result);
        if (this.countingUp) {
            this.remainingSeconds++;
        } else {
            this.remainingSeconds--;
        }
        // Alternates parCheckState between 0 and 1 on each tick, swapping the background, button
        // image and text colour so the button blinks.
        if (this.toggleSync) {
            if (this.activity.parCheckState == 0) {
                this.activity.parCheckState = 1;
                this.activity.parButton.setBackground(DrawableLoader.getDrawable(this.activity.activity, R.drawable.par_check_zero));
                this.activity.parBtn.setImageResource(R.drawable.par_check_zero_btn);
                this.activity.parTextView.setTextColor(this.activity.getResources().getColor(R.color.par_text));
            } else {
                this.activity.parCheckState = 0;
                this.activity.parButton.setBackground(DrawableLoader.getDrawable(this.activity.activity, R.drawable.par_check_normal));
                this.activity.parBtn.setImageResource(R.drawable.par_check_normal_btn);
                this.activity.parTextView.setTextColor(this.activity.getResources().getColor(R.color.white));
            }
        }
        // Reposting at the end keeps the one-second cadence. Each run schedules the next one.
        this.handler.postDelayed(this, 1000L);
    }
}
