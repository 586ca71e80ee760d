/*
 * Feeds chat messages from a SixinMessageBean list to a list view. Each message is drawn from one
 * of two layouts, chosen by the message's isSend() flag. getCount, getItem and getItemId read
 * straight from the list given to the constructor. getView builds a new row for the message on
 * every call and sets only its text.
 */
package com.belvilor.ui.tab1.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.bean.SixinMessageBean;

import java.util.ArrayList;
import java.util.List;

public class SixinAdapter extends BaseAdapter {
    /**
     * The empty initial list is replaced by the constructor's argument, so the adapter reads the
     * caller's list itself and not a copy.
     */
    List<SixinMessageBean> mLists = new ArrayList<>();


    public SixinAdapter(List<SixinMessageBean> mLists, Context context) {
        this.mLists = mLists;

        this.mContext = context;
    }

    private Context mContext;

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public Object getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes whenever items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh holder and a fresh inflated row are made on every call; convertView is not
        // reused. Because of that, a recycled row built from the other layout can never reach the
        // wrong branch.
        SixinViewHolder viewHolder = new SixinViewHolder();
        View view;
        // sent and received messages use different layouts
        if (mLists.get(position).isSend()) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sixin_me, parent, false);
            viewHolder.img = (SimpleDraweeView) view.findViewById(R.id.sixin_img_me);
            viewHolder.msg = (TextView) view.findViewById(R.id.sixin_msg_me);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sixin_other, parent, false);
            viewHolder.img = (SimpleDraweeView) view.findViewById(R.id.sixin_img_other);
            viewHolder.msg = (TextView) view.findViewById(R.id.sixin_msg_other);
        }
        // Only the message text is set on the row.
        viewHolder.msg.setText(mLists.get(position).content);

        return view;
    }

    class SixinViewHolder {
        public SimpleDraweeView img;
        public TextView msg;
    }
}
