/*
 * Immutable value for one income entry: category, amount, note, date and time, with equals,
 * hashCode and toString built from all five fields. Strings compare by content and the amount by
 * Double.compare, so NaN amounts equal each other and 0.0 differs from -0.0.
 */
package app.budget;

import kotlin.jvm.internal.Intrinsics;

public final class IncomeEntry {
    public final String category;
    public final double amount;
    public final String note;
    public final String date;
    public final String time;
    public IncomeEntry(String category, double amount, String note, String date, String time) {
        // All four strings are rejected when null, which lets hashCode call hashCode on each
        // without a check; the primitive amount needs none.
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        this.category = category;
        this.amount = amount;
        this.note = note;
        this.date = date;
        this.time = time;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IncomeEntry)) return false;
        IncomeEntry otherIncome = (IncomeEntry) other;
        if (!Intrinsics.areEqual(this.category, otherIncome.category)) return false;
        if (Double.compare(this.amount, otherIncome.amount) != 0) return false;
        if (!Intrinsics.areEqual(this.note, otherIncome.note)) return false;
        if (!Intrinsics.areEqual(this.date, otherIncome.date)) return false;
        if (!Intrinsics.areEqual(this.time, otherIncome.time)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        int result = this.category.hashCode();
        result = result * 31 + Double.hashCode(this.amount);
        result = result * 31 + this.note.hashCode();
        result = result * 31 + this.date.hashCode();
        result = result * 31 + this.time.hashCode();
        return result;
    }
    @Override
    public final String toString() {
        // The text begins with the label AllIncomes rather than the class name, so anything
        // reading it must expect that label.
        return "AllIncomes(category=" + this.category + ", amount=" + this.amount + ", note=" + this.note + ", date=" + this.date + ", time=" + this.time + ")";
    }
}
