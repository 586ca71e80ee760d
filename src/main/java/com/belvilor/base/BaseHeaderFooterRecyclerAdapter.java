/*
 * Base RecyclerView adapter with one header slot, content rows held in list, and a single footer
 * row that drives paging. The parent adapter asks for the header, content and footer counts, and
 * the content count is list.size(). The footer shows one of three states: load-more text, a
 * progress layout, or no-more text. Tapping load-more switches the footer to progress and calls
 * the OnLoadMoreListener. The owner then calls loadComplete to show load-more again, or noMoreDate
 * to show the end. Both calls act only after a footer has been bound at least once.
 */
package com.belvilor.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belvilor.R;
import com.mcxiaoke.next.recycler.HeaderFooterRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHeaderFooterRecyclerAdapter<T> extends HeaderFooterRecyclerAdapter {
    /**
     * 1 means one header row; hideHeader sets it to 0 and nothing here sets it back.
     */
    int headerCount = 1;
    int footerCount = 1;
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * The adapter's own list; setItems and addItems copy elements into it rather than keeping the
     * caller's list.
     */
    protected List<T> list;
    private OnLoadMoreListener onLoadMoreListener;

    public BaseHeaderFooterRecyclerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        list = new ArrayList<T>();
    }

    @Override
    protected int getHeaderItemCount() {
        return headerCount;
    }

    public void hideHeader()
    {
        headerCount = 0;
    }

    @Override
    protected int getContentItemCount() {
        return list.size();
    }

    /**
     * Replaces the content: a list of 10 followed by setItems with 3 items leaves 3 rows.
     */
    public void setItems(List<T> itemList) {
        list.clear();
        list.addAll(itemList);
        notifyDataSetChanged();
    }
    public void addItems(List<T> itemList) {
        list.addAll(itemList);
        notifyDataSetChanged();
    }

    // 下面是关于footerview的方法
    @Override
    protected int getFooterItemCount() {
        return footerCount;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterItemViewHolder(
            ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.footer_load_more, parent, false);
        return new BelviLorFooterViewHolder(view);
    }

    /**
     * Last footer holder bound, kept so loadComplete and noMoreDate can switch its views; null
     * until the footer is first bound.
     */
    BaseHeaderFooterRecyclerAdapter<T>.BelviLorFooterViewHolder footerViewHolder;

    @Override
    protected void onBindFooterItemViewHolder(RecyclerView.ViewHolder holder,
                                              int position) {
        footerViewHolder = (BelviLorFooterViewHolder) holder;
        // Rebinding the footer sets a fresh listener, replacing the previous one on the same view.
        footerViewHolder.loadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                footerViewHolder.loadMore.setVisibility(View.GONE);
                footerViewHolder.noMore.setVisibility(View.GONE);
                footerViewHolder.progress.setVisibility(View.VISIBLE);
                // With no listener set, the footer stays on progress until loadComplete or
                // noMoreDate is called.
                if (onLoadMoreListener != null)
                    onLoadMoreListener.onLoadMore();
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void noMoreDate() {
        if (footerViewHolder != null) {
            footerViewHolder.loadMore.setVisibility(View.GONE);
            footerViewHolder.progress.setVisibility(View.GONE);
            footerViewHolder.noMore.setVisibility(View.VISIBLE);
        }
    }

    public void loadComplete() {
        if (footerViewHolder != null) {
            footerViewHolder.progress.setVisibility(View.GONE);
            footerViewHolder.noMore.setVisibility(View.GONE);
            footerViewHolder.loadMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called when the user taps load-more, after the footer has switched to progress.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    class BelviLorFooterViewHolder extends BaseViewHolder {
        @Bind(R.id.load_more)
        TextView loadMore;
        @Bind(R.id.no_more)
        TextView noMore;
        @Bind(R.id.progress)
        LinearLayout progress;

        public BelviLorFooterViewHolder(View view) {
            super(view);
        }
    }


}
