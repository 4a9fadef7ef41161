/*
 * Adapts list rows in the dialog's md_listitem layout: the base ArrayAdapter fills the title, then
 * getView adds each item's icon, text and text colour and realigns the row. The stored config a
 * must be set through a(f, boolean) first; until then rows are left exactly as the base class made
 * them. For each row, a(ViewGroup) swaps the order of the compound button and the title, using the
 * gravity taken from the config and the layout direction that a() detects.
 */
package com.afollestad.materialdialogs.a;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.R;
import com.afollestad.materialdialogs.d;
import com.afollestad.materialdialogs.f;

public class a extends ArrayAdapter<b> {

    private f a;

    /**
     * The parent must be a LinearLayout, since it is cast to one. Nothing is reordered unless it
     * has exactly two children. The instanceof checks on the button's current slot mean a recycled
     * row that was already reordered is left alone.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void a(ViewGroup parent) {
        // Reorders the title and the compound button to match the item gravity and layout direction
        LinearLayout outer = (LinearLayout) parent;
        d alignment = a.b().b();
        outer.setGravity(Gravity.CENTER_VERTICAL | alignment.a());

        if (parent.getChildCount() == 2) {
            CompoundButton checkOrRadio = null;
            TextView title = null;

            // With END alignment in a left-to-right layout, the button moves from first to last.
            // The title's left and right padding are swapped so that the gap stays on the side
            // facing the button.
            if (a.b().b() == d.END && !a() && parent.getChildAt(0) instanceof CompoundButton) {
                checkOrRadio = (CompoundButton) parent.getChildAt(0);
                parent.removeView(checkOrRadio);
                title = (TextView) parent.getChildAt(0);
                parent.removeView(title);
                title.setPadding(
                        title.getPaddingRight(),
                        title.getPaddingTop(),
                        title.getPaddingLeft(),
                        title.getPaddingBottom());
                parent.addView(title);
                parent.addView(checkOrRadio);
            } else if (alignment == d.START && a() && parent.getChildAt(1) instanceof CompoundButton) {
                checkOrRadio = (CompoundButton) parent.getChildAt(1);
                parent.removeView(checkOrRadio);
                title = (TextView) parent.getChildAt(0);
                parent.removeView(title);
                title.setPadding(
                        title.getPaddingRight(),
                        title.getPaddingTop(),
                        title.getPaddingLeft(),
                        title.getPaddingBottom());
                parent.addView(checkOrRadio);
                parent.addView(title);
            }
        }
    }
    /**
     * Evaluation stops at the version check, so the layout direction is only read on API 17 and
     * up.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean a() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * The base adapter writes each item's text into android.R.id.title of every inflated
     * md_listitem row.
     */
    protected a(Context context) {
        super(context, R.layout.md_listitem, android.R.id.title);
    }
    /**
     * Passing reset as false stores the config without redrawing, leaving the refresh to the
     * caller.
     */
    public void a(f config, boolean reset) {
        this.a = config;
        if (reset) notifyDataSetChanged();
    }
    /**
     * Each row's id is simply its position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        View view = super.getView(index, convertView, parent);
        if (a == null)
            return view;

        b item = getItem(index);
        ImageView itemIcon = view.findViewById(android.R.id.icon);
        // A missing icon is set to GONE rather than hidden, so it takes no space in the row.
        if (item.a() != null) {
            itemIcon.setImageDrawable(item.a());
            itemIcon.setVisibility(View.VISIBLE);
        } else {
            itemIcon.setVisibility(View.GONE);
        }

        TextView itemText = view.findViewById(android.R.id.title);
        itemText.setTextColor(a.b().c());
        itemText.setText(item.b());
        a.a(itemText, a.b().d());

        // Alignment runs after binding, on every recycled view as well.
        a((ViewGroup) view);

        return view;
    }
    @Override
    public boolean hasStableIds() {
        return true;
    }
}
