package com.belvilor.ui.common.view.DropDownMenu;

import android.view.View;

public interface OnMenuSelectedListener
{
    /**
     * Called when an item in a drop-down menu is picked; menuPos selects the menu and itemPos the
     * entry inside it.
     */
    void onSelected(View menuItemView, int menuPos, int itemPos);
}
