/*
 * Shows the editable custom keys as list rows, one number label and one EditText per key. Each
 * row's EditText gets a KeyTextWatcher that writes typed text back into items, and getItems hands
 * that edited list to callers, for example for saving. Rows are recycled through a KeyViewHolder
 * stored in the view's tag.
 */
package lanvario.ngapyinkeyboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import lanvario.ngapyinkeyboard.R;
import lanvario.ngapyinkeyboard.model.CustomKey;

import java.util.ArrayList;

public class CustomKeyAdapter extends ArrayAdapter<CustomKey> {

    /**
     * A separate copy of the keys: edits land here, not in the list handed to the base adapter.
     */
    ArrayList<CustomKey> items = new ArrayList<>();
    private int count;


    public CustomKeyAdapter(Context context, ArrayList<CustomKey> keys) {
        super(context, R.layout.listitem_customkey, keys);

        this.count = keys.size();
        this.items.addAll(keys);


    }

    public ArrayList<CustomKey> getItems() {
        return items;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KeyViewHolder viewHolder;
        // A recycled row reuses the holder stored in its tag, so no view lookups are repeated.
        if (convertView != null) {
            viewHolder = (KeyViewHolder) convertView.getTag();
        } else {
            convertView = ((LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.listitem_customkey, parent, false);
            viewHolder = new KeyViewHolder();
            viewHolder.numberView = convertView.findViewById(R.id.custom_key_number);
            viewHolder.valueView = convertView.findViewById(R.id.custom_key_value);
            convertView.setTag(viewHolder);
        }

        CustomKey currentKey = this.items.get(position);
        // The label is 1-based, so position 0 shows "Key #1 : ".
        viewHolder.numberView.setText("Key #" + (position + 1) + " : ");
        // The old watcher must be removed before setText. Otherwise the recycled row's watcher for
        // its previous position would fire and overwrite that key with this row's text.
        viewHolder.valueView.removeTextChangedListener(viewHolder.watcher);
        viewHolder.valueView.setText(currentKey.getValue());
        viewHolder.watcher = new KeyTextWatcher(this, position);
        viewHolder.valueView.addTextChangedListener(viewHolder.watcher);


        return convertView;
    }


}
