/*
 * Carries the views of a two-choice dialog. inflate inflates delete_expense_dialog detached, casts
 * its root to MaterialCardView and passes the cancel card, the confirm card and the message text
 * to the public constructor. Other callers may call the constructor directly with views from
 * another layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;

/**
 * View binding of delete_expense_dialog, a yes/no question with a cancel card and a confirm card.
 * MainActivity also builds one from exit_dialog, with no message view.
 */
public final class DeleteExpenseDialogBinding {
    public final MaterialCardView root;
    public final MaterialCardView cancelCard;
    public final MaterialCardView confirmCard;
    public final TextView messageText;

    /**
     * messageText can be null, as for the exit dialog, so code that sets a message must allow for
     * that.
     */
    public DeleteExpenseDialogBinding(MaterialCardView root, MaterialCardView cancelCard, MaterialCardView confirmCard, TextView messageText) {
        this.root = root;
        this.cancelCard = cancelCard;
        this.confirmCard = confirmCard;
        this.messageText = messageText;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    public static DeleteExpenseDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.delete_expense_dialog, null, false);
        return new DeleteExpenseDialogBinding((MaterialCardView) view, view.findViewById(R.id.cancelCard), view.findViewById(R.id.confirmCard),
                view.findViewById(R.id.messageText));
    }
}
