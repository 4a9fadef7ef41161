/*
 * Chained setters each return this and store values in package-private fields, which f's
 * constructor reads directly. f() then builds and shows the dialog. Setters must run before f():
 * the constructor copies the values into the dialog, so later builder changes never reach a dialog
 * already built. Item gravity, color and typeface are always START, black and Typeface.DEFAULT,
 * and can only be read through b(), c() and d().
 */
package com.afollestad.materialdialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

/**
 * Builds an f dialog: a title, a custom view from a layout and a positive button.
 */
public class k {
    final Context context;
    CharSequence title;
    int layoutRes;
    boolean wrapInScrollView;
    CharSequence positiveText;
    private final d itemsGravity = d.START;
    private final int itemColor = Color.BLACK;
    private final Typeface regularFont = Typeface.DEFAULT;

    public k(Context context) {
        this.context = context;
    }

    public k a(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * This is an overload by parameter type: a(CharSequence) sets the title, while a(int, boolean)
     * sets the layout and whether f wraps it in a ScrollView.
     */
    public k a(int layoutRes, boolean wrapInScrollView) {
        this.layoutRes = layoutRes;
        this.wrapInScrollView = wrapInScrollView;
        return this;
    }

    public k b(CharSequence positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    /**
     * Builds the dialog and shows it.
     */
    public f f() {
        // The dialog is shown before it is returned, so callers always get one already on screen.
        f dialog = new f(this);
        dialog.show();
        return dialog;
    }

    public d b() {
        return itemsGravity;
    }

    public int c() {
        return itemColor;
    }

    public Typeface d() {
        return regularFont;
    }
}
