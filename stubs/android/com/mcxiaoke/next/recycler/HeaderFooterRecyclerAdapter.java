// Stand-in for HeaderFooterRecyclerAdapter of mcxiaoke's next library (com.mcxiaoke.next.recycler):
// a RecyclerView adapter with header rows, content rows and footer rows.
package com.mcxiaoke.next.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Rows run headers, then contents, then footers; each part is created and bound with its own
 * position, counted from 0 within that part.
 */
public abstract class HeaderFooterRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    protected abstract int getHeaderItemCount();

    protected abstract int getFooterItemCount();

    protected abstract int getContentItemCount();

    protected abstract RecyclerView.ViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType);

    protected abstract RecyclerView.ViewHolder onCreateFooterItemViewHolder(ViewGroup parent, int viewType);

    protected abstract RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindHeaderItemViewHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract void onBindFooterItemViewHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract void onBindContentItemViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return getHeaderItemCount() + getContentItemCount() + getFooterItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderItemCount();
        if (position < headers) {
            return TYPE_HEADER;
        }
        return position < headers + getContentItemCount() ? 0 : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderItemViewHolder(parent, viewType);
        }
        if (viewType == TYPE_FOOTER) {
            return onCreateFooterItemViewHolder(parent, viewType);
        }
        return onCreateContentItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headers = getHeaderItemCount();
        int contents = getContentItemCount();
        if (position < headers) {
            onBindHeaderItemViewHolder(holder, position);
        } else if (position < headers + contents) {
            onBindContentItemViewHolder(holder, position - headers);
        } else {
            onBindFooterItemViewHolder(holder, position - headers - contents);
        }
    }
}
