/*
 * Groups the views of the add-income dialog. Unlike the form bindings, the constructor is public
 * and takes every view as an argument, so inflate does all the lookups. It inflates
 * add_income_dialog detached, casts the root to LinearLayout and passes the ten views in
 * constructor order. The root can then be set as a dialog's content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;

/**
 * View binding of add_income_dialog: category, date, time, amount and note of a new income.
 */
public final class AddIncomeDialogBinding {
    public final LinearLayout root;
    public final AutoCompleteTextView categoriesList;
    public final LinearLayout dateButton;
    public final TextView dateText;
    public final LinearLayout timeButton;
    public final TextView timeText;
    public final EditText amountText;
    public final EditText noteText;
    public final MaterialCardView saveButton;
    public final MaterialCardView cancelButton;

    /**
     * Stores each view as given, without checks. A caller building one by hand must keep this
     * exact order: swapping two views of the same type, such as dateButton and timeButton,
     * compiles and binds the wrong views.
     */
    public AddIncomeDialogBinding(LinearLayout root, AutoCompleteTextView categoriesList, LinearLayout dateButton, TextView dateText,
            LinearLayout timeButton, TextView timeText, EditText amountText, EditText noteText, MaterialCardView saveButton,
            MaterialCardView cancelButton) {
        this.root = root;
        this.categoriesList = categoriesList;
        this.dateButton = dateButton;
        this.dateText = dateText;
        this.timeButton = timeButton;
        this.timeText = timeText;
        this.amountText = amountText;
        this.noteText = noteText;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static AddIncomeDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.add_income_dialog, null, false);
        // The arguments follow the constructor's order. findViewById is generic, so a type
        // mismatch shows only at runtime as a ClassCastException, and a missing id passes null.
        return new AddIncomeDialogBinding((LinearLayout) view, view.findViewById(R.id.categoriesList), view.findViewById(R.id.dateButton),
                view.findViewById(R.id.dateText), view.findViewById(R.id.timeButton), view.findViewById(R.id.timeText),
                view.findViewById(R.id.amountText), view.findViewById(R.id.noteText), view.findViewById(R.id.saveButton),
                view.findViewById(R.id.cancelButton));
    }
}
