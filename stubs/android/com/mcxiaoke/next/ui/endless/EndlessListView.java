// Stand-in for EndlessListView of mcxiaoke's next library (com.mcxiaoke.next.ui.endless): a
// ListView with a footer that asks its listener for more rows at the end of the list.
package com.mcxiaoke.next.ui.endless;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The footer shows a text (showFooterText) or, while refreshing, a progress. In CLICK mode a tap
 * on the footer refreshes; in AUTO mode a scroll that stops with the footer in view does. A
 * refresh calls onFooterRefresh; the next showFooterText ends it and calls onFooterIdle.
 */
public class EndlessListView extends ListView {
    private final ProgressBar footerProgress;
    private final TextView footerText;
    private OnFooterRefreshListener onFooterRefreshListener;
    private RefreshMode refreshMode = RefreshMode.AUTO;
    private boolean refreshing;

    public EndlessListView(Context context) {
        this(context, null);
    }

    public EndlessListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public EndlessListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LinearLayout footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        footer.setPadding(padding, padding, padding, padding);
        footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footerProgress.setVisibility(View.GONE);
        footer.addView(footerProgress);
        footerText = new TextView(context);
        footerText.setTextColor(0xFF888888);
        footerText.setPadding(padding, 0, 0, 0);
        footer.addView(footerText);
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshMode == RefreshMode.CLICK) {
                    refresh();
                }
            }
        });
        addFooterView(footer, null, false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && refreshMode == RefreshMode.AUTO
                        && getLastVisiblePosition() == getCount() - 1) {
                    refresh();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }
        });
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener onFooterRefreshListener) {
        this.onFooterRefreshListener = onFooterRefreshListener;
    }

    public void setRefreshMode(RefreshMode refreshMode) {
        this.refreshMode = refreshMode;
    }

    public void showFooterText(int resId) {
        showFooterText(getResources().getText(resId));
    }

    /**
     * Shows text in the footer and ends a refresh in progress.
     */
    public void showFooterText(CharSequence text) {
        footerProgress.setVisibility(View.GONE);
        footerText.setText(text);
        if (refreshing) {
            refreshing = false;
            if (onFooterRefreshListener != null) {
                onFooterRefreshListener.onFooterIdle(this);
            }
        }
    }

    private void refresh() {
        if (refreshing || onFooterRefreshListener == null) {
            return;
        }
        refreshing = true;
        footerProgress.setVisibility(View.VISIBLE);
        footerText.setText("正在加载...");
        onFooterRefreshListener.onFooterRefresh(this);
    }

    /**
     * What starts a refresh: reaching the end (AUTO) or a tap on the footer (CLICK).
     */
    public enum RefreshMode {
        AUTO, CLICK
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(EndlessListView listView);

        void onFooterIdle(EndlessListView listView);
    }
}
