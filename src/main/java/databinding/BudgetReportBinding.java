/*
 * Holds the report screen's views. inflate inflates activity_budget_report detached, and the
 * private constructor resolves each view by id from the LinearLayout root. Unlike the other
 * bindings, the root field is private and reachable only through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;

/**
 * View binding of activity_budget_report. The share and back buttons sit inside reportContainer,
 * the part of the screen that a share draws into its image.
 */
public final class BudgetReportBinding {
    private final LinearLayout rootView;
    public final LinearLayout reportContainer;
    public final ImageView backFromReports;
    public final ImageView shareReport;
    public final TextView tvDate;
    public final LineChart lineChart;
    public final TextView netIncomeText;
    public final TextView totalExpenditureText;
    public final TextView balanceText;

    /**
     * Each lookup searches the whole tree from the root, so views nested inside reportContainer
     * are found directly. A missing id leaves its field null.
     */
    private BudgetReportBinding(LinearLayout rootView) {
        this.rootView = rootView;
        reportContainer = rootView.findViewById(R.id.reportContainer);
        backFromReports = rootView.findViewById(R.id.backFromReports);
        shareReport = rootView.findViewById(R.id.shareReport);
        tvDate = rootView.findViewById(R.id.tvDate);
        lineChart = rootView.findViewById(R.id.lineChart);
        netIncomeText = rootView.findViewById(R.id.netIncomeText);
        totalExpenditureText = rootView.findViewById(R.id.totalExpenditureText);
        balanceText = rootView.findViewById(R.id.balanceText);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BudgetReportBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new BudgetReportBinding((LinearLayout) inflater.inflate(R.layout.activity_budget_report, null, false));
    }
}
