/*
 * Shows income entries, one row per entry, with its category, note, amount, date and time copied
 * straight from the entry. It does no lookups and no formatting beyond adding "$" before the
 * amount, and it sets no click handling. The list is kept by reference and indexed by position on
 * every bind, so edits to it appear only after the adapter is notified.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.budget.IncomeEntry;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;

import java.util.List;

public final class IncomeAdapter extends RecyclerView.Adapter {

    public final List<IncomeEntry> incomes;

    /**
     * A null list throws NullPointerException at construction instead of failing at the first item
     * count.
     */
    public IncomeAdapter(List<IncomeEntry> allIncomesList) {
        if (allIncomesList == null) throw new NullPointerException("allIncomesList" + " is null");
        this.incomes = allIncomesList;
    }

    @Override
    public int getItemCount() {
        return this.incomes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds and removes rows itself; a
        // null view throws.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_income_item_view, parent, false);

        if (view != null) {
            return new IncomeViewHolder(view);
        } else {
            throw new NullPointerException("view is null");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only IncomeViewHolder.
        IncomeViewHolder incomeViewHolder = (IncomeViewHolder) holder;

        // Get the current income item
        IncomeEntry income = this.incomes.get(position);

        // Bind data to views
        incomeViewHolder.categoryText.setText(income.category);
        incomeViewHolder.noteText.setText(income.note);
        // The amount is joined to "$" by string concatenation, so its own string form is shown
        // unchanged, with no rounding, grouping or currency formatting.
        incomeViewHolder.amountText.setText("$" + income.amount);
        incomeViewHolder.dateText.setText(income.date);
        incomeViewHolder.timeText.setText(income.time);
    }

    @Override
    public long getItemId(int position) {
        // The row's position also serves as its id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports a distinct view type, so a recycled holder is reused only for the
        // row at the same position.
        return position;
    }

    /**
     * Looks up the five text views once per inflated row. If any id is missing from
     * single_income_item_view, the constructor throws a NullPointerException that names that
     * lookup, so a layout change fails when the row is created, not when it is bound.
     */
    public static final class IncomeViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryText;
        public final TextView noteText;
        public final TextView amountText;
        public final TextView dateText;
        public final TextView timeText;

        public IncomeViewHolder(View itemView) {
            super(itemView);

            // Find views using item view
            View categoryTextView = itemView.findViewById(R.id.incomeCategoryText);
            if (categoryTextView != null) {
                this.categoryText = (TextView) categoryTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.incomeCategoryText)");
            }

            View noteTextView = itemView.findViewById(R.id.incomeNoteText);
            if (noteTextView != null) {
                this.noteText = (TextView) noteTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.incomeNoteText)");
            }

            View amountTextView = itemView.findViewById(R.id.incomeAmountText);
            if (amountTextView != null) {
                this.amountText = (TextView) amountTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.incomeAmountText)");
            }

            View dateTextView = itemView.findViewById(R.id.incomeDateText);
            if (dateTextView != null) {
                this.dateText = (TextView) dateTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.incomeDateText)");
            }

            View timeTextView = itemView.findViewById(R.id.incomeTimeText);
            if (timeTextView != null) {
                this.timeText = (TextView) timeTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.incomeTimeText)");
            }
        }
    }
}
