/*
 * Date-picker callback that writes the chosen day into a shared Calendar and shows it in a
 * TextView as two-digit day, English short month and two-digit year. Every pickerMode value takes
 * the same path, so the mode does not change the result.
 */
package app.budget;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int pickerMode;
    public final Calendar calendar;
    public final TextView dateText;
    public DateSetListener(Calendar calendar, TextView dateText, int pickerMode) {
        this.pickerMode = pickerMode;
        this.calendar = calendar;
        this.dateText = dateText;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        switch (this.pickerMode) {
            case 0:
                Intrinsics.checkNotNullParameter(calendar, "$calendar");
                Intrinsics.checkNotNullParameter(dateText, "$dateText");
                // month arrives zero-based from the picker, as Calendar expects, and the hour and
                // minute already held by the calendar stay as they were.
                calendar.set(year, month, day);
                dateText.setText(new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH).format(calendar.getTime()));
                return;
            default:
                Intrinsics.checkNotNullParameter(calendar, "$calendar");
                Intrinsics.checkNotNullParameter(dateText, "$dateText");
                calendar.set(year, month, day);
                dateText.setText(new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH).format(calendar.getTime()));
                return;
        }
    }
}
