package com.belvilor.ui.common.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid manager that measures all its items, so a wrap_content grid inside a scrolling page takes
 * its full height.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        // With an unbounded height from the scrolling parent, auto-measure lays out every row.
        setAutoMeasureEnabled(true);
    }
}
