/*
 * Lists PlaceBean items in a recycler, inflating item_place for each row and showing the place's
 * name and price. createView, createViewHolder and showDatas are the hooks this class gives its
 * base adapter. showDatas fills a row and puts a tap handler on its root layout. That handler
 * reports the tapped place through the listener registered with setOnItemClickListener.
 */
package com.belvilor.ui.tab2.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseRecyclerAdapter;
import com.belvilor.base.BaseViewHolder;
import com.belvilor.bean.PlaceBean;

import java.util.List;

/**
 * 选择位置适配器
 */
public class ChoosePlaceAdapter extends BaseRecyclerAdapter<PlaceBean> {
    public ChoosePlaceAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new ChoosePlaceViewHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_place, parent, false);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, final int position, final List<PlaceBean> datas) {
        ChoosePlaceViewHolder viewHolder = (ChoosePlaceViewHolder) holder;
        viewHolder.placeName.setText(datas.get(position).placeName);
        viewHolder.placePrice.setText(datas.get(position).placePrice);
        viewHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(datas.get(position));
                }
            }
        });
    }

    class ChoosePlaceViewHolder extends BaseViewHolder {

        @Bind(R.id.place_name)
        TextView placeName;

        @Bind(R.id.place_price)
        TextView placePrice;

        @Bind(R.id.item_root)
        LinearLayout itemRoot;


        public ChoosePlaceViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Read when a tap happens, not at bind time, so a listener set after rows are on screen still
     * gets later taps.
     */
    OnItemClickListener listener;

    /**
     * Set through setOnItemClickListener; taps are dropped while it is null. Receives the tapped
     * place.
     */
    public interface OnItemClickListener {
        public void onClick(PlaceBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
