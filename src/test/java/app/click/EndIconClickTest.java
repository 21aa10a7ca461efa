/*
 * Robolectric tests for three end-icon click behaviours: the password toggle, the clear-text icon
 * and the income category dropdown. The first two attach a delegate to a bare EditText and
 * ImageView and then drive it only through icon clicks. The third builds the real income screen
 * and clicks its dropdown icon.
 */
package app.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddIncomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import databinding.ActivityAddIncomeBinding;

@RunWith(RobolectricTestRunner.class)
public class EndIconClickTest {
    private Activity activity;
    private ImageView icon;

    @Before
    public void setUp() {
        // The bare Activity only supplies a Context for the widgets. A new icon is made for every
        // test, so a listener wired by one delegate never reaches another test.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        icon = new ImageView(activity);
    }

    @Test
    public void passwordToggleMasksAndUnmasksKeepingCaret() {
        EditText field = new EditText(activity);
        field.setText("secret");
        field.setSelection(3);
        // The delegate is built only for its effect of wiring the icon; no reference is kept.
        new PasswordToggleEndIconDelegate(field, icon);
        // The first click masks the text. The caret stays at 3, and the icon is left not
        // activated, which marks the masked state.
        icon.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, field.getSelectionEnd());
        assertFalse(icon.isActivated());
        // The second click removes the transformation entirely (null), reactivates the icon and
        // still keeps the caret.
        icon.performClick();
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        assertTrue(icon.isActivated());
    }

    @Test
    public void clearIconEmptiesField() {
        EditText field = new EditText(activity);
        // The delegate is attached before setText, so the icon follows later text changes: it
        // becomes visible once the field is non-empty.
        new ClearTextEndIconDelegate(field, icon);
        field.setText("12.50");
        assertEquals(View.VISIBLE, icon.getVisibility());
        // A click empties the field and hides the icon as INVISIBLE, not GONE, so it keeps its
        // space.
        icon.performClick();
        assertEquals("", field.getText().toString());
        assertEquals(View.INVISIBLE, icon.getVisibility());
    }

    @Test
    public void dropdownIconOpensCategoryList() {
        ActivityAddIncomeBinding binding = Robolectric.buildActivity(AddIncomeActivity.class).setup().get().addIncomeBinding;
        // Runs whatever the activity posted to the main looper during setup before the icon is
        // clicked.
        ShadowLooper.idleMainLooper();
        binding.categoryDropdownIcon.performClick();
        assertTrue(binding.categoriesList.isPopupShowing());
        assertEquals("Salary", binding.categoriesList.getAdapter().getItem(0));
        // The same icon toggles: a second click closes the open popup.
        binding.categoryDropdownIcon.performClick();
        assertFalse(binding.categoriesList.isPopupShowing());
    }
}
