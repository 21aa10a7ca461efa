/*
 * Shows a list of month-year budget keys as cards in a RecyclerView, each card titled with its
 * month and year. Each bind attaches a BudgetItemClickListener that holds this adapter and the
 * bound position, so a tap on a card reaches the shared OnBudgetItemClickListener with that
 * position and the whole list. The budgets list is kept by reference and read on every count and
 * bind, so changes to it appear only after the adapter is notified.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.budget.MonthYearKey;
import app.listener.OnBudgetItemClickListener;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public final class AllBudgetsAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference, not copied; BudgetItemClickListener reads it through this field when a
     * card is tapped.
     */
    public final List<MonthYearKey> budgets;
    public final OnBudgetItemClickListener listener;

    /**
     * Throws NullPointerException for a null context or listener; a null budgets list is not
     * checked here, so it fails later at getItemCount.
     */
    public AllBudgetsAdapter(List<MonthYearKey> budgets, Context context, OnBudgetItemClickListener listener) {
        if (context == null) throw new NullPointerException("context" + " is null");
        if (listener == null) throw new NullPointerException("onAllBudgetsItemClick" + " is null");

        this.budgets = budgets;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.budgets.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds and removes rows itself; a
        // null view throws.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_budgets_item_view, parent, false);

        if (view != null) {
            return new BudgetViewHolder(view);
        } else {
            throw new NullPointerException("view is null");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only BudgetViewHolder; the title is
        // the month, then " - ", then the year.
        BudgetViewHolder budgetViewHolder = (BudgetViewHolder) holder;

        // Get the current budget item
        MonthYearKey budget = this.budgets.get(position);

        // Bind data to views
        String budgetTitle = budget.month + " - " + budget.year;
        budgetViewHolder.titleText.setText(budgetTitle);

        // Set click listener for the item
        budgetViewHolder.cardView.setOnClickListener(new BudgetItemClickListener(this, position));
    }

    @Override
    public long getItemId(int position) {
        // The row's position also serves as its id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a recycled holder is reused only for the row
        // at that same position.
        return position;
    }

    /**
     * Looks up the title text and the card once per inflated row; if either id is missing from
     * all_budgets_item_view, the constructor throws a NullPointerException that names that lookup.
     */
    public static final class BudgetViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final MaterialCardView cardView;

        public BudgetViewHolder(View itemView) {
            super(itemView);

            // Find views using item view
            View titleTextView = itemView.findViewById(R.id.budgetNameText);
            if (titleTextView != null) {
                titleText = (TextView) titleTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.budgetNameText)");
            }

            View cardViewView = itemView.findViewById(R.id.allBudgetItemView);
            if (cardViewView != null) {
                cardView = (MaterialCardView) cardViewView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.allBudgetItemView)");
            }
        }
    }
}
