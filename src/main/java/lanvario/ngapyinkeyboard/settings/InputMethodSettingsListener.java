/*
 * When the preference is clicked, opens the system's input-method settings screen through the
 * fragment. The fragment must be attached, or startActivity cannot launch the screen.
 */
package lanvario.ngapyinkeyboard.settings;

import android.content.Intent;
import android.preference.Preference;
import android.provider.Settings;

class InputMethodSettingsListener implements Preference.OnPreferenceClickListener {

    final SettingsFragment fragment;

    InputMethodSettingsListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);

        fragment.startActivity(intent);

        // Returning true marks the click as handled.
        return true;
    }
}
