/*
 * Drives a RecyclerView list of wedding photo shares topped by one header row. setHeader stores
 * the header payload and refreshes the list. Each header bind then fills the banner, the hot
 * shooting places grid, the tag tips and the footer ad from that payload, and launches activities
 * from their clicks. Content rows are filled from the base class list, one WeddingPhotoShareBean
 * per row. The adapter itself is the click listener for the header's two text actions, which
 * onClick tells apart by view id.
 */
package com.belvilor.ui.tab2.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseHeaderFooterRecyclerAdapter;
import com.belvilor.base.BaseViewHolder;
import com.belvilor.bean.BannerBean;
import com.belvilor.bean.ShootingPlaceBean;
import com.belvilor.bean.WeddingPhotoShareBean;
import com.belvilor.rest.resp.WeddingPhotoResp;
import com.belvilor.ui.common.activity.AdWebActivity;
import com.belvilor.ui.common.activity.LoginActivity;
import com.belvilor.ui.common.activity.TagResultActivity;
import com.belvilor.ui.common.view.FullyGridLayoutManager;
import com.belvilor.ui.common.view.LocalImageHolderView;
import com.belvilor.ui.common.view.TipLayout;
import com.belvilor.ui.tab2.view.DoneBillingIntroduceActivity;
import com.belvilor.ui.tab2.view.MoreShootingPlaceActivity;
import com.belvilor.ui.tab2.view.ShootingPlaceActivity;
import com.belvilor.ui.tab2.view.newBillingActivity;
import com.belvilor.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class WeddingPhotoAdapter extends BaseHeaderFooterRecyclerAdapter<WeddingPhotoShareBean> implements View.OnClickListener {
    /**
     * Header payload. It stays null until setHeader, and while it is null the header row binds
     * with no content.
     */
    private WeddingPhotoResp.WeddingPhotoBean data;
    /**
     * Grid adapter of the latest header bind, replaced on each bind.
     */
    private HotShootingPlaceAdapter hotShootingPlaceAdapter;
    /**
     * Banner list taken from the latest header bind that had data.
     */
    private List<BannerBean> bannerBeanList;

    public WeddingPhotoAdapter(Context context) {
        super(context);
    }

    /**
     * Refreshes the whole list rather than only the header, so content rows rebind too.
     */
    public void setHeader(WeddingPhotoResp.WeddingPhotoBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.header_wedding_photo, parent, false);

        return new WeddingPhotoHeaderViewHolder(view);
    }


    @Override
    protected RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_weddingphoto_share, parent, false);
        return new WeddingPhotoShareViewHolder(view);
    }

    @Override
    protected void onBindHeaderItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WeddingPhotoHeaderViewHolder holder = (WeddingPhotoHeaderViewHolder) viewHolder;

        // With no payload, this call leaves the header as it is, setting no views and attaching no
        // listeners.
        if (data != null) {

            bannerBeanList = data.bannerBeanList;
            // Pages are set only for a non-empty list. The cast below needs the list to actually
            // be an ArrayList.
            if (bannerBeanList != null && bannerBeanList.size() != 0) {
                holder.banner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, (ArrayList<BannerBean>) bannerBeanList)
                        .setPageIndicator(new int[]{R.drawable.banner_shape_point_normal, R.drawable.banner_shape_point_select})
                        .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer)
                        .notifyDataSetChange();

            }

            // Auto-scrolling every 4000 ms starts whether or not pages were set in this bind.
            holder.banner.startTurning(4000);
            // Each bind gives the grid a new three-column layout manager and a new adapter, and
            // that adapter receives data.shootingPlaceBeanList further down.
            holder.hotShootingPlace.setLayoutManager(new FullyGridLayoutManager(context, 3));
            hotShootingPlaceAdapter = new HotShootingPlaceAdapter(context);
            holder.hotShootingPlace.setAdapter(hotShootingPlaceAdapter);
            hotShootingPlaceAdapter.setOnItemClickListener(new HotShootingPlaceAdapter.OnItemClickListener() {
                @Override
                public void onClick(ShootingPlaceBean data) {
                    // The chosen place's subject, url and id go to ShootingPlaceActivity as
                    // string-keyed extras.
                    Intent i = new Intent(context, ShootingPlaceActivity.class);
                    i.putExtra("title",data.subject);
                    i.putExtra("url", data.url);
                    i.putExtra("id", data.id);
                    context.startActivity(i);
                }
            });
            // The image and click target are set only when the payload carries ad1.
            if (data.ad1!=null) {
                final BannerBean ad1 = data.ad1;
                holder.footAd.setImageURI(Uri.parse(ad1.image));
                holder.footAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the ad bound here with its image, which header data without an
                        // ad leaves in place.
                        context.startActivity(AdWebActivity.getCallingIntent(context, ad1.url, ad1.name));
                    }
                });
            }
            hotShootingPlaceAdapter.setItems(data.shootingPlaceBeanList);

            // Tapping a tip opens TagResultActivity in wedding photo mode, with the tip name as
            // its title.
            holder.hotTipLayout.setItem(data.tagBeanList);
            holder.hotTipLayout.setOnTipClickListener(new TipLayout.OnTipClickListener() {
                @Override
                public void onClick(String tipName) {
                    Intent intent = new Intent(context, TagResultActivity.class);
                    intent.putExtra(TagResultActivity.TYPE, TagResultActivity.TYPE_WEDDING_PHOTO);
                    intent.putExtra(TagResultActivity.TITLE, tipName);
                    context.startActivity(intent);
                }
            });
            // Both text actions share this adapter's onClick, which routes them by view id.
            holder.iWannaBuy.setOnClickListener(this);

            holder.moreShootingPlace.setOnClickListener(this);
        }
    }



    @Override
    protected void onBindContentItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WeddingPhotoShareViewHolder holder = (WeddingPhotoShareViewHolder) viewHolder;

        // position is used directly as an index into list. The bean's headImg, img, subject and
        // weddingDate fill the row.
        final WeddingPhotoShareBean bean = list.get(position);
        holder.headPhoto.setImageURI(Uri.parse(bean.headImg));
        holder.contentPhoto.setImageURI(Uri.parse(bean.img));
        holder.itemTitle.setText(bean.subject);


        holder.shootingDate.setText(bean.weddingDate);
         // The listener is replaced on every bind and captures this row's bean, so a recycled
         // holder opens the share of the bean bound last.
         holder.contentPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View v) {
                 Intent i = new Intent(context, DoneBillingIntroduceActivity.class);
                 i.putExtra("share_id",bean.shareId);
                 Log.e("share_id",String.valueOf(bean.shareId));
                 context.startActivity(i);
             }
         });
     }

    /**
     * Handles only the two header ids. Any other view id falls through the switch without action.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.i_wanna_buy:
                // no stored user id means the user is not logged in
                if (String.valueOf(SPUtils.get(context, "userId", "")).equals("") || String.valueOf(SPUtils.get(context, "userId", ""))==null) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    // Any non-empty stored userId counts as logged in and opens
                    // newBillingActivity.
                    Intent i = new Intent(context, newBillingActivity.class);
                    context.startActivity(i);
                }
                break;
            case R.id.more_shooting_place:
                // Opens the full shooting place list with no extras.
                Intent i = new Intent(context, MoreShootingPlaceActivity.class);
                context.startActivity(i);
                break;

        }
    }

    class WeddingPhotoHeaderViewHolder extends BaseViewHolder {
        @Bind(R.id.banner)
        ConvenientBanner banner;

        @Bind(R.id.i_wanna_buy)
        TextView iWannaBuy;

        @Bind(R.id.hot_tip)
        TipLayout hotTipLayout;

        @Bind(R.id.more_shooting_place)
        TextView moreShootingPlace;

        @Bind(R.id.hot_shooting_place)
        RecyclerView hotShootingPlace;

        @Bind(R.id.foot_ad)
        SimpleDraweeView footAd;

        public WeddingPhotoHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row holder for one share. Its ViewBinder binds these ids from the item_weddingphoto_share
     * layout.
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
