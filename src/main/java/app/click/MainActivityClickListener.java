/*
 * Runs MainActivity's click actions, chosen by an integer type. They close the app from the exit
 * dialog, open the add-income dialog, open the transactions or report screen, submit the rate-us
 * dialog, pick an income date, or save a new income. Every branch works through fields on the
 * activity rather than its own state: dialogs, the add-income binding, the preferences editor, the
 * calendar and pendingValue. Those must be set before the matching button can be tapped. Saving
 * reads five dialog fields, checks the amount, stores the record, writes month and year to
 * preferences and refreshes the summary before closing.
 */
package app.click;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllTransactionsActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.BudgetReportActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.MainActivity;

import app.budget.DateSetListener;
import app.budget.DateUtils;
import databinding.AddIncomeDialogBinding;
import databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.entity.TransactionRecord;

public final class MainActivityClickListener implements View.OnClickListener {

    /**
     * Cases 0 to 5 are explicit; any other value, negatives included, saves an income.
     */
    public final int type;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {

            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // finish only asks for the activity to close, so the dismiss right after it still
                // runs.
                activity.finish();
                Dialog dialog = activity.exitDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                break;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog is shown first and the navigation drawer closed after; an unset
                // mainBinding throws when the dialog is already up.
                activity.showAddIncomeDialog();
                MainBinding mainBinding = activity.mainBinding;
                if (mainBinding != null) {
                    mainBinding.drawerLayout.closeDrawers();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                    throw null;
                }
            }

            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, AllTransactionsActivity.class));
                break;
            }

            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, BudgetReportActivity.class));
                break;
            }

            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Zero means no rating was chosen: only a toast appears, with no launch and no
                // preference write, and the dialog is still dismissed below.
                if (activity.pendingValue == 0) {
                    Toast.makeText(activity, "Give atleast One Star...", Toast.LENGTH_SHORT).show();
                } else {
                    // The app name appears in the store failure toast and as the email subject.
                    String appName = activity.getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(appName, "this.getString(R.string.app_name)");
                    Intent intent;
                    // Ratings above 3 open the store listing for this package; any other nonzero
                    // value, 1 to 3 or negative, opens an email instead.
                    if (activity.pendingValue > 3) {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        intent = new Intent("android.intent.action.VIEW", uri);
                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException unused) {
                            Toast.makeText(activity, "Unable to find " + appName + " App.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        intent = new Intent(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
                        // message/rfc822 asks for email apps, with the app name as subject and an
                        // empty body.
                        intent.putExtra(Intent.EXTRA_TEXT, "").setType("message/rfc822");
                        try {
                            activity.startActivity(Intent.createChooser(intent, "Choose an Email client: "));
                        } catch (ActivityNotFoundException intentNotResolved) {
                            Toast.makeText(activity, "There is no Application that support this action", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            Toast.makeText(activity, " " + e, Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Reached after either launch, even one that failed: the flag is saved as 1
                    // and pendingValue is reset to 0.
                    SharedPreferences.Editor editor = activity.prefEditor;
                    if (editor != null) {
                        // apply writes to memory at once and to disk in the background.
                        editor.putInt("dialogCheck", 1).apply();
                        activity.pendingValue = 0;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("prefEditor");
                        throw null;
                    }
                }
                // Dismissed on every path through this case, including the zero-rating toast.
                Dialog dialog = activity.rateUsDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                break;
            }

            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AddIncomeDialogBinding addIncomeDialogBinding = activity.addIncomeDialogBinding;
                if (addIncomeDialogBinding != null) {
                    TextView incomeDateView = addIncomeDialogBinding.dateText;
                    Intrinsics.checkNotNullExpressionValue(incomeDateView, "addIncomeDialogBinding.dateText");
                    // DatePickerDialog takes a zero-based month, so currentMonth must be 0 to 11.
                    // The picked date goes to DateSetListener along with the shared calendar and
                    // the dialog's date text view.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.MyDatePickerStyle,
                            new DateSetListener(activity.calendar, incomeDateView, 1), activity.currentYear , activity.currentMonth, activity.currentDay);
                    datePickerDialog.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                    throw null;
                }
                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AddIncomeDialogBinding addIncomeDialogBinding = activity.addIncomeDialogBinding;
                if (addIncomeDialogBinding != null) {
                    // Each field is trimmed of surrounding whitespace, and the binding field is
                    // reread before every read.
                    String addCategory = StringsKt.trim(addIncomeDialogBinding.categoriesList.getText()).toString();
                    addIncomeDialogBinding = activity.addIncomeDialogBinding;
                    if (addIncomeDialogBinding != null) {
                        String addDate = StringsKt.trim(addIncomeDialogBinding.dateText.getText()).toString();
                        addIncomeDialogBinding = activity.addIncomeDialogBinding;
                        if (addIncomeDialogBinding != null) {
                            String addTime = StringsKt.trim(addIncomeDialogBinding.timeText.getText()).toString();
                            addIncomeDialogBinding = activity.addIncomeDialogBinding;
                            if (addIncomeDialogBinding != null) {
                                // For example, " 250.50 " becomes "250.50", which
                                // Double.parseDouble later turns into 250.5.
                                String addAmount = StringsKt.trim(addIncomeDialogBinding.amountText.getText()).toString();
                                addIncomeDialogBinding = activity.addIncomeDialogBinding;
                                if (addIncomeDialogBinding != null) {
                                    String addNote = StringsKt.trim(addIncomeDialogBinding.noteText.getText()).toString();
                                    // A blank amount, such as one of only spaces, focuses the
                                    // field and shows an error; nothing is saved and the dialog
                                    // stays open.
                                    if (Intrinsics.areEqual(addAmount, "")) {
                                        addIncomeDialogBinding = activity.addIncomeDialogBinding;
                                        if (addIncomeDialogBinding != null) {
                                            addIncomeDialogBinding.amountText.requestFocus();
                                            addIncomeDialogBinding = activity.addIncomeDialogBinding;
                                            if (addIncomeDialogBinding != null) {
                                                addIncomeDialogBinding.amountText.setError("This field can not be blank");
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                                            throw null;
                                        }
                                    } else if (DateUtils.checkAmount(addIncomeDialogBinding.amountText, addAmount)) {
                                        TransactionRecord transactionRecord = new TransactionRecord();
                                        // Text that is not a number, such as "1.2.3", was shown as
                                        // an error on the field, and nothing is stored. Month and
                                        // year come from activity.calendar, not from the date text.
                                        DateUtils.insertIncome(activity.database, transactionRecord, addCategory, addDate, addTime, Double.parseDouble(addAmount),
                                                addNote, DateUtils.formatMonthName(activity.calendar), DateUtils.formatYear(activity.calendar));
                                        // The same month and year strings stored with the record
                                        // are saved here before updateBudgetSummary runs. apply
                                        // updates the in-memory preferences at once, so reads
                                        // through the same preferences see the new values.
                                        SharedPreferences.Editor editor = activity.prefEditor;
                                        if (editor != null) {
                                            editor.putString("month", DateUtils.formatMonthName(activity.calendar)).apply();
                                            editor = activity.prefEditor;
                                            if (editor != null) {
                                                editor.putString("year", DateUtils.formatYear(activity.calendar)).apply();
                                                activity.updateBudgetSummary();
                                                editor = activity.prefEditor;
                                                if (editor != null) {
                                                    // Set only after a successful save.
                                                    editor.putBoolean("IncomeDialogCheck", true).apply();
                                                    Dialog dialog = activity.addIncomeDialog;
                                                    Intrinsics.checkNotNull(dialog);
                                                    // The dialog closes only here; every failed check
                                                    // above leaves it open.
                                                    dialog.dismiss();
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("prefEditor");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("prefEditor");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("prefEditor");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                    throw null;
                }
            }
        }
    }
}
