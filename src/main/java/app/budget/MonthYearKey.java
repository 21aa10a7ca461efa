/*
 * Value pair of month and year strings, usable as a map or set key; two keys are equal when both
 * strings match by content.
 */
package app.budget;

import kotlin.jvm.internal.Intrinsics;

public final class MonthYearKey {
    public final String month;
    public final String year;
    public MonthYearKey(String month, String year) {
        // Unlike the other value classes here, nulls are accepted; equals and hashCode treat a
        // null field as equal only to null and hash it as 0.
        this.month = month;
        this.year = year;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MonthYearKey)) return false;
        MonthYearKey otherKey = (MonthYearKey) other;
        if (!Intrinsics.areEqual(this.month, otherKey.month)) return false;
        if (!Intrinsics.areEqual(this.year, otherKey.year)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        int result = month == null ? 0 : month.hashCode();
        result = result * 31 + (year == null ? 0 : year.hashCode());
        return result;
    }
    @Override
    public final String toString() {
        return "AllBudgets(month=" + this.month + ", year=" + this.year + ")";
    }
}
