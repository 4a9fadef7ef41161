/*
 * Builds the keyboard settings screen from the ime_preferences XML and wires four listeners. One
 * opens the system input-method settings, one shows a test dialog, and two rewrite summaries for
 * the encoding and theme lists. Those two listeners read themes and encodings directly through the
 * package-private fields, indexing them by the list value.
 */
package lanvario.ngapyinkeyboard.settings;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import lanvario.ngapyinkeyboard.R;

import com.afollestad.materialdialogs.k;

@SuppressWarnings("deprecation")
public class SettingsFragment extends PreferenceFragment {

    //List of Themes and Encodings shown as preference summaries
    String[] themes = {"Material Dark", "Material Light"};
    /**
     * The array order must match the numeric values the list preferences store, since the
     * listeners use those values as indexes.
     */
    String[] encodings = {"Zawgyi", "Unicode"};


    /**
     * Called from TestKeyboardListener. getActivity() supplies the dialog's context, so the
     * fragment must be attached.
     */
    public void showTestDialog() {
        new k(getActivity())
                .a("Test Keyboard").a(R.layout.edit_text, true)
                .b("OK").f();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Preferences must be added before any findPreference call. Otherwise the lookups return
        // null and setting the listeners fails.
        super.onCreate(savedInstanceState);

        //Fetching preferences xml
        addPreferencesFromResource(R.xml.ime_preferences);


        //Initializing preferences and setting their respective listeners
        Preference enableKeyboardPreference = findPreference(getString(R.string.enable_key));
        enableKeyboardPreference.setOnPreferenceClickListener(new InputMethodSettingsListener(this));

        Preference testKeyboardPreference = findPreference(getString(R.string.test_key));
        testKeyboardPreference.setOnPreferenceClickListener(new TestKeyboardListener(this));

        ListPreference encodingPreference = (ListPreference) findPreference(getString(R.string.key_encoding));
        encodingPreference.setOnPreferenceChangeListener(new EncodingChangeListener(this));

        ListPreference themePreference = (ListPreference) findPreference(getString(R.string.key_theme));
        themePreference.setOnPreferenceChangeListener(new ThemeChangeListener(this));


    }


}
