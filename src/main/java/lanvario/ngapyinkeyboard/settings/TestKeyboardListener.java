/*
 * Shows the fragment's test dialog when the test preference is clicked, and reports the click as
 * handled.
 */
package lanvario.ngapyinkeyboard.settings;

import android.preference.Preference;

class TestKeyboardListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    TestKeyboardListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.showTestDialog();
        return true;
    }
}
