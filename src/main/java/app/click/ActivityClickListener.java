/*
 * Runs one of several click actions, chosen by an integer type fixed at construction, against a
 * target held as a plain Object and cast to the class that branch needs. The list screens open
 * their add screens. The transactions screen hides its controls and hands the rest to two steps
 * posted on the main looper. The report screen draws its container into a bitmap, saves it to the
 * shared image store, offers it through a share chooser and posts one later step. Fields of the
 * target activity are read at click time, so its bindings must already be set.
 */
package app.click;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddExpenseActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddIncomeActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllExpenseActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllIncomeActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllTransactionsActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.BudgetReportActivity;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

import java.text.SimpleDateFormat;
import java.util.Date;

import databinding.AllTransactionsBinding;
import databinding.BudgetReportBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for several screens. The type picks the branch and fixes what target must be: 0
 * AllExpenseActivity, 1 AllIncomeActivity, 2 AllTransactionsActivity, 3 BudgetReportActivity, any
 * other value DropdownMenuEndIconDelegate. A mismatched pair only fails at click time, with
 * ClassCastException.
 */
public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Read only in onClick; cases 0 to 3 are explicit, and every other value, negatives included,
     * takes the default branch.
     */
    public final int type;
    /**
     * Kept untyped so one class can serve unrelated targets; each branch casts it before use.
     */
    public final Object target;

    public ActivityClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {

            default:
                ((DropdownMenuEndIconDelegate) target).showHideDropdown();
                break;

            case 0: {
                AllExpenseActivity activity = (AllExpenseActivity) target;
                // Fails at once when target is null, before any intent is built.
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // setIntent replaces what getIntent returns for this activity, so the extra below
                // and the launch both use the new Intent, and later getIntent calls on the list
                // screen also see it.
                activity.setIntent(new Intent(activity, AddExpenseActivity.class));
                // Value 0 is used here, while DialogClickListener sends 1 with a category from
                // SingleExpenseActivity under the same key.
                activity.getIntent().putExtra("AddExpense", 0);
                activity.startActivity(activity.getIntent());
                break;
            }

            case 1: {
                AllIncomeActivity activity = (AllIncomeActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Unlike the expense branch, no extra is set and the activity's own intent is left
                // unchanged.
                activity.startActivity(new Intent(activity, AddIncomeActivity.class));
                break;
            }

            case 2: {
                AllTransactionsActivity activity = (AllTransactionsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // The binding field is reread before each use. Any null read throws an
                // uninitialized-property exception naming the field, and nothing after it runs.
                AllTransactionsBinding binding = activity.allTransactionsBinding;
                if (binding != null) {
                    // INVISIBLE keeps the layout space; GONE removes it.
                    binding.shareTransactions.setVisibility(View.INVISIBLE);
                    binding = activity.allTransactionsBinding;
                    if (binding != null) {
                        binding.backFromTransactions.setVisibility(View.INVISIBLE);
                        binding = activity.allTransactionsBinding;
                        if (binding != null) {
                            binding.noRecordText.setVisibility(View.GONE);
                            binding = activity.allTransactionsBinding;
                            if (binding != null) {
                                // Disabled before the delayed steps are posted, so more taps
                                // during the wait do not post them again.
                                binding.shareTransactions.setEnabled(false);
                                // Both runnables go to the main looper, the first after 500 ms and
                                // the second after 1500 ms, so they run in that order on the UI
                                // thread after onClick returns.
                                new Handler(Looper.getMainLooper()).postDelayed(new ShareSteps(6, activity), 500L);
                                new Handler(Looper.getMainLooper()).postDelayed(new TransactionsShareEnd(11, activity), 1500L);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("allTransactionsBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("allTransactionsBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("allTransactionsBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allTransactionsBinding");
                    throw null;
                }
                break;
            }

            case 3: {
                BudgetReportActivity activity = (BudgetReportActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                BudgetReportBinding budgetReportBinding = activity.budgetReportBinding;
                if (budgetReportBinding != null) {
                    // The share and back buttons are hidden, and share is disabled, before the
                    // container is drawn below.
                    budgetReportBinding.shareReport.setVisibility(View.INVISIBLE);
                    budgetReportBinding = activity.budgetReportBinding;
                    if (budgetReportBinding != null) {
                        budgetReportBinding.backFromReports.setVisibility(View.INVISIBLE);
                        budgetReportBinding = activity.budgetReportBinding;
                        if (budgetReportBinding != null) {
                            budgetReportBinding.shareReport.setEnabled(false);
                            budgetReportBinding = activity.budgetReportBinding;
                            if (budgetReportBinding != null) {
                                View mainContainer = budgetReportBinding.reportContainer;
                                Intrinsics.checkNotNullExpressionValue(mainContainer, "budgetReportBinding.reportContainer");
                                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                                // Sized to the container's current layout. ARGB_8888 takes 4 bytes
                                // a pixel, so a 1080 by 2000 container needs 8,640,000 bytes. A
                                // width or height of 0, as before layout, makes createBitmap throw
                                // IllegalArgumentException.
                                Bitmap bitmap = Bitmap.createBitmap(mainContainer.getWidth(), mainContainer.getHeight(), config);
                                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(\n          \u2026onfig.ARGB_8888\n        )");
                                Canvas canvas = new Canvas(bitmap);
                                // Draws the container and its children into the bitmap now, on
                                // this thread.
                                mainContainer.draw(canvas);
                                // Kept on the activity; the insert below reads it back from this
                                // field.
                                activity.shareBitmap = bitmap;

                                // Uses the default locale and time zone; the title becomes Report
                                // followed by 8 date digits, an underscore and 6 time digits.
                                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                                // Writes the bitmap into the shared image store and returns its
                                // content URI as a string, or null on failure.
                                String imageUri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), activity.shareBitmap, "Report" + timeStamp, null);
                                // A failed insert returns null: there is nothing to share, and
                                // the buttons still come back below.
                                if (imageUri != null) {
                                    Intent share = new Intent(Intent.ACTION_SEND);
                                    share.setType("image/*");
                                    share.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
                                    // The chooser has no title; the image goes as a stream extra.
                                    activity.startActivity(Intent.createChooser(share, null));
                                }
                                // Posted whether or not the insert worked.
                                new Handler(Looper.getMainLooper()).postDelayed(new ShareSteps(7, activity), 1500L);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("budgetReportBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("budgetReportBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("budgetReportBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("budgetReportBinding");
                    throw null;
                }
            }
        }
    }
}
