/*
 * Drives CustomKeyActivity the way a user would. open() launches settings, clicks the Custom Keys
 * row and starts the recorded intent. value() finds a row's EditText whether or not the row is on
 * screen. click() presses a button and drains the main looper, and scroll() drags the list until a
 * position is visible. The tests cover first-run placeholders, saved edits reappearing on
 * reopening, reset restoring placeholders in both the list and storage, and an edit surviving its
 * row being scrolled away and reused. Storage persists between open() calls within a test, and the
 * reopen checks depend on that.
 */
package lanvario.ngapyinkeyboard.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import lanvario.ngapyinkeyboard.R;
import lanvario.ngapyinkeyboard.model.CustomKey;
import lanvario.ngapyinkeyboard.storage.KeyStorage;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomKeyActivityTest {

    private static final String PLACEHOLDER = "Enter Custom Key here";

    /** Opens the key list from the settings screen's "Custom Keys" row. */
    private static Activity open() {
        Activity settings = SettingsActivityTest.launch();
        SettingsActivityTest.click(settings, "Custom Keys");
        // Robolectric records started intents instead of launching them, so the activity is built
        // here from the exact intent the settings screen sent.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(CustomKeyActivity.class, intent).setup().get();
    }

    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.custom_key_list);
    }

    /** The value that the row at that position shows; a row off screen is built as the list would. */
    private static EditText value(ListView list, int position) {
        // Child views are indexed from the first visible row. For example, with rows 3 to 10 on
        // screen, position 5 is child 2, and position 12 gives null.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null)
            row = list.getAdapter().getView(position, null, list);
        return row.findViewById(R.id.custom_key_value);
    }

    private static void click(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // Idling the main looper runs work that the click posted, before any assertion reads the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the list in steps, as a finger would, so rows that leave it are reused for others. */
    private static void scroll(ListView list, int position) {
        // The loop stops once the position lies within the visible range. A target of 0 drags up
        // by 100 pixels per step, and any other target drags down.
        while (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.scrollListBy(position == 0 ? -100 : 100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void firstOpenShowsTwentyPlaceholderKeys() {
        ListView list = list(open());
        assertEquals(20, list.getCount());
        for (int i = 0; i < 20; i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Labels count from 1: position 0 must read "Key #1 : ".
            assertEquals("Key #" + (i + 1) + " : ", ((TextView) row.findViewById(R.id.custom_key_number)).getText().toString());
            assertEquals(PLACEHOLDER, ((TextView) row.findViewById(R.id.custom_key_value)).getText().toString());
        }
    }

    @Test
    public void savedEditsShowOnNextOpen() {
        Activity activity = open();
        // Rows 0 and 2 are edited through their views, so the save must pick up text typed into
        // rows, not just stored data.
        value(list(activity), 0).setText("A");
        value(list(activity), 2).setText("C");
        click(activity, R.id.save_keys);
        // The second open() reads the same storage: rows 0 and 2 must show A and C, and the other
        // eighteen rows the placeholder.
        ListView list = list(open());
        for (int i = 0; i < 20; i++)
            assertEquals(i == 0 ? "A" : i == 2 ? "C" : PLACEHOLDER, value(list, i).getText().toString());
    }

    @Test
    public void resetRestoresPlaceholders() {
        Activity activity = open();
        value(list(activity), 0).setText("A");
        click(activity, R.id.save_keys);
        click(activity, R.id.reset_keys);
        // Storage is reloaded after the reset so the check covers persisted keys, not only the
        // rebuilt list.
        ArrayList<CustomKey> keys = new KeyStorage(activity).loadKeys();
        for (int i = 0; i < 20; i++) {
            assertEquals(PLACEHOLDER, value(list(activity), i).getText().toString());
            assertEquals(PLACEHOLDER, keys.get(i).getValue());
        }
    }

    @Test
    public void scrolledEditsStayWithTheirKeys() {
        // Seeding v0 to v19 and clearing the first-run flag keeps onCreate from resetting the keys
        // when the list opens.
        KeyStorage storage = new KeyStorage(SettingsActivityTest.launch());
        ArrayList<CustomKey> keys = storage.loadKeys();
        for (int i = 0; i < 20; i++)
            keys.set(i, new CustomKey(keys.get(i).getId(), "v" + i));
        storage.saveKeys(keys);
        storage.setFirstRun(false);

        Activity activity = open();
        ListView list = list(activity);
        value(list, 1).setText("edited");
        // Dragging to row 19 and back pushes row 1 off screen so its view is reused for other
        // keys. Row 1 must still read "edited" afterwards, and after saving, storage must hold
        // "edited" at index 1 while every other key keeps its v value.
        scroll(list, 19);
        scroll(list, 0);
        assertEquals("edited", value(list, 1).getText().toString());
        click(activity, R.id.save_keys);
        keys = storage.loadKeys();
        for (int i = 0; i < 20; i++)
            assertEquals(i == 1 ? "edited" : "v" + i, keys.get(i).getValue());
    }
}
