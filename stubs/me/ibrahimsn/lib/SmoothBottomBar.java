// Stand-in for the SmoothBottomBar widget me.ibrahimsn.lib.SmoothBottomBar, written for this project
// (the library is not served by any registry here). Instead of the animated bar it is a plain
// horizontal LinearLayout with one TextView (icon above title) per menu item; the active item is
// drawn fully opaque, the others faded. The menu comes from the XML attribute app:menu and/or from
// setupWithNavController(Menu, NavController), which makes a tap navigate with NavigationUI and
// keeps the active item in step with the current destination.
package me.ibrahimsn.lib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.NavigationUI;

import java.util.ArrayList;
import java.util.List;

public class SmoothBottomBar extends LinearLayout {
    private final List<MenuItem> items = new ArrayList<>();
    private NavController navController;
    private int itemActiveIndex;

    public SmoothBottomBar(Context context) {
        this(context, null);
    }

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int menuRes = 0;
        if (attrs != null) {
            // app:menu, found by name so that this class needs no generated R.styleable.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("menu".equals(attrs.getAttributeName(i))) {
                    menuRes = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        if (menuRes != 0) {
            PopupMenu popupMenu = new PopupMenu(context, this);
            popupMenu.inflate(menuRes);
            setItems(popupMenu.getMenu());
        }
    }

    public int getItemActiveIndex() {
        return itemActiveIndex;
    }

    public void setItemActiveIndex(int index) {
        itemActiveIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
            getChildAt(i).setAlpha(i == index ? 1f : 0.5f);
        }
    }

    public void setupWithNavController(Menu menu, NavController navController) {
        this.navController = navController;
        setItems(menu);
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            for (int i = 0; i < items.size(); i++) {
                for (NavDestination d = destination; d != null; d = d.getParent()) {
                    if (d.getId() == items.get(i).getItemId()) {
                        setItemActiveIndex(i);
                        return;
                    }
                }
            }
        });
    }

    private void setItems(Menu menu) {
        items.clear();
        removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            final int index = items.size();
            items.add(item);
            TextView view = new TextView(getContext());
            view.setText(item.getTitle());
            view.setGravity(Gravity.CENTER);
            Drawable icon = item.getIcon();
            view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            view.setOnClickListener(v -> onItemClicked(index));
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        setItemActiveIndex(Math.min(itemActiveIndex, Math.max(items.size() - 1, 0)));
    }

    /**
     * No onItemSelected or onItemReselected callback is called here, unlike the library's bar,
     * which notifies its listeners on each tap; a tap only moves the active item and, after
     * setupWithNavController, navigates.
     */
    private void onItemClicked(int index) {
        setItemActiveIndex(index);
        if (navController != null) {
            NavigationUI.onNavDestinationSelected(items.get(index), navController);
        }
    }
}
