/*
 * Shows CommandBean items as vertical rows inflated from item_newest_command, with the same
 * createView, createViewHolder and showDatas flow as HotDestinationAdapter. Tapping a row opens
 * HoneymoonIntroduceActivity for that item. HoneymoonAdapter builds a new instance on every header
 * bind, sets a linear layout manager for it, and passes it the payload's newest list.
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

public class NewestCommandAdapter extends BaseRecyclerAdapter<CommandBean> {
    public NewestCommandAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new NewestCommandViewHolder(view);
    }

    /**
     * attachToRoot is false, so the inflated row is returned detached and the list adds it.
     */
    @Override
    protected View createView(Context context, ViewGroup parent, int type) {
        return LayoutInflater.from(context).inflate(R.layout.item_newest_command, parent, false);
    }

    /**
     * Fills title, brief and picture from datas at position. A null goodsImg makes Uri.parse throw
     * before the click listener is set.
     */
    @Override
    protected void showDatas(BaseViewHolder holder, final int position, final List<CommandBean> datas) {
        NewestCommandViewHolder viewHolder = (NewestCommandViewHolder) holder;
        viewHolder.itemTitle.setText(datas.get(position).goodsName);
        viewHolder.itemIntroduce.setText(datas.get(position).goodsBrief);
        viewHolder.itemPicture.setImageURI(Uri.parse(datas.get(position).goodsImg));
        // The click reads datas.get(position) only when tapped, so it shows whatever item sits at
        // that index in the captured list at that moment.
        viewHolder.itemNewestCommand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HoneymoonIntroduceActivity.class);
                intent.putExtra("goodsId", datas.get(position).goodsId);
                intent.putExtra("title", datas.get(position).goodsName);
                context.startActivity(intent);
            }
        });
    }

    class NewestCommandViewHolder extends BaseViewHolder {
        @Bind(R.id.item_picture)
        SimpleDraweeView itemPicture;
        @Bind(R.id.item_title)
        TextView itemTitle;
        @Bind(R.id.item_introduce)
        TextView itemIntroduce;
        @Bind(R.id.item_newest_command)
        LinearLayout itemNewestCommand;
        public NewestCommandViewHolder(View itemView) {
            super(itemView);
        }
    }
}
