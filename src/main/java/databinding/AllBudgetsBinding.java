/*
 * Wraps the activity_all_budgets views in one object. inflate inflates the layout detached, looks
 * up the four children and passes them, with the LinearLayout root, to the public constructor.
 * Each list screen inflates its own instance and changes only the adapter, the listeners and the
 * visibility of recyclerView and emptyView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;

/**
 * View binding of activity_all_budgets: a list screen with back and add buttons, shared by the
 * budgets, expenses and incomes lists.
 */
public final class AllBudgetsBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final ImageView addButton;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    public AllBudgetsBinding(LinearLayout root, ImageView backButton, ImageView addButton, RecyclerView recyclerView, TextView emptyView) {
        this.root = root;
        this.backButton = backButton;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static AllBudgetsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_all_budgets, null, false);
        // The order must match the constructor's. A missing id gives a null field, which fails
        // only when the activity first uses it.
        return new AllBudgetsBinding((LinearLayout) view, view.findViewById(R.id.backButton), view.findViewById(R.id.addButton),
                view.findViewById(R.id.recyclerView), view.findViewById(R.id.emptyView));
    }
}
