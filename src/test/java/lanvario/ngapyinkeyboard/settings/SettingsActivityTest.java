/*
 * Exercises the settings screen starting from the real launcher intent. launch() asserts that the
 * intent names SettingsActivity and starts it. click() finds preference rows by title and clicks
 * them, then drains the looper. choose() opens a list preference, picks an entry in the dialog it
 * shows, and returns that preference. The tests check the input-method settings intent and the
 * Test Keyboard dialog built by f. They also check that picking Encoding entry 1 and Theme entry 0
 * stores "1" and "0" and sets each summary to the chosen name.
 */
package lanvario.ngapyinkeyboard.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;

import com.afollestad.materialdialogs.f;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** Starts the activity that the launcher intent names, as the launcher would. */
    static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This assertion fails early if the launcher entry names any activity other than
        // SettingsActivity.
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /** Clicks the settings row with that title. */
    static void click(Activity activity, String title) {
        ListView list = activity.findViewById(android.R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            // String.valueOf turns a null title into text instead of throwing. Every row whose
            // title matches is clicked, not only the first.
            if (title.equals(String.valueOf(((Preference) list.getItemAtPosition(i)).getTitle())))
                list.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Preference choose(String title, int entry) {
        Activity activity = launch();
        click(activity, title);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The entry index picks the option. For example, Encoding entry 1 is expected to give the
        // summary "Unicode" and the stored value "1".
        dialog.getListView().performItemClick(null, entry, entry);
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a list entry must close the dialog without any button press.
        assertFalse(dialog.isShowing());
        // The preference key is assumed to be the lower-cased title, so "Encoding" is looked up as
        // "encoding".
        return ((SettingsFragment) activity.getFragmentManager().findFragmentById(android.R.id.content))
                .findPreference(title.toLowerCase());
    }

    @Test
    public void enableKeyboardOpensInputMethodSettings() {
        Activity activity = launch();
        click(activity, "Enable Keyboard");
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void testKeyboardShowsDialogWithEditTextAndOk() {
        click(launch(), "Test Keyboard");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog instanceof f && dialog.isShowing());
        assertEquals("Test Keyboard", shadowOf(dialog).getTitle());
        // The dialog's view must be a ScrollView whose first child is an EditText, which is the
        // layout f builds when wrapInScrollView is set.
        assertTrue(((ScrollView) shadowOf(dialog).getView()).getChildAt(0) instanceof EditText);
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // OK has a null listener, yet the click is expected to dismiss the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void encodingChoiceIsSavedAndSummarised() {
        Preference encoding = choose("Encoding", 1);
        assertEquals("Unicode", encoding.getSummary());
        // The choice is read back from default shared preferences as a string, with null as the
        // default if it was never written.
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(encoding.getContext()).getString("encoding", null));
    }

    @Test
    public void themeChoiceIsSavedAndSummarised() {
        Preference theme = choose("Theme", 0);
        assertEquals("Material Dark", theme.getSummary());
        assertEquals("0", PreferenceManager.getDefaultSharedPreferences(theme.getContext()).getString("theme", null));
    }
}
