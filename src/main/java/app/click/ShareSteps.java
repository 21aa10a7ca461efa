/*
 * Runs one of two follow-up steps of a share on an activity passed as an untyped target, chosen by
 * type. The target must be the activity its type expects, or the cast throws ClassCastException.
 * Any type other than 6 or 7 does nothing.
 */
package app.click;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllTransactionsActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.BudgetReportActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import databinding.BudgetReportBinding;

/**
 * The app's merged lambda for the delayed steps of a share. 6: the transactions screen is drawn
 * into the activity's bitmap, stored in MediaStore and offered to a share chooser. 7: after the
 * report's share, its share and back buttons show again and share is enabled.
 */
public final class ShareSteps implements Runnable {

    public final int type;
    public final Object target;

    public ShareSteps(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 6: {
                AllTransactionsActivity activity = (AllTransactionsActivity) target;
                View container = activity.allTransactionsBinding.transactionsContainer;
                // The bitmap takes the container's current size. A width or height of 0, as before
                // layout, makes createBitmap throw.
                Bitmap bitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
                container.draw(new Canvas(bitmap));
                // The bitmap is kept on the activity and read back from there for the insert
                // below.
                activity.bitmap = bitmap;

                // The title stamp is year, month and day, then hour, minute and second, so two
                // shares within the same second get the same title.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                String imageUri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), activity.bitmap, "Transactions" + timeStamp, null);
                // A failed insert returns null, and there is nothing to share.
                if (imageUri != null) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/*");
                    share.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
                    // A null title leaves the chooser's heading to the system.
                    activity.startActivity(Intent.createChooser(share, null));
                }
                break;
            }
            case 7: {
                BudgetReportBinding binding = ((BudgetReportActivity) target).budgetReportBinding;
                binding.shareReport.setVisibility(View.VISIBLE);
                binding.backFromReports.setVisibility(View.VISIBLE);
                binding.shareReport.setEnabled(true);
                break;
            }
        }
    }
}
