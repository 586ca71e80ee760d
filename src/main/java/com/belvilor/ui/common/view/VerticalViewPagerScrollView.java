package com.belvilor.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling first page of a VerticalViewPager: the pager turns to the next page only once
 * this view is scrolled to its bottom.
 */
public class VerticalViewPagerScrollView extends ScrollView {

    public VerticalViewPagerScrollView(Context context) {
        super(context);
    }

    public VerticalViewPagerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Also true when the content is shorter than the view, so a short page turns at once.
     */
    public boolean isAtBottom() {
        return !canScrollVertically(1);
    }
}
