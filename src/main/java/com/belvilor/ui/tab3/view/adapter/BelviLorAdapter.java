/*
 * Drives a list that has one header row followed by content rows of merchant entries. The header
 * is filled from a HomeResp.Home object passed in through setHeader. It shows an auto-turning
 * banner, three recommendation images, a footer ad and two nested lists, and its image taps open
 * AdWebActivity. Content rows come from the inherited list of HomeAdListBean items. Each row can
 * send a follow request through RestClient or open the merchant page. Until setHeader supplies a
 * non-null home, the header views stay unfilled, and each call rebinds every row.
 */
package com.belvilor.ui.tab3.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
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
import com.belvilor.bean.HomeAdListBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.CollectShopResp;
import com.belvilor.rest.resp.HomeResp;
import com.belvilor.ui.common.activity.AdWebActivity;
import com.belvilor.ui.common.view.FullyGridLayoutManager;
import com.belvilor.ui.common.view.FullyLinearLayoutManager;
import com.belvilor.ui.common.view.LocalImageHolderView;
import com.belvilor.ui.tab1.view.MerchantIntroduceActivity;
import com.belvilor.ui.tab3.view.MoreActivityActivity;
import com.belvilor.ui.tab3.view.MoreGoodsActivity;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * function: 婚嫁世界适配器
 */
public class BelviLorAdapter
        extends BaseHeaderFooterRecyclerAdapter<HomeAdListBean>
        implements View.OnClickListener {
    /**
     * Data for the header row. It stays null until setHeader, and the header click listeners read
     * it when tapped rather than when bound.
     */
    private HomeResp.Home home;

    public BelviLorAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getHeaderItemCount() {
        // Exactly one header position comes before the content rows, whether or not home has been
        // set.
        return 1;
    }

    public void setHeader(HomeResp.Home home) {
        this.home = home;
        // notifyDataSetChanged rebinds the header and every content row, so the new home is drawn
        // at once.
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.header_belvilor, parent, false);
        return new BelviLorHeaderViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_content, parent, false);
        return new BelviLorViewHolder(view);
    }

    @Override
    protected void onBindHeaderItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BelviLorHeaderViewHolder viewHolder = (BelviLorHeaderViewHolder) holder;
        // With no home yet, the header keeps its inflated layout untouched and none of the banner,
        // ad or nested-list setup below runs.
        if (null != home) {
            // banner
            viewHolder.banner
                    .setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                        // Each banner page gets a new LocalImageHolderView. The raw ArrayList cast
                        // below requires home.banner to be an ArrayList at runtime.
                        @Override
                        public LocalImageHolderView createHolder() {
                            return new LocalImageHolderView();
                        }
                    }, (ArrayList) home.banner)
                    .setPageIndicator(new int[]{R.drawable.banner_shape_point_normal,
                            R.drawable.banner_shape_point_select})
                    .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer).notifyDataSetChange();

            // Pages advance every 4000 ms, and this call repeats on each header rebind.
            viewHolder.banner.startTurning(4000L);
            // recommend
            viewHolder.recommendAction.setImageURI(Uri.parse(home.ad1.get(0).image));
            viewHolder.recommendAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URL and title are read from home at tap time, so a later setHeader
                    // changes where an existing listener leads.
                    context.startActivity(
                            AdWebActivity.getCallingIntent(context, home.ad1.get(0).url, home.ad1.get(0).name));
                }
            });
            // Index 1 feeds recommendStore and index 2 feeds recommendTravel, so home.ad1 needs at
            // least three entries or binding throws IndexOutOfBoundsException.
            viewHolder.recommendStore.setImageURI(Uri.parse(home.ad1.get(1).image));
            viewHolder.recommendStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(
                            AdWebActivity.getCallingIntent(context, home.ad1.get(1).url, home.ad1.get(1).name));
                }
            });
            viewHolder.recommendTravel.setImageURI(Uri.parse(home.ad1.get(2).image));
            viewHolder.recommendTravel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(
                            AdWebActivity.getCallingIntent(context, home.ad1.get(2).url, home.ad1.get(2).name));
                }
            });
            // ad
            viewHolder.footAd.setImageURI(Uri.parse(home.ad2.image));
            // home.ad2 is a single entry, not a list, and its url and name become the
            // AdWebActivity arguments.
            viewHolder.footAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(
                            AdWebActivity.getCallingIntent(context, home.ad2.url, home.ad2.name));
                }
            });
            // 猜你喜欢
            viewHolder.likeRecycler.setLayoutManager(new FullyGridLayoutManager(context, 3));
            // New nested adapters are built on every header bind. The like grid is three columns
            // wide through FullyGridLayoutManager.
            GrassYouLikeAdapter grassYouLikeAdapter = new GrassYouLikeAdapter(context);
            viewHolder.likeRecycler.setAdapter(grassYouLikeAdapter);
            // 活动王国
            viewHolder.kingOfActivity.setLayoutManager(new FullyLinearLayoutManager(context));
            KingOfActivityAdapter kingOfActivityAdapter = new KingOfActivityAdapter(context);
            viewHolder.kingOfActivity.setAdapter(kingOfActivityAdapter);
            // adapter set data
            grassYouLikeAdapter.setItems(home.like);
            kingOfActivityAdapter.setItems(home.campaign);

            // Both links share the adapter's onClick, which tells them apart by view id.
            viewHolder.likeMore.setOnClickListener(this);
            viewHolder.activityMore.setOnClickListener(this);
        }
    }

    @Override
    protected void onBindContentItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // bean is final, so the listeners below keep this row's item as it was at bind time.
        final HomeAdListBean bean = list.get(position);
        final BelviLorViewHolder viewHolder = (BelviLorViewHolder) holder;
        viewHolder.itemLogo.setImageURI(Uri.parse(bean.logoUrl));
        viewHolder.itemTitle.setText(bean.itemTitle);
        viewHolder.itemType.setText(bean.type);
        // isAttention picks the label: the already-followed text when true, the follow text
        // otherwise.
        if (bean.isAttention()) {
            viewHolder.attention.setText("已关注");
        } else {
            viewHolder.attention.setText("关注");
        }
        viewHolder.attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap sends a follow request, and the label only ever moves to the followed
                // text, never back.
                setAttention(bean.supplierId, viewHolder.attention);
            }
        });
        viewHolder.itemPicture.setImageURI(Uri.parse(bean.photoUrl));
        viewHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the merchant page with the row's supplierId as the "supplierId" extra.
                Intent i = new Intent(context, MerchantIntroduceActivity.class);
                i.putExtra("supplierId", bean.supplierId);
                context.startActivity(i);
            }
        });
    }

    /**
     * Sends the stored userId, or an empty string when none is stored, together with shopId to
     * collectShop asynchronously.
     */
    private void setAttention(String shopId, final TextView attention) {
        RestClient.getClient()
                .collectShop(SPUtils.get(context, "userId", "").toString(), shopId)
                .enqueue(new Callback<CollectShopResp>() {
                    @Override
                    public void onResponse(Response<CollectShopResp> response, Retrofit retrofit) {
                        CollectShopResp resp = response.body();
                        // A null body and a reply that is not ok both take the else branch. A null
                        // body shows the network message, and any other reply shows
                        // resp.getError().
                        if (resp != null && resp.isOk()) {
                            attention.setText("已关注");
                            ToastUtil.showToast(context, resp.info);
                        } else {
                            ToastUtil.showToast(context, resp == null ? "网络连接异常" : resp.getError());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Transport failures show the same network message as a null body.
                        ToastUtil.showToast(context, "网络连接异常");
                    }
                });
    }

    @Override
    public void onClick(View view) {
        Intent i;
        // Views with any other id fall through the switch and nothing happens.
        switch (view.getId()) {
            case R.id.like_more:
                i = new Intent(context, MoreGoodsActivity.class);
                context.startActivity(i);
                break;
            case R.id.activity_more:
                i = new Intent(context, MoreActivityActivity.class);
                context.startActivity(i);
                break;
        }
    }

    /**
     * Header holder whose fields the generated binder fills from header_belvilor.
     */
    class BelviLorHeaderViewHolder extends BaseViewHolder {
        @Bind(R.id.banner)
        ConvenientBanner<BannerBean> banner;

        @Bind(R.id.recommend_action)
        SimpleDraweeView recommendAction;

        @Bind(R.id.recommend_travel)
        SimpleDraweeView recommendTravel;

        @Bind(R.id.recommend_store)
        SimpleDraweeView recommendStore;

        @Bind(R.id.like_more)
        TextView likeMore;

        @Bind(R.id.activity_more)
        TextView activityMore;

        @Bind(R.id.like_recycler)
        RecyclerView likeRecycler;

        @Bind(R.id.king_of_activity)
        RecyclerView kingOfActivity;

        @Bind(R.id.foot_ad)
        SimpleDraweeView footAd;

        Context context;

        public BelviLorHeaderViewHolder(View view) {
            super(view);
            // Taken from the inflated view when the holder is created.
            context = view.getContext();
        }
    }

    /**
     * Content-row holder filled from item_home_content.
     */
    class BelviLorViewHolder extends BaseViewHolder {
        @Bind(R.id.item_logo)
        SimpleDraweeView itemLogo;

        @Bind(R.id.attention)
        TextView attention;

        @Bind(R.id.item_title)
        TextView itemTitle;

        @Bind(R.id.item_type)
        TextView itemType;

        @Bind(R.id.item_picture)
        SimpleDraweeView itemPicture;

        @Bind(R.id.item_root)
        LinearLayout itemRoot;

        public BelviLorViewHolder(View view) {
            super(view);
        }
    }
}
