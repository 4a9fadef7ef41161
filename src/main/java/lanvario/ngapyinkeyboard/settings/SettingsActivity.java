/*
 * Places SettingsFragment in the activity's content area.
 */
package lanvario.ngapyinkeyboard.settings;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: shows SettingsFragment.
 */
public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the fragment manager restores the fragment itself, so the replace runs
        // only on a fresh start.
        if (savedInstanceState == null)
            getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
    }
}
