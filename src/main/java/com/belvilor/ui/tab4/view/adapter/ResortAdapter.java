/*
 * Shows HoneymoonListBean items as resort rows in a list-style adapter. The base class inflates
 * the layout from getLayoutId, wraps it through getViewHolder, and calls the holder's bind with
 * each bean. Rows here only show data and set no click listener.
 */
package com.belvilor.ui.tab4.view.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseListAdapter;
import com.belvilor.base.BaseListViewHolder;
import com.belvilor.bean.HoneymoonListBean;

public class ResortAdapter extends BaseListAdapter {


    @Override
    protected int getLayoutId() {
        return R.layout.item_resort;
    }

    @Override
    protected BaseListViewHolder getViewHolder(View view) {
        return new ResortViewHolder(view);
    }

    class ResortViewHolder extends BaseListViewHolder<HoneymoonListBean> {
        @Bind(R.id.item_logo)
        SimpleDraweeView itemLogo;
        @Bind(R.id.item_title)
        TextView itemTitle;
        @Bind(R.id.content_photo)
        SimpleDraweeView contentPhoto;
        @Bind(R.id.introduce)
        TextView introduce;

        public ResortViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Fills logo, title, brief and photo from the bean. Uri.parse throws on a null shopLogo or
         * goodsImg. The position argument is not used.
         */
        @Override
        public void bind(HoneymoonListBean bean, int position) {
            itemLogo.setImageURI(Uri.parse(bean.shopLogo));
            itemTitle.setText(bean.goodsName);
            introduce.setText(bean.goodsBrief);
            contentPhoto.setImageURI(Uri.parse(bean.goodsImg));
        }
    }
}
