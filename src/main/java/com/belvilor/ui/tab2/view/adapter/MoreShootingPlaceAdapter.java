/*
 * Shows ShootingPlaceBean items in a recycler with the item_shooting_place layout, each row giving
 * the image, site and subject. A tap on the row's root opens ShootingPlaceActivity directly. It
 * passes the place's subject as title, its url and its id. No outside listener is involved, unlike
 * the other place adapters.
 */
package com.belvilor.ui.tab2.view.adapter;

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
import com.belvilor.bean.ShootingPlaceBean;
import com.belvilor.ui.tab2.view.ShootingPlaceActivity;

import java.util.List;

/**
 * 更多拍摄场景适配器
 */
public class MoreShootingPlaceAdapter extends BaseRecyclerAdapter<ShootingPlaceBean> {

    public MoreShootingPlaceAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new MoreShootingPlaceViewHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        // Uses the parent's context rather than the context argument. Passing false leaves
        // attaching the row to the recycler while still using the parent to build its layout
        // params.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shooting_place, parent, false);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, final int position, final List<ShootingPlaceBean> datas) {
        MoreShootingPlaceViewHolder viewHolder = (MoreShootingPlaceViewHolder) holder;
        viewHolder.contentPhoto.setImageURI(Uri.parse(datas.get(position).img));
        viewHolder.placeName.setText(datas.get(position).site);
        // site fills the name view and subject the introduction view; subject is also the title
        // sent when the row is tapped.
        viewHolder.placeIntroduce.setText(datas.get(position).subject);

        // The handler is set again on each bind, so a reused holder opens the place it shows now.
        viewHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // context is not declared in this class. Sends three extras under the keys title,
                // url and id, all read from the list when the tap happens, so a tap on row 0 sends
                // datas.get(0)'s subject, url and id.
                Intent intent=new Intent(context, ShootingPlaceActivity.class);
                intent.putExtra("title",datas.get(position).subject);
                intent.putExtra("url",datas.get(position).url);
                intent.putExtra("id",datas.get(position).id);
                context.startActivity(intent);
            }
        });
    }

    class MoreShootingPlaceViewHolder extends BaseViewHolder {

        @Bind(R.id.item_root)
        LinearLayout itemRoot;

        @Bind(R.id.content_photo)
        SimpleDraweeView contentPhoto;

        @Bind(R.id.place_name)
        TextView placeName;

        @Bind(R.id.place_introduce)
        TextView placeIntroduce;

        public MoreShootingPlaceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
