/*
 * Updates the encoding preference's summary to the chosen encoding name each time its value
 * changes.
 */
package lanvario.ngapyinkeyboard.settings;

import android.preference.Preference;

class EncodingChangeListener implements Preference.OnPreferenceChangeListener {
    final SettingsFragment fragment;

    EncodingChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {

        // The new value must be a numeric string indexing fragment.encodings: "1" gives "Unicode".
        // Non-numeric text throws NumberFormatException, and an index other than 0 or 1 throws
        // ArrayIndexOutOfBoundsException.
        int index = Integer.valueOf(String.valueOf(newValue));

        preference.setSummary(fragment.encodings[index]);
        // Returning true lets the preference store the new value.
        return true;
    }
}
