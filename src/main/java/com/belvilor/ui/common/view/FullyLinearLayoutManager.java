package com.belvilor.ui.common.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

/**
 * Vertical list manager that measures all its items, so a wrap_content list inside a scrolling
 * page takes its full height.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * A scrolling parent passes its own height as a hint with an unbounded height, and auto-measure
     * fills only that hint; without a height to fill, it lays out every item.
     */
    @Override
    public int getHeight() {
        // The height is 0 only while it is unbounded; a fixed or at-most height keeps normal
        // recycling.
        return getHeightMode() == View.MeasureSpec.UNSPECIFIED ? 0 : super.getHeight();
    }
}
