/*
 * Keeps direct references to the views of the full-screen add-income form, so the activity needs
 * no further lookups. inflate builds the view tree with no parent and hands it to the private
 * constructor. The constructor casts the root to LinearLayout and resolves each child by id once.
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
 * View binding of activity_add_income (the app.databinding name points here too).
 */
public final class ActivityAddIncomeBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final LinearLayout dateButton;
    public final TextView dateText;
    public final LinearLayout timeButton;
    public final TextView timeText;
    public final AutoCompleteTextView categoriesList;
    public final ImageView categoryDropdownIcon;
    public final EditText amountText;
    public final EditText noteText;
    public final MaterialCardView saveButton;

    /**
     * findViewById returns null for an id the layout lacks, and that field then stays null. The
     * cast throws ClassCastException if the root is not a LinearLayout.
     */
    private ActivityAddIncomeBinding(View view) {
        root = (LinearLayout) view;
        backButton = view.findViewById(R.id.backFromAddIncome);
        dateButton = view.findViewById(R.id.dateButton);
        dateText = view.findViewById(R.id.dateText);
        timeButton = view.findViewById(R.id.timeButton);
        timeText = view.findViewById(R.id.timeText);
        categoriesList = view.findViewById(R.id.categoriesList);
        categoryDropdownIcon = view.findViewById(R.id.categoryDropdownIcon);
        amountText = view.findViewById(R.id.amountText);
        noteText = view.findViewById(R.id.noteText);
        saveButton = view.findViewById(R.id.saveButton);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityAddIncomeBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the tree detached, so the caller must
        // attach it, as with setContentView(getRoot()).
        return new ActivityAddIncomeBinding(inflater.inflate(R.layout.activity_add_income, null, false));
    }
}
