/*
 * Renders KingOfActivityBean rows. createView inflates the row layout and createViewHolder wraps
 * it. showDatas fills the title, picture and introduction, then makes the row container open
 * ActivityWebActivity with the item's url, name and id.
 */
package com.belvilor.ui.tab3.view.adapter;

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
import com.belvilor.bean.KingOfActivityBean;
import com.belvilor.ui.tab3.view.ActivityWebActivity;

import java.util.List;

public class KingOfActivityAdapter extends BaseRecyclerAdapter<KingOfActivityBean> {
    public KingOfActivityAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new KingOfActivityViewHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached to it, since the list attaches
        // rows itself.
        return LayoutInflater.from(context).inflate(R.layout.item_king_of_activity, parent, false);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, final int position, final List<KingOfActivityBean> datas) {
        KingOfActivityViewHolder viewHolder = (KingOfActivityViewHolder) holder;
        viewHolder.itemTitle.setText(datas.get(position).name);
        viewHolder.itemPicture.setImageURI(Uri.parse(datas.get(position).campaignImg));
        viewHolder.itemIntroduce.setText(datas.get(position).campaignInfo);
        // The click listener is reset on every bind, so a recycled container never opens the item
        // it showed before.
        viewHolder.itemKingOfActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up at click time with the captured position, and
                // getCallingIntent gets its url, name and id in that order.
                context.startActivity(ActivityWebActivity.getCallingIntent(context, datas.get(position).url, datas.get(position).name, datas.get(position).id));
            }
        });
    }

    class KingOfActivityViewHolder extends BaseViewHolder {
        @Bind(R.id.item_picture)
        SimpleDraweeView itemPicture;
        @Bind(R.id.item_title)
        TextView itemTitle;
        @Bind(R.id.item_introduce)
        TextView itemIntroduce;
        @Bind(R.id.item_king_of_activity)
        LinearLayout itemKingOfActivity;

        public KingOfActivityViewHolder(View itemView) {
            super(itemView);
        }
    }
}
