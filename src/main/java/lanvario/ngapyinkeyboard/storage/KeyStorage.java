/*
 * Persists twenty custom key strings and a first-run flag in the private SharedPreferences file
 * "DATA". Each key's code is both its CustomKey id and, written as a decimal string, its
 * preference key. loadKeys returns all twenty in array order, first group then second, and
 * resetKeys fills all twenty with placeholder text.
 */
package lanvario.ngapyinkeyboard.storage;

import android.content.Context;
import android.content.SharedPreferences;

import lanvario.ngapyinkeyboard.model.CustomKey;

import java.util.ArrayList;

public class KeyStorage {

    /**
     * Entries are stored under the decimal text of each code: 280 is saved as "280".
     */
    private int[] firstKeyCodes = new int[]{280, 281, 282, 283, 284, 285, 286, 287, 288, 289};
    private int[] secondKeyCodes = new int[]{292, 293, 294, 295, 296, 297, 298, 299, 300, 301};


    private SharedPreferences prefs;
    private Context context;
    /**
     * One editor is shared by every method, and each commit writes whatever puts are pending on
     * it.
     */
    private SharedPreferences.Editor editor;
    private String firstRunKey = "first";

    public KeyStorage(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("DATA", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    public ArrayList<CustomKey> loadKeys() {

        ArrayList<CustomKey> keys = new ArrayList<>();


        for (int code : this.firstKeyCodes) {
            // A code that was never saved loads as an empty string.
            String value = this.prefs.getString(String.valueOf(code),"");
            keys.add(new CustomKey(code, value));
        }


        for (int code : this.secondKeyCodes) {
            String value = this.prefs.getString(String.valueOf(code),"");
            keys.add(new CustomKey(code, value));
        }


        return keys;
    }

    /**
     * Writes each key under its id, so ids outside the two arrays are stored but never loaded. The
     * commit runs synchronously on each pass of the loop.
     */
    public void saveKeys(ArrayList<CustomKey> keys) {

        for (CustomKey key : keys) {
            this.editor.putString(String.valueOf(key.getId()), key.getValue());
            this.editor.commit();

        }

    }

    public void setFirstRun(boolean firstRun) {
        this.editor.putBoolean(this.firstRunKey, firstRun);
        this.editor.commit();
    }

    /**
     * Reads true until setFirstRun(false) has been stored.
     */
    public boolean isFirstRun() {
        return this.prefs.getBoolean(firstRunKey, true);
    }

    /**
     * Overwrites all twenty entries with the same placeholder, committing after each one.
     */
    public void resetKeys() {
        for (int code : this.firstKeyCodes) {
            this.editor.putString(String.valueOf(code), "Enter Custom Key here");
            this.editor.commit();
        }

        for (int code : this.secondKeyCodes) {
            this.editor.putString(String.valueOf(code), "Enter Custom Key here");
            this.editor.commit();
        }
    }



}
