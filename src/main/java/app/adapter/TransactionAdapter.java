/*
 * Shows a mixed list of income and expense transactions, choosing each row's look from the entry's
 * type. An entry whose type is exactly "income" shows its category, the import icon, one fixed
 * amount color and a "+$" amount. Any other type, null included, is drawn as an expense, with its
 * specificCategory, the export icon, a second fixed color and a "-$" amount. The note, date and
 * time are shown the same way for both kinds.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.budget.TransactionEntry;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;

import java.util.List;

public final class TransactionAdapter extends RecyclerView.Adapter {

    public final List<TransactionEntry> transactions;

    /**
     * A null list throws NullPointerException at construction instead of failing at the first item
     * count.
     */
    public TransactionAdapter(List<TransactionEntry> allTransactions) {
        if (allTransactions == null) throw new NullPointerException("allTransactions" + " is null");
        this.transactions = allTransactions;
    }

    @Override
    public int getItemCount() {
        return this.transactions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds and removes rows itself; a
        // null view throws.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.transactions_item_view, parent, false);

        if (view != null) {
            return new TransactionViewHolder(view);
        } else {
            throw new NullPointerException("view is null");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;

        // Get the current transaction item
        TransactionEntry transaction = this.transactions.get(position);

        // Bind data to views based on transaction type
        boolean isIncome = "income".equals(transaction.type);

        ImageView imageView = transactionViewHolder.imageView;
        TextView amountText = transactionViewHolder.amountText;
        TextView categoryText = transactionViewHolder.categoryText;

        // The test calls equals on the literal, so a null type gives false instead of throwing.
        // The match is case-sensitive, so "Income" falls through to the expense branch.
        if (isIncome) {
            categoryText.setText(transaction.category);
            imageView.setImageResource(R.drawable.import_icon);
            // Color.parseColor turns the "#RRGGBB" literal into an opaque ARGB int for the amount
            // text.
            amountText.setTextColor(Color.parseColor("#12CA19"));
            // The sign comes only from the branch and is placed before the amount's own string
            // form; the amount itself is neither negated nor formatted.
            amountText.setText("+$" + transaction.amount);
        } else {
            // Both branches set the category, icon, color and amount text, so a reused holder
            // never keeps the other kind's look.
            categoryText.setText(transaction.specificCategory);
            imageView.setImageResource(R.drawable.export_icon);
            amountText.setTextColor(Color.parseColor("#EF2628"));
            amountText.setText("-$" + transaction.amount);
        }

        // Set common fields
        transactionViewHolder.noteText.setText(transaction.note);
        transactionViewHolder.dateText.setText(transaction.date);
        transactionViewHolder.timeText.setText(transaction.time);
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
     * Looks up the icon and five text views once per inflated row. Any id missing from
     * transactions_item_view throws a NullPointerException that names that lookup, so the error
     * appears when the row is created rather than when it is bound.
     */
    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView categoryText;
        public final TextView noteText;
        public final TextView amountText;
        public final TextView dateText;
        public final TextView timeText;

        public TransactionViewHolder(View itemView) {
            super(itemView);

            // Find views using item view
            View categoryTextView = itemView.findViewById(R.id.transactionCategoryText);
            if (categoryTextView != null) {
                this.categoryText = (TextView) categoryTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.transactionCategoryText)");
            }

            View noteTextView = itemView.findViewById(R.id.transactionNoteText);
            if (noteTextView != null) {
                this.noteText = (TextView) noteTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.transactionNoteText)");
            }

            View imageViewView = itemView.findViewById(R.id.transactionImageView);
            if (imageViewView != null) {
                this.imageView = (ImageView) imageViewView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.transactionImageView)");
            }

            View amountTextView = itemView.findViewById(R.id.transactionAmountText);
            if (amountTextView != null) {
                this.amountText = (TextView) amountTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.transactionAmountText)");
            }

            View dateTextView = itemView.findViewById(R.id.transactionDateText);
            if (dateTextView != null) {
                this.dateText = (TextView) dateTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.transactionDateText)");
            }

            View timeTextView = itemView.findViewById(R.id.transactionTimeText);
            if (timeTextView != null) {
                this.timeText = (TextView) timeTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.transactionTimeText)");
            }
        }
    }
}
