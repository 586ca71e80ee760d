/*
 * Keeps a list of strings and an index into it, draws the rows around that index with a divider
 * band in the middle, and turns vertical drags into a pixel offset. While the finger moves, the
 * offset is clamped to the list's ends and the row passing the middle is reported through
 * selecting; on lift or cancel that row becomes the selected one, the offset resets to zero and
 * endSelect is called. setData and setDefault reset the offset and select without calling the
 * listener.
 */
package com.belvilor.ui.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belvilor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker that shows a few rows of text around the selected one; dragging moves the rows and the
 * row nearest the middle is selected when the finger lifts.
 */
public class WheelView extends View {
    /**
     * The measured height asks for this many row heights, so two rows show on each side of the
     * selected one.
     */
    private static final int SHOWN_ROWS = 5;

    private List<String> data = new ArrayList<>();
    /**
     * Index into data; the clamp in onTouchEvent keeps it between 0 and the last index.
     */
    private int selected;
    /**
     * How far the rows are dragged from the selected one, in pixels.
     */
    private float offset;
    /**
     * Finger y of the previous event; each move adds only the change since then to offset.
     */
    private float lastY;
    private final float rowHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private OnSelectListener onSelectListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 36 dp in pixels; every row position, the clamp and the rounding to a row use it.
        rowHeight = 36 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(getResources().getColor(R.color.divider));
        linePaint.setStrokeWidth(density);
    }

    /**
     * Replaces the rows and selects the first one.
     */
    public void setData(ArrayList<String> data) {
        // The field refers to the caller's list itself.
        this.data = data;
        selected = 0;
        offset = 0;
        invalidate();
    }

    /**
     * Selects a row without telling the listener.
     */
    public void setDefault(int index) {
        // An index outside the list is ignored and the current selection stays.
        if (index >= 0 && index < data.size()) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    public int getSelected() {
        return selected;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five row heights, cut down to the parent's limit when the spec is AT_MOST or replaced
        // when it is EXACTLY.
        int height = resolveSize((int) (rowHeight * SHOWN_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float middle = getHeight() / 2f;
        canvas.drawLine(0, middle - rowHeight / 2, getWidth(), middle - rowHeight / 2, linePaint);
        canvas.drawLine(0, middle + rowHeight / 2, getWidth(), middle + rowHeight / 2, linePaint);
        for (int i = 0; i < data.size(); i++) {
            // Example: selected 2, offset 0, row 3 is drawn one rowHeight below the middle; a drag
            // of +rowHeight puts row 2 in its place.
            float center = middle + (i - selected) * rowHeight + offset;
            // Rows more than a row beyond either edge are skipped.
            if (center < -rowHeight || center > getHeight() + rowHeight) {
                continue;
            }
            // The row within half a row of the middle gets the larger size and the main text
            // colour.
            boolean current = Math.abs(center - middle) < rowHeight / 2;
            float scaled = getResources().getDisplayMetrics().scaledDensity;
            paint.setTextSize((current ? 16 : 14) * scaled);
            paint.setColor(getResources().getColor(current ? R.color.text_main : R.color.text_second));
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down and centres the glyphs on the row's centre.
            canvas.drawText(data.get(i), getWidth() / 2f, center - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no rows the gesture is not taken, so data.get is never reached on an empty list.
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Asks the parent not to take the drag over, so a scrolling parent does not steal
                // the vertical move.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Keeps the first and the last row from leaving the middle.
                offset = Math.min(offset, selected * rowHeight);
                // Example: 5 rows, selected 0: offset stays between -4 rowHeight and 0, so rows 0
                // to 4 are the only ones that can reach the middle.
                offset = Math.max(offset, -(data.size() - 1 - selected) * rowHeight);
                // Example: selected 2, offset -50, rowHeight 36: 2 + 1.39 rounds to 3; the clamp
                // keeps the result a valid index.
                int passing = Math.round(selected - offset / rowHeight);
                if (onSelectListener != null) {
                    onSelectListener.selecting(passing, data.get(passing));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The same rounding as while moving, so the row last reported by selecting is the
                // one committed; a cancel commits too.
                selected = Math.round(selected - offset / rowHeight);
                offset = 0;
                if (onSelectListener != null) {
                    onSelectListener.endSelect(selected, data.get(selected));
                }
                break;
        }
        // Every handled event redraws, including the reset offset after lift.
        invalidate();
        return true;
    }

    /**
     * selecting fires on each move with the row under the middle; endSelect fires once when the
     * finger lifts or the gesture is cancelled.
     */
    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }
}
