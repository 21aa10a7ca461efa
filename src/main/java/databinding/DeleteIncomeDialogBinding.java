/*
 * Holds the cancel and confirm cards of the income delete dialog. There is no inflate here, so the
 * caller inflates the layout and looks the cards up before passing them in.
 */
package databinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of delete_income_dialog, built by AllIncomeSwipeCallback from the looked-up views.
 */
public final class DeleteIncomeDialogBinding {
    public final MaterialCardView root;
    public final MaterialCardView cancelDelete;
    public final MaterialCardView deleteIncome;

    /**
     * The last argument is a layout variant the caller passes as 0; this layout has only one.
     */
    public DeleteIncomeDialogBinding(MaterialCardView root, MaterialCardView cancelDelete, MaterialCardView deleteIncome, int variant) {
        this.root = root;
        this.cancelDelete = cancelDelete;
        this.deleteIncome = deleteIncome;
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
