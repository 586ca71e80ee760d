/*
 * Shows a list of NoticeBean messages in a RecyclerView through BaseRecyclerAdapter. createView
 * inflates item_message for a row, and createViewHolder wraps it in MessageViewHolder, whose
 * fields ButterKnife fills. showDatas then copies the bean at each position into that row. Each
 * bean's unread flag decides whether the row's red dot shows.
 */
package com.belvilor.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseRecyclerAdapter;
import com.belvilor.base.BaseViewHolder;
import com.belvilor.bean.NoticeBean;

import java.util.List;

public class MessageAdapter extends BaseRecyclerAdapter<NoticeBean> {

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new MessageViewHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup viewGroup, int viewType) {
        // Inflates with the parent but with attachToRoot false, so the parent's layout params
        // apply and the RecyclerView itself adds the row.
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message, viewGroup, false);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, int position, final List<NoticeBean> datas) {
        MessageViewHolder viewHolder = (MessageViewHolder) holder;
        final NoticeBean bean = datas.get(position);
        viewHolder.title.setText(bean.getMessageType());
        viewHolder.content.setText(bean.lastMessage);
        viewHolder.time.setText(bean.time);
        // Both branches set visibility, because a recycled holder may still show the dot from the
        // bean it displayed last.
        if (bean.unRead()) {
            viewHolder.redPoint.setVisibility(View.VISIBLE);
        } else {
            viewHolder.redPoint.setVisibility(View.GONE);
        }
        // A new listener replaces the previous one on each bind, so a click refers to the bean now
        // at this position.
        viewHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (bean.param) {
                    case "1":
                        break;
                    default:
                        break;
                }
            }
        });
    }

    class MessageViewHolder extends BaseViewHolder {

        @Bind(R.id.item_picture)
        SimpleDraweeView itemPicture;
        @Bind(R.id.red_point)
        ImageView redPoint;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.item_root)
        LinearLayout itemRoot;

        public MessageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
