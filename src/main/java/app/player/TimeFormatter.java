/*
 * Formats a number of seconds as minutes:seconds, always with two-digit seconds.
 */
package app.player;

import android.annotation.SuppressLint;

public final class TimeFormatter {
    public static final TimeFormatter INSTANCE = new TimeFormatter();

    private TimeFormatter() {
    }

    @SuppressLint({"DefaultLocale"})
    public static final String formatTime(float seconds) {
        // Both parts are truncated: 125.7f gives 2 minutes and 5 seconds, printed as "2:05".
        // Minutes have no upper bound, so 3725 seconds becomes "62:05".
        return String.format("%d:%02d", (int) (seconds / 60.0f), (int) (seconds % 60.0f));
    }
}
