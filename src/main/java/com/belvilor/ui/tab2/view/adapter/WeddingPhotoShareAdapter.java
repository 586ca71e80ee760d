/*
 * Shows wedding photo shares as a plain RecyclerView list, one item_weddingphoto_share row per
 * WeddingPhotoShareBean. createView inflates a row and createViewHolder wraps it in the share
 * holder. showDatas then fills that holder from datas at the given position and makes its content
 * photo open DoneBillingIntroduceActivity for that share.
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
import com.belvilor.bean.WeddingPhotoShareBean;
import com.belvilor.ui.tab2.view.DoneBillingIntroduceActivity;

import java.util.List;

public class WeddingPhotoShareAdapter extends BaseRecyclerAdapter<WeddingPhotoShareBean> {


    public WeddingPhotoShareAdapter(Context context) {
        super(context);
    }

    /**
     * The cast in showDatas relies on every holder coming from here.
     */
    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new WeddingPhotoShareViewHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_weddingphoto_share, parent, false);
    }

    /**
     * Fills the row as WeddingPhotoAdapter fills its content rows.
     */
    @Override
    protected void showDatas(BaseViewHolder holder, final int position, final List<WeddingPhotoShareBean> datas) {
        // Each field reads datas.get(position) afresh, so position must be a valid index into
        // datas.
        WeddingPhotoShareViewHolder viewHolder = (WeddingPhotoShareViewHolder) holder;
        viewHolder.headPhoto.setImageURI(Uri.parse(datas.get(position).headImg));
        viewHolder.contentPhoto.setImageURI(Uri.parse(datas.get(position).img));
        viewHolder.itemTitle.setText(datas.get(position).subject);
        viewHolder.shootingDate.setText(datas.get(position).weddingDate);
       // The click reads datas.get(position) when tapped, not at bind time, so it opens whatever
       // share sits at that index by then.
       viewHolder.contentPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, DoneBillingIntroduceActivity.class);
                i.putExtra("share_id", datas.get(position).shareId);
                context.startActivity(i);
            }
        });
    }

    /**
     * Has the same ids and view types as the share holder of WeddingPhotoAdapter, but is bound by
     * its own ViewBinder.
     */
    class WeddingPhotoShareViewHolder extends BaseViewHolder {
        @Bind(R.id.head_photo)
        SimpleDraweeView headPhoto;
        @Bind(R.id.item_title)
        TextView itemTitle;
        @Bind(R.id.linearLayout2)
        LinearLayout linearLayout2;
        @Bind(R.id.content_photo)
        SimpleDraweeView contentPhoto;
        @Bind(R.id.shooting_date)
        TextView shootingDate;

        public WeddingPhotoShareViewHolder(View itemView) {
            super(itemView);
        }
    }
}
