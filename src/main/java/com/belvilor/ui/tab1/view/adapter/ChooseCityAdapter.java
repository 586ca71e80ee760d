/*
 * Recycler adapter that lists regions by name from the item_choose_city layout. Tapping a row
 * shows a toast with the city and stores the region's id and name under chooseCityId and
 * chooseCityName through SPUtils.
 */
package com.belvilor.ui.tab1.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseRecyclerAdapter;
import com.belvilor.base.BaseViewHolder;
import com.belvilor.bean.RegionIdBean;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;

import java.util.List;

public class ChooseCityAdapter extends BaseRecyclerAdapter<RegionIdBean> {
    public Context mContext ;
    public ChooseCityAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new ChooseCityViewHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewId) {
        return LayoutInflater.from(context).inflate(R.layout.item_choose_city,parent,false);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, final int position, final List<RegionIdBean> datas) {
        final ChooseCityViewHolder chooseCityViewHolder = (ChooseCityViewHolder) holder;
        chooseCityViewHolder.city.setText(datas.get(position).regionName);
        chooseCityViewHolder.city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("click");
                ToastUtil.showToast(mContext,"选择城市:" + chooseCityViewHolder.city.getText());
                // Both keys are written on every tap, so the stored id and name always come from
                // the same row.
                SPUtils.put(mContext, "chooseCityId", datas.get(position).regionId);
                SPUtils.put(mContext, "chooseCityName", datas.get(position).regionName);
            }
        });


    }


    class ChooseCityViewHolder extends BaseViewHolder{
        @Bind(R.id.city)
        TextView city;
        public ChooseCityViewHolder(View itemView) {
            super(itemView);

        }
    }
}
