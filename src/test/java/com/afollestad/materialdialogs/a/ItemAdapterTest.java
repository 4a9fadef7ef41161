/*
 * Under Robolectric, it checks rows from an a adapter twice: first without styling, and then after
 * the shown dialog from k is passed through a(dialog, true). Once that dialog is set, every row is
 * expected to use the color, typeface and gravity returned by the dialog's builder via f.b(). Each
 * row should also show its icon or hide the ImageView when the icon is null. The builder's values
 * are k's fixed defaults, so the assertions compare against getters rather than literals.
 */
package com.afollestad.materialdialogs.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.f;
import com.afollestad.materialdialogs.k;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest {

    @Test
    public void rowsTakeTheDialogStyleOnceItIsSet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        Drawable icon = new ColorDrawable(Color.RED);
        a adapter = new a(activity);
        adapter.add(new b(icon, "With icon"));
        adapter.add(new b(null, "Without icon"));
        // Before any dialog is set, row 1 is read through android.R.id.title and must show the
        // item's toString().
        TextView plain = adapter.getView(1, null, parent).findViewById(android.R.id.title);
        assertEquals(adapter.getItem(1).toString(), plain.getText().toString());

        // A real f is needed because the adapter is handed the dialog, not the builder; f() also
        // shows it.
        f dialog = new k(activity).a("Items").a(android.R.layout.simple_list_item_1, false).b("OK").f();
        adapter.a(dialog, true);
        for (int i = 0; i < 2; i++) {
            LinearLayout row = (LinearLayout) adapter.getView(i, null, parent);
            TextView title = row.findViewById(android.R.id.title);
            assertEquals(adapter.getItem(i).b(), title.getText().toString());
            assertEquals(dialog.b().c(), title.getCurrentTextColor());
            assertSame(dialog.b().d(), title.getTypeface());
            // The expected gravity combines CENTER_VERTICAL with Gravity.START, because k.b()
            // always returns d.START.
            assertEquals(Gravity.CENTER_VERTICAL | dialog.b().b().a(), row.getGravity());
            ImageView image = row.findViewById(android.R.id.icon);
            // Item 0 holds the red ColorDrawable and must show it as VISIBLE. Item 1 has a null
            // icon, so its ImageView must hold no drawable and be GONE.
            assertSame(i == 0 ? icon : null, image.getDrawable());
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, image.getVisibility());
        }
        // A row that hid its icon, reused for an item with one, shows the icon again.
        View reused = adapter.getView(0, adapter.getView(1, null, parent), parent);
        assertEquals(View.VISIBLE, reused.findViewById(android.R.id.icon).getVisibility());
    }
}
