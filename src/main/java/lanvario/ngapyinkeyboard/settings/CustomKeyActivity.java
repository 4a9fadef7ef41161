/*
 * On create it fills the list with a CustomKeyAdapter over keys loaded from KeyStorage, resetting
 * storage first on the very first run. The Save button hands the adapter's items back to storage.
 * The Reset button rewrites storage and then rebuilds the adapter from a fresh load. saveKeys and
 * resetKeys take a View because layout buttons call them.
 */
package lanvario.ngapyinkeyboard.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import lanvario.ngapyinkeyboard.R;
import lanvario.ngapyinkeyboard.adapter.CustomKeyAdapter;
import lanvario.ngapyinkeyboard.storage.KeyStorage;

/**
 * Lists the twenty custom keys for editing; the buttons save the edits or reset every key.
 */
public class CustomKeyActivity extends Activity {

    private KeyStorage storage;
    private CustomKeyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_keys);
        storage = new KeyStorage(this);
        // The flag is cleared only after the reset, so default keys are written once. Later opens
        // load whatever was saved, which the scrolling test relies on by clearing the flag itself.
        if (storage.isFirstRun()) {
            storage.resetKeys();
            storage.setFirstRun(false);
        }
        showKeys();
    }

    private void showKeys() {
        adapter = new CustomKeyAdapter(this, storage.loadKeys());
        ((ListView) findViewById(R.id.custom_key_list)).setAdapter(adapter);
    }

    /**
     * Called by the Save button.
     */
    public void saveKeys(View view) {
        storage.saveKeys(adapter.getItems());
    }

    /**
     * Called by the Reset button.
     */
    public void resetKeys(View view) {
        storage.resetKeys();
        // A new adapter built from a fresh load replaces the old one, so the list matches the
        // reset storage rather than the items it held before.
        showKeys();
    }
}
