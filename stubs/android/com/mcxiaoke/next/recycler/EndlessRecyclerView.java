// Stand-in for EndlessRecyclerView of mcxiaoke's next library (com.mcxiaoke.next.recycler): a
// RecyclerView with a footer row that asks its listener for more items near the end of the list.
package com.mcxiaoke.next.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Lays out vertically unless given another layout manager. setAdapter wraps the adapter with one
 * footer row (progress, a text, or nothing). When the last visible row comes within the threshold
 * of the end, the OnLoadMoreListener is called once for that item count, while loading is enabled
 * and the last call is complete.
 */
public class EndlessRecyclerView extends RecyclerView {
    private static final int TYPE_FOOTER = Integer.MAX_VALUE;

    private OnLoadMoreListener onLoadMoreListener;
    private FooterAdapter footerAdapter;
    private int threshold = 2;
    private boolean loadMoreEnabled = true;
    private boolean loading;
    /** The item count at the last call, so one end of the list asks only once. */
    private int calledAtCount = -1;
    private boolean footerShown = true;
    private boolean footerProgress = true;
    private CharSequence footerText = "正在加载...";

    public EndlessRecyclerView(Context context) {
        this(context, null);
    }

    public EndlessRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EndlessRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        footerAdapter = adapter == null ? null : new FooterAdapter(adapter);
        super.setAdapter(footerAdapter);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * How many rows before the end the listener is called.
     */
    public void setLoadMoreThreshold(int threshold) {
        this.threshold = threshold;
    }

    /**
     * Turns the listener calls on or off.
     */
    public void enable(boolean enable) {
        loadMoreEnabled = enable;
    }

    /**
     * Marks the last listener call as done.
     */
    public void onComplete() {
        loading = false;
    }

    public void showProgress() {
        showFooter(true, true, "正在加载...");
    }

    public void showText(CharSequence text) {
        showFooter(true, false, text);
    }

    /**
     * Hides the footer row.
     */
    public void showEmpty() {
        showFooter(false, false, null);
    }

    private void showFooter(boolean shown, boolean progress, CharSequence text) {
        footerShown = shown;
        footerProgress = progress;
        footerText = text;
        if (footerAdapter != null) {
            footerAdapter.notifyDataSetChanged();
        }
    }

    private void checkLoadMore() {
        if (!loadMoreEnabled || loading || onLoadMoreListener == null || footerAdapter == null
                || footerAdapter.innerCount() == 0 || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int count = footerAdapter.getItemCount();
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (count != calledAtCount && last >= count - 1 - threshold) {
            calledAtCount = count;
            loading = true;
            onLoadMoreListener.onLoadMore(this);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore(EndlessRecyclerView view);
    }

    /**
     * The wrapped adapter's rows, then the footer row.
     */
    @SuppressWarnings("unchecked")
    private class FooterAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;

        FooterAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        int innerCount() {
            return Math.max(0, inner.getItemCount());
        }

        @Override
        public int getItemCount() {
            return innerCount() + (footerShown ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return position < innerCount() ? inner.getItemViewType(position) : TYPE_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType != TYPE_FOOTER) {
                return inner.onCreateViewHolder(parent, viewType);
            }
            LinearLayout footer = new LinearLayout(getContext());
            footer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.addView(new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall));
            TextView text = new TextView(getContext());
            text.setTextColor(0xFF888888);
            text.setPadding(padding, 0, 0, 0);
            footer.addView(text);
            return new ViewHolder(footer) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position < innerCount()) {
                inner.onBindViewHolder(holder, position);
                return;
            }
            LinearLayout footer = (LinearLayout) holder.itemView;
            footer.getChildAt(0).setVisibility(footerProgress ? View.VISIBLE : View.GONE);
            ((TextView) footer.getChildAt(1)).setText(footerText);
        }
    }
}
