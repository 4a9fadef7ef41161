/*
 * Builds an AlertDialog entirely inside its constructor from a k builder's package-private fields:
 * the title, a view inflated from layoutRes and optionally wrapped in a ScrollView, and a positive
 * button labelled positiveText. It keeps the builder so callers can reach its styling getters
 * through b().
 */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The dialog that k builds; its positive button closes it.
 */
public class f extends AlertDialog {
    private final k a;

    f(k builder) {
        super(builder.context);
        this.a = builder;
        setTitle(builder.title);
        // With a null parent, the layout's root is inflated without a container to size its layout
        // params against.
        View view = LayoutInflater.from(getContext()).inflate(builder.layoutRes, null);
        if (builder.wrapInScrollView) {
            ScrollView scrollView = new ScrollView(getContext());
            scrollView.addView(view);
            view = scrollView;
        }
        setView(view);
        // The listener is null, yet a click still closes the dialog because AlertDialog dismisses
        // after any of its buttons is handled.
        setButton(BUTTON_POSITIVE, builder.positiveText, (OnClickListener) null);
    }

    public final k b() {
        return a;
    }

    public void a(TextView view, Typeface typeface) {
        view.setTypeface(typeface);
    }
}
