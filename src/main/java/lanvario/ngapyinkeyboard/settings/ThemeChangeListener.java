/*
 * Sets the theme preference's summary to the theme name at the chosen index. The value "0" gives
 * "Material Dark", and non-numeric or out-of-range values throw just as in the encoding listener.
 */
package lanvario.ngapyinkeyboard.settings;

import android.preference.Preference;

class ThemeChangeListener implements Preference.OnPreferenceChangeListener {
    final SettingsFragment fragment;

    ThemeChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        int index = Integer.valueOf(String.valueOf(newValue));
        preference.setSummary(fragment.themes[index]);
        return true;
    }
}
