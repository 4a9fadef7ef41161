package lanvario.ngapyinkeyboard.adapter;

import android.widget.EditText;
import android.widget.TextView;

/**
 * This class holds the reference to views of each ListItem
 */
class KeyViewHolder {

    public TextView numberView;
    public EditText valueView;
    /**
     * Kept so the next getView call on a recycled row can detach it.
     */
    KeyTextWatcher watcher;


}
