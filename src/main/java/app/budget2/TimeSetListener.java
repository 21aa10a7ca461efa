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
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE. The hour stays on the
        // 24-hour clock, so a picker opened on this calendar again starts on the picked time.
        calendar.set(11, hour);
        calendar.set(12, minute);
        // "hh" prints an hour of day 0 as 12; the suffix comes from the static amPm.
        timeText.setText(new SimpleDateFormat("hh:mm", Locale.ENGLISH).format(calendar.getTime()) + " " + DateUtils.amPm);
    }
}
