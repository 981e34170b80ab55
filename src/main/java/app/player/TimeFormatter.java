package app.player;

import android.annotation.SuppressLint;

import java.util.Arrays;

public final class TimeFormatter {
    public static final TimeFormatter INSTANCE = new TimeFormatter();

    private TimeFormatter() {
    }

    @SuppressLint({"DefaultLocale"})
    public static final String formatTime(float f) {
        Object[] objArr = new Object[]{Integer.valueOf((int) (f / 60.0f)), Integer.valueOf((int) (f % 60.0f))};
        String format = String.format("%d:%02d", Arrays.copyOf(objArr, objArr.length));
        return format;
    }
}
