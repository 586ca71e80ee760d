/*
 * Displays each ComboIntroduceFittingBean as an image from goodsImg and a name from goodsName in
 * the item_combo_service_list layout. Rows have no click handling. createView inflates the row,
 * createViewHolder wraps it in a ServiceViewHolder, and showDatas fills it.
 */
package com.belvilor.ui.tab1.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseRecyclerAdapter;
import com.belvilor.base.BaseViewHolder;
import com.belvilor.bean.ComboIntroduceFittingBean;

import java.util.List;

public class ComboServiceListAdapter extends BaseRecyclerAdapter<ComboIntroduceFittingBean> {


    public ComboServiceListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new ServiceViewHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_combo_service_list,parent,false);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, int position, List<ComboIntroduceFittingBean> datas) {
        // The cast holds because createViewHolder returns only ServiceViewHolder instances.
        ServiceViewHolder viewHolder = (ServiceViewHolder) holder;
        // Uri.parse throws if goodsImg is null.
        viewHolder.img.setImageURI(Uri.parse(datas.get(position).goodsImg));
        viewHolder.name.setText(datas.get(position).goodsName);

    }

     class ServiceViewHolder extends BaseViewHolder{


        @Bind(R.id.combo_img)
        SimpleDraweeView img;
        @Bind(R.id.service_name)
        TextView name;

        public ServiceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
