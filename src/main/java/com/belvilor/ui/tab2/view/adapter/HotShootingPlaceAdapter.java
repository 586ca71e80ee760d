/*
 * Shows ShootingPlaceBean items in a recycler, one item_hot_shooting_place row each, with the
 * bean's image, subject and site. A tap on a row's item_place layout goes to the listener set
 * through setOnItemClickListener, which receives the tapped bean.
 */
package com.belvilor.ui.tab2.view.adapter;

import android.content.Context;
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

import java.util.List;

/**
 * 热门拍摄场景适配器
 */
public class HotShootingPlaceAdapter extends BaseRecyclerAdapter<ShootingPlaceBean> {

    public HotShootingPlaceAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new HotShootingPlaceViewHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_hot_shooting_place, parent, false);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, final int position, final List<ShootingPlaceBean> datas) {
        HotShootingPlaceViewHolder viewHolder = (HotShootingPlaceViewHolder) holder;
        // img is parsed as a Uri for the image view. subject fills the name view and site the
        // introduction view, the reverse of the pairing in the more-places list.
        viewHolder.itemPhoto.setImageURI(Uri.parse(datas.get(position).img));
        viewHolder.placeName.setText(datas.get(position).subject);
        viewHolder.placeIntroduce.setText(datas.get(position).site);
        // The handler is replaced on each bind, and position and datas are read at tap time, so a
        // tap on row 2 reports datas.get(2).
        viewHolder.itemPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is not checked for null here, so setOnItemClickListener must be
                // called before the user can tap a row.
                listener.onClick(datas.get(position));
            }
        });
    }

    class HotShootingPlaceViewHolder extends BaseViewHolder {

        @Bind(R.id.item_photo)
        SimpleDraweeView itemPhoto;

        @Bind(R.id.place_name)
        TextView placeName;

        @Bind(R.id.place_introduce)
        TextView placeIntroduce;

        @Bind(R.id.item_place)
        LinearLayout itemPlace;

        public HotShootingPlaceViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        public void onClick(ShootingPlaceBean bean);
    }

    /**
     * A single listener serves every row, and handlers read this field when tapped, so setting a
     * new one takes effect for all rows at once.
     */
    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
