package com.belvilor.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.mcxiaoke.next.ui.endless.EndlessListView;

/**
 * The app's paged list: an EndlessListView whose footer loads the next page.
 */
public class MyLoadMoreListView extends EndlessListView {

    public MyLoadMoreListView(Context context) {
        super(context);
    }

    /**
     * This two-argument constructor is the one used when the view is inflated from a layout.
     */
    public MyLoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
