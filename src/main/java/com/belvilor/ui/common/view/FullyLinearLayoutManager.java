package com.belvilor.ui.common.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical list manager that measures all its items, so a wrap_content list inside a scrolling
 * page takes its full height.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        // With an unbounded height from the scrolling parent, auto-measure lays out every item.
        setAutoMeasureEnabled(true);
    }
}
