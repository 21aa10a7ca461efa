/*
 * Forwards a card tap to the adapter's OnBudgetItemClickListener, passing the position captured
 * when the row was bound and the adapter's full budgets list.
 */
package app.adapter;

import android.view.View;

import app.listener.OnBudgetItemClickListener;

public final class BudgetItemClickListener implements View.OnClickListener {
    /**
     * Set at bind time and not read again from the holder, so it keeps the index the row had when
     * it was bound.
     */
    public final int position;
    public final AllBudgetsAdapter adapter;

    public BudgetItemClickListener(AllBudgetsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (this.adapter == null) throw new NullPointerException("this$0" + " is null");

        OnBudgetItemClickListener listener = this.adapter.listener;

        listener.onBudgetItemClick(this.position, this.adapter.budgets);
    }
}
