/*
 * Shows a list of image URI strings, one row each, in the single_photo layout. Each row's holder
 * parses its string as a Uri and gives it to the image view. Local pictures come in through
 * addItem, which turns a filesystem path into a file URI before the list refreshes.
 */
package com.belvilor.ui.tab2.view.adapter;

import android.net.Uri;
import android.view.View;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseListAdapter;
import com.belvilor.base.BaseListViewHolder;

/**
 * 单品大图片适配器
 */
public class BillingPhotoAdapter extends BaseListAdapter<String> {

    @Override
    protected int getLayoutId() {
        return R.layout.single_photo;
    }

    @Override
    protected BaseListViewHolder getViewHolder(View view) {
        return new BillingPhotoViewHolder(view);
    }

    class BillingPhotoViewHolder extends BaseListViewHolder<String> {

        @Bind(R.id.user_head_photo)
        SimpleDraweeView userHeadPhoto;


        public BillingPhotoViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(String bean, int position) {
            // The string must already carry a scheme to load, which is why addItem adds one to
            // plain paths.
            userHeadPhoto.setImageURI(Uri.parse(bean));
        }
    }

    public void addItem(String path){
        datas.add("file://"+path);
        // itemCount is kept equal to the list size before the refresh, so the new item is counted
        // when the list redraws.
        itemCount=datas.size();
        notifyDataSetChanged();
    }

}
