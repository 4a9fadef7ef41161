/*
 * Loads one asset font twice through e.a and expects the very same Typeface instance back, showing
 * that the second call is served from a cache. A name with no matching asset must return null.
 * Reading e's private static field a by reflection then confirms that the failed name was not
 * stored, so a missing font is looked up again on every call.
 */
package com.afollestad.materialdialogs.b;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.SimpleArrayMap;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypefaceCacheTest {

    @Test
    public void fontIsLoadedOnceAndMissingOneIsNotCached() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Typeface font = e.a(context, "DejaVuSansMono-Oblique.ttf");
        assertNotNull(font);
        assertSame(font, e.a(context, "DejaVuSansMono-Oblique.ttf"));

        assertNull(e.a(context, "missing.ttf"));
        // cache.get(null) works only because the field is static; on an instance field it would
        // throw.
        Field cache = e.class.getDeclaredField("a");
        cache.setAccessible(true);
        assertFalse(((SimpleArrayMap<?, ?>) cache.get(null)).containsKey("missing.ttf"));
    }
}
