/*
 * Immutable record of one category's spent, planned and remaining amounts, with equals, hashCode
 * and toString all built from the same four fields. Two instances are equal only when the category
 * strings match and each amount compares equal under Double.compare.
 */
package app.budget;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryExpense {
    public final String category;
    public final double budgetSpent;
    public final double budgetPlanned;
    public final double remainingExpense;
    public CategoryExpense(String category, double budgetSpent, double budgetPlanned, double remainingExpense) {
        // A null category is rejected here, which hashCode relies on since it calls
        // category.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.budgetSpent = budgetSpent;
        this.budgetPlanned = budgetPlanned;
        this.remainingExpense = remainingExpense;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryExpense)) return false;
        CategoryExpense otherExpense = (CategoryExpense) other;
        if (!Intrinsics.areEqual(this.category, otherExpense.category)) return false;
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0, in
        // step with Double.hashCode below.
        if (Double.compare(this.budgetSpent, otherExpense.budgetSpent) != 0) return false;
        if (Double.compare(this.budgetPlanned, otherExpense.budgetPlanned) != 0) return false;
        if (Double.compare(this.remainingExpense, otherExpense.remainingExpense) != 0) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        int result = this.category.hashCode();
        result = result * 31 + Double.hashCode(this.budgetSpent);
        result = result * 31 + Double.hashCode(this.budgetPlanned);
        result = result * 31 + Double.hashCode(this.remainingExpense);
        return result;
    }
    @Override
    public final String toString() {
        return "AllExpenses(category=" + this.category + ", budgetSpent=" + this.budgetSpent + ", budgetPlanned=" + this.budgetPlanned + ", remainingExpense=" + this.remainingExpense + ")";
    }
}
