/*
 * Lists spending categories and shows, for each one in a single month and year, the planned
 * amount, the spent amount, the remainder and a percentage bar. On every bind it reads the month
 * and year from the "SavedData" preferences, falling back to the current month name and four-digit
 * year. It then asks the budget database's detail DAO for that category's planned and spent
 * totals. The list supplies only the category, and every amount comes from those queries at bind
 * time. Tapping the details text passes the adapter, the constant 3 and the expense to a
 * DeleteItemClickListener.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.budget.CategoryExpense;
import app.click.DeleteItemClickListener;
import app.listener.OnExpenseItemClickListener;
import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public final class ExpenseAdapter extends RecyclerView.Adapter {

    public final List<CategoryExpense> expenses;
    public final OnExpenseItemClickListener listener;
    public final Context context;
    /**
     * Created once in the constructor, so the fallback month and year are those at the time the
     * adapter was created, not at each bind.
     */
    public final Calendar calendar;
    /**
     * This field and the month, year and database fields below are overwritten on every bind, so
     * they hold the values from the most recent bind.
     */
    public SharedPreferences sharedPreferences;
    public String month;
    public String year;
    public BudgetDatabase database;

    /**
     * All three arguments are required; a null one throws a NullPointerException that names it.
     */
    public ExpenseAdapter(List<CategoryExpense> allExpensesList,
                          OnExpenseItemClickListener expenseListener, Context context) {
        if (allExpensesList == null) throw new NullPointerException("allExpensesList" + " is null");
        if (expenseListener == null) throw new NullPointerException("expenseListener" + " is null");
        if (context == null) throw new NullPointerException("context" + " is null");

        this.expenses = allExpensesList;
        this.listener = expenseListener;
        this.context = context;
        this.calendar = Calendar.getInstance();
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
                .inflate(R.layout.expense_item_view, parent, false);

        if (view != null) {
            return new ExpenseViewHolder(view);
        } else {
            throw new NullPointerException("view is null");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpenseViewHolder expenseViewHolder = (ExpenseViewHolder) holder;

        // Initialize SharedPreferences
        this.sharedPreferences = context.getSharedPreferences("SavedData", Context.MODE_PRIVATE);
        sharedPreferences.edit();

        // Get month and year from SharedPreferences or current date if not available
        this.month = this.sharedPreferences.getString("month",
                new SimpleDateFormat("MMMM").format(this.calendar.getTime()));
        // A fallback is used only when the key is absent, and a stored value is used as it is. The
        // pattern MMMM gives the full month name in the default locale, and yyyy gives the
        // four-digit year.
        this.year = this.sharedPreferences.getString("year",
                new SimpleDateFormat("yyyy").format(this.calendar.getTime()));

        // Get the current expense item
        CategoryExpense expense = this.expenses.get(position);

        // Get database instance
        this.database = BudgetDatabase.Provider.getInstance(context);

        // Get planned and spent amounts
        double plannedAmount = database.budgetDetailDao()
                .getPlannedByCategory(expense.category, this.month, this.year);

        // Both queries use the same category, month and year, so planned and spent refer to one
        // budget period.
        double spentAmount = database.budgetDetailDao()
                .getSpentByCategory(expense.category, this.month, this.year);

        // Calculate remaining budget
        double remainingAmount = plannedAmount - spentAmount;

        // Bind data to views
        expenseViewHolder.categoryText.setText(expense.category);
        // Amounts are plain double concatenation. With planned 200 and spent 150, the row shows
        // "$150.0" spent, "$200.0" planned and "$50.0" remaining. Overspending gives a negative
        // remainder, such as "$-25.0" for planned 100 and spent 125.
        expenseViewHolder.spentText.setText("$" + spentAmount);
        expenseViewHolder.plannedText.setText("$" + plannedAmount);
        expenseViewHolder.remainingText.setText("$" + remainingAmount);

        // Calculate progress percentage; with nothing planned it is 0, not NaN or Infinity
        double progressPercentage = plannedAmount > 0.0 ? (spentAmount / plannedAmount) * 100 : 0.0;

         // These are color resource ids, not colors; ContextCompat.getColor turns each one into an
         // ARGB value against this.context when it is applied.
         int greenColor = R.color.full_green;
         int amberColor = R.color.bar_chart_color;
         int redColor = R.color.full_red;

        // Set progress bar color based on percentage
        TextRoundCornerProgressBar progressBar = expenseViewHolder.progressBar;
        // Bounds are: above 0 through 50 green, above 50 and below 100 amber, 100 and up red. For
        // planned 200 and spent 150 the value is 75.0, which is amber. Zero or negative set no
        // color here, and so does planned 0.
        if (progressPercentage > 0.0 && progressPercentage <= 50.0) {
                    progressBar.setProgressColor(ContextCompat.getColor(
                            this.context, greenColor));
        } else if (progressPercentage > 50.0 && progressPercentage < 100.0) {
            progressBar.setProgressColor(ContextCompat.getColor(
                    this.context, amberColor));
        } else if (progressPercentage >= 100.0) {
            progressBar.setProgressColor(ContextCompat.getColor(
                    this.context, redColor));
        }

        // Set progress value
        progressBar.setProgress((float )progressPercentage);


        // Set progress text
       String formattedProgress = String.format("%.1f%%", new Object[]{ progressPercentage });
       // The pattern %.1f%% rounds to one decimal and adds a percent sign, so 75 gives "75.0%" and
       // 133.33 gives "133.3%". The decimal separator follows the default locale.
       progressBar.setProgressText(formattedProgress);


        // Set click listener for details view
        expenseViewHolder.detailsText.setOnClickListener(new DeleteItemClickListener(this, 3, expense));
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
     * Finds all six views once per inflated row. The first id missing from expense_item_view
     * throws a NullPointerException that names that lookup, so a layout edit that drops or renames
     * one fails when the row is created rather than when it is bound.
     */
    public static final class ExpenseViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryText;
        public final TextView spentText;
        public final TextView plannedText;
        public final TextView remainingText;
        public final TextView detailsText;
        public final TextRoundCornerProgressBar progressBar;

        public ExpenseViewHolder(View itemView) {
            super(itemView);

            // Find views using item view
            View spentTextView = itemView.findViewById(R.id.budgetSpentText);
            if (spentTextView != null) {
                this.spentText = (TextView) spentTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.budgetSpentText)");
            }

            View plannedTextView = itemView.findViewById(R.id.budgetPlannedText);
            if (plannedTextView != null) {
                this.plannedText = (TextView) plannedTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.budgetPlannedText)");
            }

            View remainingTextView = itemView.findViewById(R.id.budgetRemainingText);
            if (remainingTextView != null) {
                this.remainingText = (TextView) remainingTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.budgetRemainingText)");
            }

            View categoryTextView = itemView.findViewById(R.id.expenseCategoryHeadingText);
            if (categoryTextView != null) {
                this.categoryText = (TextView) categoryTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.expenseCategoryHeadingText)");
            }

            View detailsTextView = itemView.findViewById(R.id.details);
            if (detailsTextView != null) {
                this.detailsText = (TextView) detailsTextView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.details)");
            }

            View progressBarView = itemView.findViewById(R.id.lineBarGraph);
            if (progressBarView != null) {
                this.progressBar = (TextRoundCornerProgressBar) progressBarView;
            } else {
                throw new NullPointerException("itemView.findViewById(R.id.lineBarGraph)");
            }
        }
    }
}
