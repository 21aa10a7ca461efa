/*
 * Binds the views of the add-expense form. inflate creates the detached tree, and the private
 * constructor resolves every field through the static find of SingleExpenseBinding, so both
 * bindings share one lookup helper. Both a category chooser and a free-text item field are bound,
 * and the activity decides which one the screen uses.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;

/**
 * View binding of activity_add_expense: the form for a category (categoriesList) or for an item of
 * a category (singleExpenseCategory).
 */
public final class AddExpenseBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final AutoCompleteTextView categoriesList;
    public final EditText singleExpenseCategory;
    public final LinearLayout dateButton;
    public final TextView dateText;
    public final LinearLayout timeButton;
    public final TextView timeText;
    public final EditText amountText;
    public final EditText noteText;
    public final MaterialCardView saveButton;

    private AddExpenseBinding(View root) {
        this.root = (LinearLayout) root;
        // Layout ids differ from the field names, for example addExpenseAmount for amountText and
        // saveExpense for saveButton. Renaming a layout id therefore means changing the id here,
        // not the field.
        this.backButton = SingleExpenseBinding.find(root, R.id.backFromAddExpense);
        this.categoriesList = SingleExpenseBinding.find(root, R.id.expenseCategoriesList);
        this.singleExpenseCategory = SingleExpenseBinding.find(root, R.id.singleExpenseCategory);
        this.dateButton = SingleExpenseBinding.find(root, R.id.expenseDateButton);
        this.dateText = SingleExpenseBinding.find(root, R.id.addExpenseDate);
        this.timeButton = SingleExpenseBinding.find(root, R.id.expenseTimeButton);
        this.timeText = SingleExpenseBinding.find(root, R.id.addExpenseTime);
        this.amountText = SingleExpenseBinding.find(root, R.id.addExpenseAmount);
        this.noteText = SingleExpenseBinding.find(root, R.id.addExpenseNote);
        this.saveButton = SingleExpenseBinding.find(root, R.id.saveExpense);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static AddExpenseBinding inflate(LayoutInflater inflater) {
        // The root is inflated detached, and the constructor casts it to LinearLayout.
        return new AddExpenseBinding(inflater.inflate(R.layout.activity_add_expense, null, false));
    }
}
