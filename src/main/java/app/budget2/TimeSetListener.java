package app.budget2;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final TextView timeText;
    public TimeSetListener(Calendar calendar, TextView timeText) {
        this.calendar = calendar;
        this.timeText = timeText;
    }
    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        Calendar calendar = this.calendar;
        Intrinsics.checkNotNullParameter(calendar, "$calendar");
        TextView timeText = this.timeText;
        Intrinsics.checkNotNullParameter(timeText, "$timeText");
        // Shared static value. It is overwritten on every pick, and the text below reads it back.
        DateUtils.amPm = hour >= 12 ? "PM" : "AM";
        // Example: 13 becomes 1 and 23 becomes 11. 12 stays 12 (PM) and 0 stays 0 (AM).
        int hour12 = hour > 12 ? hour - 12 : hour;
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE.
        calendar.set(11, hour12);
        calendar.set(12, minute);
        // "hh" prints an hour of day 0 as 12; the suffix comes from the static amPm.
        timeText.setText(new SimpleDateFormat("hh:mm", Locale.ENGLISH).format(calendar.getTime()) + " " + DateUtils.amPm);
    }
}
