package com.belvilor.ui.common.view.DropDownMenu;

import android.view.View;

public interface OnMenuSelectedListener
{
    /**
     * Called when an item in a drop-down menu is picked; itemPos is the entry and menuPos the menu
     * it is in.
     */
    void onSelected(View menuItemView, int itemPos, int menuPos);
}
