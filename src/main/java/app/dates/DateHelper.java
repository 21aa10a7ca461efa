/*
 * Static, stateless helpers built on java.time; the private constructor keeps the class from being
 * instantiated.
 */
package app.dates;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Date helpers shared by the date picker and the Kotlin screens.
 */
public final class DateHelper {
    /**
     * DateTimeFormatter is immutable, so one shared instance serves every caller. The English
     * locale keeps month names the same on every device.
     */
    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.ENGLISH);

    private DateHelper() {
    }

    /**
     * Parses and prints texts such as "January 7, 2024": full English month name, day without
     * padding, four-digit year.
     */
    public static DateTimeFormatter dateFormatter() {
        return DATE_FORMATTER;
    }

    /**
     * The earliest date a picker opened on this date may offer: the first day of its month.
     */
    public static LocalDate minDateFrom(LocalDate date) {
        // Day 17 of a month becomes day 1 of that same month and year; every date is valid for
        // this call.
        return date.withDayOfMonth(1);
    }
}
