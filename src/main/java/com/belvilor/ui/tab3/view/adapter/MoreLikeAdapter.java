/*
 * Shows MoreLikeBean goods as rows with a picture, title and price, and opens
 * ComboIntroduceActivity for a tapped row. createView inflates the row, and createViewHolder wraps
 * it. showDatas fills one row from the full data list at a given position.
 */
package com.belvilor.ui.tab3.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseRecyclerAdapter;
import com.belvilor.base.BaseViewHolder;
import com.belvilor.bean.MoreLikeBean;
import com.belvilor.ui.tab1.view.ComboIntroduceActivity;

import java.util.List;

public class MoreLikeAdapter extends BaseRecyclerAdapter<MoreLikeBean> {

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new MoreLikeViewHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so the list itself adds and lays out the row.
        return LayoutInflater.from(parent
                .getContext()).inflate(R.layout.item_more_like, parent, false);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, final int position, final List<MoreLikeBean> datas) {
        MoreLikeViewHolder viewHolder = (MoreLikeViewHolder) holder;
        // Each field is read from the item at position in the list that is passed in.
        viewHolder.itemPicture.setImageURI(Uri.parse(datas.get(position).goodsImg));
        viewHolder.itemTitle.setText(datas.get(position).name);
        viewHolder.price.setText(datas.get(position).shopPrice);
        viewHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // datas and position are read when tapped, so the item at that index of the list
                // at tap time is opened, with goodsId from its id and a fixed typeId of "1".
                Intent i = new Intent(view.getContext(), ComboIntroduceActivity.class);
                i.putExtra("goodsId", datas.get(position).id);
                i.putExtra("typeId", "1");
                view.getContext().startActivity(i);
            }
        });
    }

    /**
     * Holder whose four fields the generated binder fills from item_more_like.
     */
    class MoreLikeViewHolder extends BaseViewHolder {
        @Bind(R.id.item_picture)
        SimpleDraweeView itemPicture;

        @Bind(R.id.item_title)
        TextView itemTitle;

        @Bind(R.id.price)
        TextView price;

        @Bind(R.id.item_root)
        LinearLayout itemRoot;

        public MoreLikeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
