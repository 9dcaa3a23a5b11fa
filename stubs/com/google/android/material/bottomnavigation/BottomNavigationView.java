// Stand-in for Material's BottomNavigationView: one tab a menu item of the layout's app:menu;
// a tap, or setSelectedItemId, hands the item to the listener and selects it when that agrees.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int menuAttr = context.getResources().getIdentifier("menu", "attr", context.getPackageName());
        TypedArray styled = context.obtainStyledAttributes(attrs, new int[] {menuAttr});
        menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(styled.getResourceId(0, 0), menu);
        styled.recycle();
        // Every item gets a tab, where Material throws for more than five.
        for (int index = 0; index < menu.size(); index++) {
            final MenuItem item = menu.getItem(index);
            TextView tab = new TextView(context);
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 32, 0, 32);
            tab.setOnClickListener(view -> select(item));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        show(menu.getItem(0).getItemId());
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored, since tabs show titles only, with no icons.
     */
    public void setItemIconTintList(ColorStateList tint) {
    }

    public void setSelectedItemId(int itemId) {
        select(menu.findItem(itemId));
    }

    private void select(MenuItem item) {
        if (listener == null || listener.onNavigationItemSelected(item)) {
            show(item.getItemId());
        }
    }

    private void show(int itemId) {
        for (int index = 0; index < menu.size(); index++) {
            boolean selected = menu.getItem(index).getItemId() == itemId;
            TextView tab = (TextView) getChildAt(index);
            tab.setSelected(selected);
            tab.setTextColor(selected ? 0xFFFFFFFF : 0xFFB0BEC5);
            tab.setBackgroundColor(selected ? 0xFF1565C0 : 0xFF263238);
        }
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
