// Stand-in for com.google.android.material.navigation.NavigationView: a vertical panel with the
// header layout and the menu named by app:headerLayout and app:menu, one tappable row per item.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    /** The menu presenter (NavigationMenuPresenter); it holds the header views. */
    public final Presenter presenter;
    private final Menu menu;
    private final LinearLayout rows;
    private OnNavigationItemSelectedListener listener;

    public interface OnNavigationItemSelectedListener {
        /**
         * void here; the library's listener returns a boolean, true to show the item as selected.
         */
        void onNavigationItemSelected(MenuItem item);
    }

    public static final class Presenter {
        /** The header container; the inflated header is its first child. */
        public final LinearLayout headerLayout;

        Presenter(LinearLayout headerLayout) {
            this.headerLayout = headerLayout;
        }
    }

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (getBackground() == null) {
            // White here; the library's view takes its background from the theme.
            setBackgroundColor(0xFFFFFFFF);
        }
        setClickable(true);
        int menuRes = 0;
        int headerRes = 0;
        for (int n = 0; attrs != null && n < attrs.getAttributeCount(); n++) {
            if ("menu".equals(attrs.getAttributeName(n))) {
                menuRes = attrs.getAttributeResourceValue(n, 0);
            } else if ("headerLayout".equals(attrs.getAttributeName(n))) {
                headerRes = attrs.getAttributeResourceValue(n, 0);
            }
        }
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(VERTICAL);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        presenter = new Presenter(header);
        if (headerRes != 0) {
            LayoutInflater.from(context).inflate(headerRes, header, true);
        }
        menu = new PopupMenu(context, this).getMenu();
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Rows are made once, text only, one per item; the library's list shows icons and follows
        // menu changes as they happen.
        for (int n = 0; n < menu.size(); n++) {
            final MenuItem item = menu.getItem(n);
            TextView row = new TextView(context);
            row.setPadding(48, 32, 48, 32);
            row.setTextSize(16);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onNavigationItemSelected(item);
                    }
                }
            });
            rows.addView(row);
        }
        showTitles();
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** The rows show the items' current titles each time the panel is shown. */
    @Override
    public void setVisibility(int visibility) {
        if (rows != null && visibility == VISIBLE) {
            showTitles();
        }
        super.setVisibility(visibility);
    }

    private void showTitles() {
        for (int n = 0; n < menu.size(); n++) {
            ((TextView) rows.getChildAt(n)).setText(menu.getItem(n).getTitle());
            rows.getChildAt(n).setVisibility(menu.getItem(n).isVisible() ? VISIBLE : GONE);
        }
    }
}
