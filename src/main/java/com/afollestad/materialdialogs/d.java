/*
 * a() returns Gravity.START for START and Gravity.END for END.
 */
package com.afollestad.materialdialogs;

import android.view.Gravity;

/**
 * Gravity of a dialog's list items.
 */
public enum d {
    START, END;

    public int a() {
        return this == START ? Gravity.START : Gravity.END;
    }
}
