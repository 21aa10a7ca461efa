/*
 * Plain holder for the views of the transactions screen. It has no inflate, so whoever constructs
 * it must already have inflated the layout and looked the views up. Every field is final and set
 * only in the constructor, which stores each argument as given.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;

/**
 * View binding of activity_all_transactions, built by AllTransactionsActivity from the views it
 * looks up. transactionsContainer is the part of the screen that a share draws into its image.
 */
public final class AllTransactionsBinding {
    public final ConstraintLayout root;
    public final RecyclerView allTransactionsRecyclerView;
    public final ImageView backFromTransactions;
    public final LinearLayout noRecordText;
    public final ImageView shareTransactions;
    /**
     * Only the reference is kept here. All setup of this widget happens in the code that uses the
     * binding.
     */
    public final SingleRowCalendar singleRowCalendar;
    public final ConstraintLayout transactionsContainer;
    public final TextView tvDate;

    /**
     * The arguments are stored unchecked. root and transactionsContainer are both
     * ConstraintLayout, so passing them in swapped order compiles, but a share would then draw the
     * wrong view.
     */
    public AllTransactionsBinding(ConstraintLayout root, RecyclerView allTransactionsRecyclerView,
            ImageView backFromTransactions, LinearLayout noRecordText, ImageView shareTransactions,
            SingleRowCalendar singleRowCalendar, ConstraintLayout transactionsContainer, TextView tvDate) {
        this.root = root;
        this.allTransactionsRecyclerView = allTransactionsRecyclerView;
        this.backFromTransactions = backFromTransactions;
        this.noRecordText = noRecordText;
        this.shareTransactions = shareTransactions;
        this.singleRowCalendar = singleRowCalendar;
        this.transactionsContainer = transactionsContainer;
        this.tvDate = tvDate;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
