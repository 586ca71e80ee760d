package com.belvilor.ui.common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A ViewPager whose pages slide up and down: touches are handed to ViewPager with x and y
 * swapped, and the pages are drawn moved vertically instead of sideways.
 */
public class VerticalViewPager extends ViewPager {
    /**
     * The first page's scroll view, set by the screen: until it is scrolled to its bottom, a drag
     * on the first page scrolls it instead of turning the page.
     */
    public VerticalViewPagerScrollView scrollView;

    /**
     * Passing null attributes keeps both constructors on the same setup, so the transformer is
     * installed either way.
     */
    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Cancels the sideways move and slides the page vertically instead.
                page.setTranslationX(page.getWidth() * -position);
                // Position 1 is the next page, placed one page height below, and -1 one page
                // height above.
                page.setTranslationY(page.getHeight() * position);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // ViewPager reads the swapped coordinates as a sideways drag. A vertical finger move
        // therefore turns pages.
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping again restores the event, because a child gets it when the pager does not
        // intercept. For a 1080x1920 pager, (100, 960) becomes (540, 56.25) and then (100, 960)
        // again.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The event is not swapped back here.
        return super.onTouchEvent(swapXY(ev));
    }

    /**
     * The scroll view takes a drag before the pager (its touch slop is smaller) and asks not to be
     * intercepted; once it is at its bottom the pager keeps watching, so a drag upwards turns the
     * page.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // The request is passed on as false on the first page once the scroll view is at its
        // bottom. The pager then still sees the drag.
        super.requestDisallowInterceptTouchEvent(disallowIntercept
                && !(getCurrentItem() == 0 && scrollView != null && scrollView.isAtBottom()));
    }

    /**
     * ViewPager asks this before taking a drag; dx is the vertical move (positive downwards) and
     * x, y are swapped.
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (getCurrentItem() == 0 && scrollView != null) {
            // Reporting "can scroll" keeps the pager off the first page. That holds while the
            // scroll view has content left below, or while the drag goes towards the missing
            // previous page.
            return dx > 0 || !scrollView.isAtBottom();
        }
        // Undoes the swap so the children are hit-tested in real coordinates.
        int realX = (int) ((float) y / getHeight() * getWidth());
        int realY = (int) ((float) x / getWidth() * getHeight());
        return childCanScroll(v, checkV, dx, realX, realY);
    }

    private boolean childCanScroll(View v, boolean checkV, int dy, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int scrollX = v.getScrollX();
            int scrollY = v.getScrollY();
            // Children are walked last to first, so the one drawn on top is asked first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (x + scrollX >= child.getLeft() && x + scrollX < child.getRight()
                        && y + scrollY >= child.getTop() && y + scrollY < child.getBottom()
                        && childCanScroll(child, true, dy, x + scrollX - child.getLeft(), y + scrollY - child.getTop())) {
                    return true;
                }
            }
        }
        // A finger moving down (dy > 0) needs content above, that is, the ability to scroll up by
        // -dy.
        return checkV && v.canScrollVertically(-dy);
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }
}
