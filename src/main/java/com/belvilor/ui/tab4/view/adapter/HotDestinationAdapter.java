/*
 * Shows CommandBean items as hot-destination cells inflated from item_hot_shooting_place. The
 * inherited base calls createView to inflate a cell, createViewHolder to wrap it, and showDatas to
 * fill it. Tapping a cell opens HoneymoonIntroduceActivity for that item. HoneymoonAdapter creates
 * this adapter on each header bind and hands it the payload's destination list.
 */
package com.belvilor.ui.tab4.view.adapter;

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
import com.belvilor.bean.CommandBean;
import com.belvilor.ui.tab4.view.HoneymoonIntroduceActivity;

import java.util.List;

public class HotDestinationAdapter extends BaseRecyclerAdapter<CommandBean> {
    public HotDestinationAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new HotDestinationViewHolder(view);
    }

    /**
     * Inflates with attachToRoot false, so the parent provides layout params but the RecyclerView
     * adds the view itself.
     */
    @Override
    protected View createView(Context context, ViewGroup parent, int type) {
        return LayoutInflater.from(context).inflate(R.layout.item_hot_shooting_place,parent,false);
    }

    /**
     * Reads the item at position from datas for image, name and brief. Uri.parse throws if
     * goodsImg is null.
     */
    @Override
    protected void showDatas(BaseViewHolder holder, final int position, final List<CommandBean> datas) {
        HotDestinationViewHolder viewHolder = (HotDestinationViewHolder)holder;

        viewHolder.itemPhoto.setImageURI(Uri.parse(datas.get(position).goodsImg));
        viewHolder.placeName.setText(datas.get(position).goodsName);
        viewHolder.placeIntroduce.setText(datas.get(position).goodsBrief);
        // The listener captures position and the list, not the bean, so it looks up
        // datas.get(position) at click time. Its extras use the goodsId and title keys shared with
        // the other adapters that open this activity.
        viewHolder.itemPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HoneymoonIntroduceActivity.class);
                intent.putExtra("goodsId", datas.get(position).goodsId);
                intent.putExtra("title", datas.get(position).goodsName);
                context.startActivity(intent);
            }
        });
    }

    class HotDestinationViewHolder  extends BaseViewHolder {
        @Bind(R.id.item_photo)
        SimpleDraweeView itemPhoto;
        @Bind(R.id.place_name)
        TextView placeName;
        @Bind(R.id.place_introduce)
        TextView placeIntroduce;
        @Bind(R.id.item_place)
        LinearLayout itemPlace;
        public HotDestinationViewHolder(View itemView) {
            super(itemView);
        }
    }
}
