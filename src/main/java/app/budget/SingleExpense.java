/*
 * Holds one expense under a specific category as an immutable value, with its amount, note, date
 * and time. Equality covers all five fields, comparing strings by content and the amount through
 * Double.compare. hashCode folds the same fields in the same order with a multiplier of 31, so
 * equal objects always share a hash and the type can serve as a key in hash-based collections.
 */
package app.budget;

import kotlin.jvm.internal.Intrinsics;

public final class SingleExpense {
    public final String specificCategory;
    public final double amount;
    public final String note;
    public final String date;
    public final String time;
    public SingleExpense(String specificCategory, double amount, String note, String date, String time) {
        // All four string fields are required, which lets hashCode() dereference them directly.
        Intrinsics.checkNotNullParameter(specificCategory, "specificCategory");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        this.specificCategory = specificCategory;
        this.amount = amount;
        this.note = note;
        this.date = date;
        this.time = time;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(other instanceof SingleExpense)) return false;
        SingleExpense otherExpense = (SingleExpense) other;
        if (!Intrinsics.areEqual(this.specificCategory, otherExpense.specificCategory)) return false;
        // Double.compare keeps equals() consistent with Double.hashCode for NaN and signed zero.
        if (Double.compare(this.amount, otherExpense.amount) != 0) return false;
        if (!Intrinsics.areEqual(this.note, otherExpense.note)) return false;
        if (!Intrinsics.areEqual(this.date, otherExpense.date)) return false;
        if (!Intrinsics.areEqual(this.time, otherExpense.time)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // Relies on the constructor's null checks.
        int result = this.specificCategory.hashCode();
        // Multiplying by 31 before each field makes the hash depend on field order, so swapping
        // the note and date strings usually changes it.
        result = result * 31 + Double.hashCode(this.amount);
        result = result * 31 + this.note.hashCode();
        result = result * 31 + this.date.hashCode();
        result = result * 31 + this.time.hashCode();
        return result;
    }
    @Override
    public final String toString() {
        // Amounts print in Java's double form, so 10000000.0 appears as 1.0E7.
        return "AllSingleExpenses(specificCategory=" + this.specificCategory + ", amount=" + this.amount + ", note=" + this.note + ", date=" + this.date + ", time=" + this.time + ")";
    }
}
