/*
 * Time-picker callback that stores the picked hour and minute in a shared Calendar, records AM or
 * PM in DateUtils.amPm, and shows the time on a 12-hour clock in a TextView.
 */
package app.budget;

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
        Intrinsics.checkNotNullParameter(calendar, "$calendar");
        Intrinsics.checkNotNullParameter(timeText, "$timeText");
        DateUtils.amPm = hour >= 12 ? "PM" : "AM";
        // The hour stays on the 24-hour clock, so a picker opened on this calendar again starts on
        // the picked time.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // hh runs 01 to 12, so hour 0 shows as 12 AM and hour 13 with minute 5 shows as 01:05 PM.
        timeText.setText(new SimpleDateFormat("hh:mm", Locale.ENGLISH).format(calendar.getTime()) + " " + DateUtils.amPm);
    }
}
