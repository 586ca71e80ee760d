package com.belvilor.ui.common.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

/**
 * Grid manager that measures all its items, so a wrap_content grid inside a scrolling page takes
 * its full height.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * A scrolling parent passes its own height as a hint with an unbounded height, and auto-measure
     * fills only that hint; without a height to fill, it lays out every row.
     */
    @Override
    public int getHeight() {
        // The height is 0 only while it is unbounded; a fixed or at-most height keeps normal
        // recycling.
        return getHeightMode() == View.MeasureSpec.UNSPECIFIED ? 0 : super.getHeight();
    }
}
