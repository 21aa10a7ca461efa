/*
 * Shows individual expense entries, each row giving the entry's specific category, note, amount,
 * date and time. Values are copied from the SingleExpense at the bound position, with no database
 * reads, and only the amount gets a "$" prefix. No click handling is set on the rows. The list is
 * held by reference, so changes to it show only after the adapter is notified.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.budget.SingleExpense;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;

import java.util.List;

public final class SpecificExpenseAdapter extends RecyclerView.Adapter {

    public final List<SingleExpense> expenses;

    /**
     * A null list throws NullPointerException here rather than at the first item count.
     */
    public SpecificExpenseAdapter(List<SingleExpense> allSpecificExpensesList) {
        if (allSpecificExpensesList == null) throw new NullPointerException("allSpecificExpensesList" + " is null");
        this.expenses = allSpecificExpensesList;
    }

    @Override
    public int getItemCount() {
        return this.expenses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches rows itself; a null view
        // throws.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_expense_item_view, parent, false);

        if (view != null) {
            return new SpecificExpenseViewHolder(view);
        } else {
            throw new NullPointerException("view is null");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only SpecificExpenseViewHolder. The
        // row title is the entry's specificCategory field.
        SpecificExpenseViewHolder expenseViewHolder = (SpecificExpenseViewHolder) holder;

        // Get the current expense item
        SingleExpense singleExpense = this.expenses.get(position);

        // Bind data to views
        expenseViewHolder.categoryText.setText(singleExpense.specificCategory);
        expenseViewHolder.noteText.setText(singleExpense.note);
        // The amount is joined to "$" by string concatenation, so it appears in its own string
        // form, with no rounding or currency formatting.
        expenseViewHolder.amountText.setText("$" + singleExpense.amount);
        expenseViewHolder.dateText.setText(singleExpense.date);
        expenseViewHolder.timeText.setText(singleExpense.time);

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
     * Looks up the five text views once per inflated row. An id missing from
     * single_expense_item_view throws a NullPointerException that names that lookup, so layout
     * mismatches show up when the row is created.
     */
    public static final class SpecificExpenseViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryText;
        public final TextView noteText;
        public final TextView amountText;
        public final TextView dateText;
        public final TextView timeText;

        public SpecificExpenseViewHolder(View itemView) {
            super(itemView);

            // Find views using item view
            View categoryTextView = itemView.findViewById(R.id.expenseCategoryText);
            if (categoryTextView != null) {
                this.categoryText = (TextView) categoryTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.expenseCategoryText)");
            }

            View noteTextView = itemView.findViewById(R.id.expenseNoteText);
            if (noteTextView != null) {
                this.noteText = (TextView) noteTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.expenseNoteText)");
            }

            View amountTextView = itemView.findViewById(R.id.expenseAmountText);
            if (amountTextView != null) {
                this.amountText = (TextView) amountTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.expenseAmountText)");
            }

            View dateTextView = itemView.findViewById(R.id.expenseDateText);
            if (dateTextView != null) {
                this.dateText = (TextView) dateTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.expenseDateText)");
            }

            View timeTextView = itemView.findViewById(R.id.expenseTimeText);
            if (timeTextView != null) {
                this.timeText = (TextView) timeTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.expenseTimeText)");
            }
        }
    }
}
