/*
 * Inflates the single-expense screen detached from any parent and resolves every child view by id
 * before the binding is returned. Control runs inflate, then the private constructor, then find
 * once per field. A missing id therefore fails at inflation with a message that names the
 * resource, rather than later at first use. Callers show the screen by handing getRoot() to the
 * activity.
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
 * View binding of activity_single_expense: the items of one expense category.
 */
public final class SingleExpenseBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView headingText;
    public final ImageView addButton;
    public final TextView emptyView;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;

    /**
     * All lookups run eagerly here. The cast of the root throws ClassCastException if the layout's
     * top element is not a LinearLayout.
     */
    private SingleExpenseBinding(View root) {
        this.root = (LinearLayout) root;
        this.backButton = find(root, R.id.backFromSingleExpense);
        this.headingText = find(root, R.id.singleExpenseHeading);
        this.addButton = find(root, R.id.addSingleExpense);
        this.emptyView = find(root, R.id.singleExpenseEmptyView);
        this.contentLayout = find(root, R.id.singleExpenseContent);
        this.recyclerView = find(root, R.id.singleExpenseRecyclerView);
    }

    /**
     * The result type is inferred from the assigned field, so a view of the wrong class passes
     * this unchecked cast and only fails with ClassCastException at the assignment in the
     * constructor.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the int id into its resource name, so the message shows which
            // view is absent.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static SingleExpenseBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned unattached and the
        // layout params declared on it in XML are not applied; the caller must attach it itself.
        return new SingleExpenseBinding(inflater.inflate(R.layout.activity_single_expense, null, false));
    }
}
