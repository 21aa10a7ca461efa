/*
 * Holds one transaction as an immutable value: category, sub-category, date, time, amount, note
 * and a type string. No field is required, so equals, hashCode and toString each handle null
 * strings. equals compares all seven fields, and hashCode folds them in that same order with a
 * multiplier of 31, so equal objects get equal hashes in hash-based collections.
 */
package app.budget;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionEntry {
    public final String category;
    public final String specificCategory;
    public final String date;
    public final String time;
    public final double amount;
    public final String note;
    /**
     * Stored as given, with no check on its value, so two entries that differ only in the letter
     * case of type are not equal.
     */
    public final String type;
    /**
     * Unlike the other entry types, nothing is checked here, so any string field may be null.
     */
    public TransactionEntry(String category, String specificCategory, String date, String time, double amount, String note, String type) {
        this.category = category;
        this.specificCategory = specificCategory;
        this.date = date;
        this.time = time;
        this.amount = amount;
        this.note = note;
        this.type = type;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A null argument fails instanceof and returns false.
        if (!(other instanceof TransactionEntry)) return false;
        TransactionEntry otherEntry = (TransactionEntry) other;
        // Every string comparison is null-safe, because any field may be null.
        if (!Intrinsics.areEqual(this.category, otherEntry.category)) return false;
        if (!Intrinsics.areEqual(this.specificCategory, otherEntry.specificCategory)) return false;
        if (!Intrinsics.areEqual(this.date, otherEntry.date)) return false;
        if (!Intrinsics.areEqual(this.time, otherEntry.time)) return false;
        // Double.compare treats 0.0 and -0.0 as different and NaN as equal to itself, matching
        // Double.hashCode below.
        if (Double.compare(this.amount, otherEntry.amount) != 0) return false;
        if (!Intrinsics.areEqual(this.note, otherEntry.note)) return false;
        if (!Intrinsics.areEqual(this.type, otherEntry.type)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // Each null field adds 0 to the hash; the order here must follow equals().
        int result = this.category == null ? 0 : this.category.hashCode();
        result = result * 31 + (this.specificCategory == null ? 0 : this.specificCategory.hashCode());
        result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
        result = result * 31 + (this.time == null ? 0 : this.time.hashCode());
        result = result * 31 + Double.hashCode(this.amount);
        result = result * 31 + (this.note == null ? 0 : this.note.hashCode());
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        return result;
    }
    @Override
    public final String toString() {
        // Null fields print as the word null, for example note=null.
        return "AllTransactions(category=" + this.category + ", specificCategory=" + this.specificCategory + ", date=" + this.date + ", time=" + this.time + ", amount=" + this.amount + ", note=" + this.note + ", type=" + this.type + ")";
    }
}
