/*
 * Shows a row of equal-width titles, mMenuCount of them, and opens that menu's choices in a
 * PopupWindow under the whole row when a title is tapped. Setters that change title text or
 * colours rebuild every title, which also resets picked titles to their defaults. List colours and
 * the check icon apply at the next opening. Picking a row stores it in checked, writes it into the
 * title, closes the popup and reports the row view, position and menu index. setmMenuItems must
 * come before any tap, since checked is sized from it.
 */
package com.belvilor.ui.common.view.DropDownMenu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of menu titles; a tap on one opens its list of choices below the row. Picking a choice
 * puts it in the title and tells the listener the row and the menu.
 */
public class DropDownMenu extends LinearLayout {
    /**
     * Titles built; a menu past the end of mMenuItems shows a title but opens nothing.
     */
    private int mMenuCount;
    /**
     * Zero or less shows every row of a list.
     */
    private int mShowCount;
    private boolean showCheck;
    private int mMenuTitleTextSize = 14;
    private int mMenuTitleTextColor = 0xFF333333;
    private int mMenuListTextColor = 0xFF333333;
    private int mMenuBackColor = 0xFFFFFFFF;
    private int mMenuPressedBackColor = 0xFFE0E0E0;
    private int mCheckIcon;
    private List<String[]> mMenuItems = new ArrayList<>();
    /**
     * Title i shows defaultMenuTitle[i] plus a ▾; titles past its end show only ▾.
     */
    private String[] defaultMenuTitle = new String[0];
    private OnMenuSelectedListener menuSelectedListener;

    /**
     * The row checked in each menu.
     */
    private int[] checked = new int[0];
    /**
     * Title views in menu order, indexed by menu number when a pick updates its text.
     */
    private final List<TextView> titles = new ArrayList<>();
    /**
     * The popup opened last, kept so a row click can dismiss it; each showMenu replaces it.
     */
    private PopupWindow popupWindow;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setmMenuCount(int mMenuCount) {
        this.mMenuCount = mMenuCount;
        // Rebuilds every title, so any picked choice text is lost.
        buildTitles();
    }

    /**
     * Rows shown at once before a list scrolls.
     */
    public void setmShowCount(int mShowCount) {
        this.mShowCount = mShowCount;
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    /**
     * Title size in sp.
     */
    public void setmMenuTitleTextSize(int mMenuTitleTextSize) {
        this.mMenuTitleTextSize = mMenuTitleTextSize;
        buildTitles();
    }

    public void setmMenuTitleTextColor(int mMenuTitleTextColor) {
        this.mMenuTitleTextColor = mMenuTitleTextColor;
        buildTitles();
    }

    public void setmMenuListTextColor(int mMenuListTextColor) {
        this.mMenuListTextColor = mMenuListTextColor;
    }

    public void setmMenuBackColor(int mMenuBackColor) {
        this.mMenuBackColor = mMenuBackColor;
        buildTitles();
    }

    public void setmMenuPressedBackColor(int mMenuPressedBackColor) {
        this.mMenuPressedBackColor = mMenuPressedBackColor;
        buildTitles();
    }

    /**
     * Drawable shown beside the checked row when setShowCheck(true).
     */
    public void setmCheckIcon(int mCheckIcon) {
        this.mCheckIcon = mCheckIcon;
    }

    /**
     * One array of choices per menu, in title order.
     */
    public void setmMenuItems(List<String[]> mMenuItems) {
        this.mMenuItems = mMenuItems;
        // Sets every menu's checked row to 0, so the first choice carries the check until another
        // is picked.
        checked = new int[mMenuItems.size()];
    }

    public void setDefaultMenuTitle(String[] defaultMenuTitle) {
        this.defaultMenuTitle = defaultMenuTitle;
        buildTitles();
    }

    public void setMenuSelectedListener(OnMenuSelectedListener menuSelectedListener) {
        this.menuSelectedListener = menuSelectedListener;
    }

    private void buildTitles() {
        removeAllViews();
        titles.clear();
        for (int i = 0; i < mMenuCount; i++) {
            final int menu = i;
            TextView title = new TextView(getContext());
            // Example: default title "Area" gives "Area ▾".
            title.setText(i < defaultMenuTitle.length ? defaultMenuTitle[i] + " ▾" : "▾");
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mMenuTitleTextSize);
            title.setTextColor(mMenuTitleTextColor);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, dp(10), 0, dp(10));
            title.setBackgroundDrawable(pressable());
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMenu(menu);
                }
            });
            // Zero width with weight 1 splits the row evenly among the titles.
            addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            titles.add(title);
        }
    }

    private void showMenu(final int menu) {
        // With two arrays given for three titles, tapping the third title returns here and opens
        // nothing.
        if (menu >= mMenuItems.size()) {
            return;
        }
        final String[] items = mMenuItems.get(menu);
        ListView list = new ListView(getContext());
        list.setBackgroundColor(mMenuBackColor);
        // Resource id 0 is never inflated, because getView builds its own TextView rows.
        list.setAdapter(new ArrayAdapter<String>(getContext(), 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row keeps its style, so only its text and check icon are set again.
                TextView row = (TextView) convertView;
                if (row == null) {
                    row = new TextView(getContext());
                    row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    row.setTextColor(mMenuListTextColor);
                    row.setGravity(Gravity.CENTER_VERTICAL);
                    row.setPadding(dp(16), 0, dp(16), 0);
                    row.setMinHeight(rowHeight());
                    row.setBackgroundDrawable(pressable());
                }
                row.setText(items[position]);
                // checked is read on each getView, so a pick shows its check the next time the
                // list opens.
                boolean isChecked = showCheck && position == checked[menu];
                row.setCompoundDrawablesWithIntrinsicBounds(0, 0, isChecked ? mCheckIcon : 0, 0);
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                checked[menu] = position;
                titles.get(menu).setText(items[position] + " ▾");
                popupWindow.dismiss();
                if (menuSelectedListener != null) {
                    menuSelectedListener.onSelected(view, position, menu);
                }
            }
        });
        // Example: mShowCount 5 with 8 items gives a popup 5 rows high (5 × 44dp) that scrolls;
        // with 3 items it is 3 rows high.
        int shown = mShowCount > 0 ? Math.min(mShowCount, items.length) : items.length;
        // As wide as the whole bar; focusable true lets the back key and outside taps close it.
        popupWindow = new PopupWindow(list, getWidth(), shown * rowHeight(), true);
        // The popup needs a background drawable for setOutsideTouchable to close it on older
        // platforms.
        popupWindow.setBackgroundDrawable(new ColorDrawable(mMenuBackColor));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(this);
    }

    private StateListDrawable pressable() {
        StateListDrawable drawable = new StateListDrawable();
        // The pressed state is added first because StateListDrawable takes the first match, and
        // the empty set matches every state.
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(mMenuPressedBackColor));
        drawable.addState(new int[]{}, new ColorDrawable(mMenuBackColor));
        return drawable;
    }

    private int rowHeight() {
        return dp(44);
    }

    private int dp(int value) {
        // Adds 0.5 to round: 10dp at density 1.25 is 12.5, then 13.0, which gives 13 pixels.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
