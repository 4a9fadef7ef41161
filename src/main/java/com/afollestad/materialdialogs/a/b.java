/*
 * Holds one icon and title pair in final fields set once by the constructor; neither is
 * null-checked, and the test passes a null icon.
 */
package com.afollestad.materialdialogs.a;

import android.graphics.drawable.Drawable;

/**
 * One row of an a adapter: an optional icon and a title.
 */
public class b {
    private final Drawable a;
    private final CharSequence b;

    public b(Drawable icon, CharSequence title) {
        this.a = icon;
        this.b = title;
    }

    public Drawable a() {
        return a;
    }

    public CharSequence b() {
        return b;
    }
}
