/*
 * Places tag TextViews left to right and starts a new line when the next tag would pass the width
 * inside the padding, with spacing between tags and between lines. onMeasure and onLayout walk the
 * children with the same wrapping rule, so the measured height fits the placement. Each tag's
 * click passes its own name to the listener, read at click time.
 */
package com.belvilor.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvilor.R;
import com.belvilor.bean.MarriageTagBean;

import java.util.List;

/**
 * Row of tag buttons that wraps onto new lines; a tap reports the tag's name.
 */
public class TipLayout extends ViewGroup {
    /**
     * 8dp gap, used both between tags and between lines.
     */
    private final int spacing;
    private OnTipClickListener onTipClickListener;

    public TipLayout(Context context) {
        this(context, null);
    }

    public TipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    public void setOnTipClickListener(OnTipClickListener onTipClickListener) {
        this.onTipClickListener = onTipClickListener;
    }

    /**
     * Replaces the tags with the names in the list.
     */
    public void setItem(List<MarriageTagBean> tags) {
        // Old tags go first, so an empty list leaves the layout empty.
        removeAllViews();
        for (MarriageTagBean tag : tags) {
            addItem(tag.tagName);
        }
    }

    public void addItem(final String name) {
        TextView tip = new TextView(getContext());
        tip.setText(name);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tip.setTextColor(getResources().getColor(R.color.text_main));
        tip.setBackgroundResource(R.drawable.common_tip_bg);
        tip.setPadding(dp(12), dp(5), dp(12), dp(5));
        tip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTipClickListener != null) {
                    onTipClickListener.onClick(name);
                }
            }
        });
        // Plain ViewGroup params carry no margins; spacing supplies every gap.
        addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 check keeps a tag wider than a line on the line it starts, instead of
            // leaving an empty line above it.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // Example: maxWidth 300, spacing 16, tags 120, 120 and 100 wide. x becomes 136 then
            // 272, and 272 + 100 > 300, so the third tag wraps to y = rowHeight + 16.
            x += w + spacing;
            // Leaves out the trailing gap, so the widest line counts only its tags and the gaps
            // between them.
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // resolveSize keeps the size within the parent's AT_MOST or EXACTLY limit.
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the laid-out width; if it differs from the width measured, lines may break
        // differently than measured.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            child.layout(left, top, left + w, top + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    /**
     * Adds 0.5 to round: 5dp at density 1.5 is 7.5, then 8.0, which gives 8 pixels.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnTipClickListener {
        void onClick(String tipName);
    }
}
