/*
 * Displays a list of ComboCommentsBean comments through the base recycler adapter. createView
 * inflates one item_comment_list row, and createViewHolder wraps that row in a CommentViewHolder,
 * whose fields the matching ViewBinder assigns. showDatas then copies the bean at a position into
 * those fields. The base adapter owns the item list and decides when each hook runs.
 */
package com.belvilor.ui.tab1.view.adapter;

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
import com.belvilor.bean.ComboCommentsBean;

import java.util.List;

public class CommentAdapter extends BaseRecyclerAdapter<ComboCommentsBean> {
    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new CommentViewHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        // attachToRoot is false because the parent is passed only for its layout params; the
        // adapter attaches the row itself.
        return LayoutInflater.from(context).inflate(R.layout.item_comment_list, parent, false);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, int position, List<ComboCommentsBean> datas) {
        // The cast holds because createViewHolder only ever returns a CommentViewHolder.
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        viewHolder.addTime.setText(datas.get(position).addTime);
        viewHolder.content.setText(datas.get(position).content);
        viewHolder.userName.setText(datas.get(position).userName);
        // Uri.parse does not accept null, so every bean needs a non-null headimg; the drawee view
        // loads the avatar from the parsed Uri.
        viewHolder.headImg.setImageURI(Uri.parse(datas.get(position).headimg));
    }

    class CommentViewHolder extends BaseViewHolder {

        @Bind(R.id.comment_root)
        LinearLayout commentRoot;
        @Bind(R.id.headImg)
        SimpleDraweeView headImg;
        @Bind(R.id.userName)
        TextView userName;
        @Bind(R.id.addTime)
        TextView addTime;
        @Bind(R.id.content)
        TextView content;

        public CommentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
