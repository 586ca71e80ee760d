/*
 * Renders rows of GrassYouLikeBean items. createView inflates the row layout and createViewHolder
 * wraps it. showDatas then fills the picture, title and price for a position and makes the row
 * open ComboIntroduceActivity for that item.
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
import com.belvilor.bean.GrassYouLikeBean;
import com.belvilor.ui.tab1.view.ComboIntroduceActivity;

import java.util.List;

public class GrassYouLikeAdapter extends BaseRecyclerAdapter<GrassYouLikeBean> {
    public GrassYouLikeAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new GrassYouLikeViewHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it to the parent.
        return LayoutInflater.from(context).inflate(R.layout.item_grass_you_like, parent, false);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, final int position, final List<GrassYouLikeBean> datas) {
        GrassYouLikeViewHolder viewHolder = (GrassYouLikeViewHolder) holder;
        viewHolder.itemPicture.setImageURI(Uri.parse(datas.get(position).imageUrl));
        viewHolder.itemTitle.setText(datas.get(position).itemTitle);
        // The price gets a yen-sign prefix, so a newPrice of 25 shows as ￥25.
        viewHolder.newPrice.setText("￥" + datas.get(position).newPrice);
        // A new listener is set on each bind, replacing the one a recycled row held for its
        // earlier item.
        viewHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ComboIntroduceActivity.class);
                // The item is read from datas at click time using the captured position, so it
                // reflects the list as it is then.
                i.putExtra("goodsId", datas.get(position).id);
                i.putExtra("typeId", "1");
                context.startActivity(i);
            }
        });
    }

    class GrassYouLikeViewHolder extends BaseViewHolder {
        @Bind(R.id.item_picture)
        SimpleDraweeView itemPicture;
        @Bind(R.id.item_title)
        TextView itemTitle;
        @Bind(R.id.new_price)
        TextView newPrice;
        @Bind(R.id.item_root)
        LinearLayout itemRoot;

        public GrassYouLikeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
