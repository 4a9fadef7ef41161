/*
 * Loads Typefaces from the app's assets by file name under "fonts/" and keeps them in a static
 * cache shared across calls. The whole lookup runs while holding the map's lock. A failed load
 * returns null without caching anything, so a later call retries it.
 */
package com.afollestad.materialdialogs.b;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.SimpleArrayMap;

public class e {
    /**
     * Shared by all callers and kept for the life of the process.
     */
    private static final SimpleArrayMap<String, Typeface> a = new SimpleArrayMap<>();
    public static Typeface a(Context context, String name) {
        Typeface tf;
        synchronized (a) {
            if (!a.containsKey(name)) {
                try {
                    tf = Typeface
                            .createFromAsset(context.getAssets(),
                                    String.format("fonts/%s", name));
                    a.put(name, tf);
                } catch (RuntimeException e) {
                    return null;
                }
            } else
                tf = a.get(name);
        }
        return tf;
    }
}
