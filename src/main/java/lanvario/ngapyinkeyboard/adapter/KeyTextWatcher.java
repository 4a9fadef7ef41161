/*
 * Watches one row's EditText and mirrors its text into the adapter's items list at a fixed
 * position. After every change, that entry is replaced by a new CustomKey with the same id and the
 * full current text. The other two callbacks do nothing.
 */
package lanvario.ngapyinkeyboard.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import lanvario.ngapyinkeyboard.model.CustomKey;

class KeyTextWatcher implements TextWatcher {
    final CustomKeyAdapter adapter;
    private int position;

    public KeyTextWatcher(CustomKeyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void afterTextChanged(Editable s) {

        // The id comes from the base adapter's list, and CustomKey has no setters, so a new object
        // replaces the old entry.
        CustomKey keyToUpdate = this.adapter.getItem(this.position);
        this.adapter.items.set(this.position, new CustomKey(keyToUpdate.getId(), s.toString()));


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
