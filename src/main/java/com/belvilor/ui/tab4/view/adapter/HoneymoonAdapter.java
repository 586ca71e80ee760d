/*
 * Drives a list made of one header followed by resort rows. setHeader stores the header payload
 * and triggers a full rebind. The header bind fills a banner, a tag strip, two nested lists and a
 * footer ad from that payload, and each content row shows one HoneymoonListBean from the inherited
 * list. Clicks on the header and on rows open other screens through context.startActivity. The
 * nested lists get new adapters on every header bind, filled from the stored payload, so the
 * header reflects the last object passed to setHeader.
 */
package com.belvilor.ui.tab4.view.adapter;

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
import com.belvilor.bean.HoneymoonListBean;
import com.belvilor.rest.resp.HoneymoonResp;
import com.belvilor.ui.common.activity.AdWebActivity;
import com.belvilor.ui.common.activity.TagResultActivity;
import com.belvilor.ui.common.view.FullyGridLayoutManager;
import com.belvilor.ui.common.view.FullyLinearLayoutManager;
import com.belvilor.ui.common.view.LocalImageHolderView;
import com.belvilor.ui.common.view.TipLayout;
import com.belvilor.ui.tab4.view.HoneymoonIntroduceActivity;

import java.util.ArrayList;

public class HoneymoonAdapter extends BaseHeaderFooterRecyclerAdapter<HoneymoonListBean> {

    /**
     * Header payload. It stays null until setHeader is called, and while it is null the header
     * bind skips everything that reads it.
     */
    private HoneymoonResp.Honeymoon data;
    public HoneymoonAdapter(Context context) {
        super(context);
    }

    /**
     * The new payload reaches the screen only through notifyDataSetChanged, which makes the
     * RecyclerView rebind its items, the header included.
     */
    public void setHeader(HoneymoonResp.Honeymoon data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.header_honey_moon, parent, false);
        return new HoneymoonHeaderViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_resort, parent, false);
        return new ResortViewHolder(view);
    }

    /**
     * Reassigned on every header bind, so each holds the instance created during the latest bind;
     * the end of the null check fills them.
     */
    HotDestinationAdapter hotDestinationAdapter;
    NewestCommandAdapter newestCommandAdapter;

    @Override
    protected void onBindHeaderItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        HoneymoonHeaderViewHolder viewHolder = (HoneymoonHeaderViewHolder) holder;


        // A new layout manager and adapter are attached on each header bind, so both nested lists
        // start empty and stay empty when data is null. The grid manager is built with 3 as its
        // second argument.
        viewHolder.hotDestination.setLayoutManager(new FullyGridLayoutManager(context, 3));
        hotDestinationAdapter = new HotDestinationAdapter(context);
        viewHolder.hotDestination.setAdapter(hotDestinationAdapter);

        viewHolder.newestCommand.setLayoutManager(new FullyLinearLayoutManager(context));
        newestCommandAdapter = new NewestCommandAdapter(context);
        viewHolder.newestCommand.setAdapter(newestCommandAdapter);

        if(data != null) {
            // Banner pages come from data.bannerBeanList, each drawn by a new
            // LocalImageHolderView. The trailing notifyDataSetChange makes the banner take up the
            // new pages.
            viewHolder
                    .banner
                    .setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                        @Override
                        public LocalImageHolderView createHolder(){
                            return new LocalImageHolderView();
                        }
                    }, (ArrayList) data.bannerBeanList)
                    //设置两个点图片作为翻页指示器
                    .setPageIndicator(new int[]{R.drawable.banner_shape_point_normal, R.drawable.banner_shape_point_select})
                    //设置翻页的效果
                    .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer)
                    .notifyDataSetChange();
            viewHolder.banner.startTurning(4000);//四秒一播


            // Tags come from data.tag. Tapping one opens TagResultActivity in honeymoon mode, with
            // the tapped tag's text as its title.
            viewHolder.hotTipLayout.setItem(data.tag);
            viewHolder.hotTipLayout.setOnTipClickListener(new TipLayout.OnTipClickListener() {
                @Override
                public void onClick(String tipName) {
                    Intent intent = new Intent(context, TagResultActivity.class);
                    intent.putExtra(TagResultActivity.TYPE, TagResultActivity.TYPE_HONEYMOON);
                    intent.putExtra(TagResultActivity.TITLE, tipName);
                    context.startActivity(intent);
                }
            });

            // The click listener reads data.ad1 when tapped, not when bound, so after a later
            // setHeader it opens the newer ad's url and name.
            viewHolder.footAd.setImageURI(Uri.parse(data.ad1.image));
            viewHolder.footAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(AdWebActivity.getCallingIntent(context, data.ad1.url, data.ad1.name));
                }
            });

            // The adapters created above receive the destination and newest lists only here,
            // inside the null check.
            hotDestinationAdapter.setItems(data.destinationBean);
            newestCommandAdapter.setItems(data.newestCommandBean);
        }
    }

    /**
     * Fills one resort row and wires its click. The position is used directly as an index into the
     * inherited list, with no header offset applied in this method.
     */
    @Override
    protected void onBindContentItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResortViewHolder viewHolder = (ResortViewHolder) holder;
        final HoneymoonListBean bean = list.get(position);
        // Uri.parse throws on a null string, so each row's shopLogo and goodsImg must be present.
        viewHolder.itemLogo.setImageURI(Uri.parse(bean.shopLogo));
        viewHolder.itemTitle.setText(bean.goodsName);
        viewHolder.introduce.setText(bean.goodsBrief);
        viewHolder.contentPhoto.setImageURI(Uri.parse(bean.goodsImg));
        // The row's root layout opens HoneymoonIntroduceActivity with goodsId and title extras.
        // These are the same keys that HotDestinationAdapter and NewestCommandAdapter send to that
        // activity.
        viewHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HoneymoonIntroduceActivity.class);
                intent.putExtra("goodsId", bean.goodsId);
                intent.putExtra("title", bean.goodsName);
                context.startActivity(intent);
            }
        });
    }

    class HoneymoonHeaderViewHolder extends BaseViewHolder {

        @Bind(R.id.banner)
        ConvenientBanner banner;
        @Bind(R.id.hot_tip_layout)
        TipLayout hotTipLayout;
        @Bind(R.id.hot_destination)
        RecyclerView hotDestination;
        @Bind(R.id.newest_command)
        RecyclerView newestCommand;
        @Bind(R.id.foot_ad)
        SimpleDraweeView footAd;

        public HoneymoonHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row holder for item_resort. Unlike ResortAdapter's holder of the same name, it also binds
     * item_root, which serves as the click target.
     */
    class ResortViewHolder extends BaseViewHolder {
        @Bind(R.id.item_logo)
        SimpleDraweeView itemLogo;
        @Bind(R.id.item_title)
        TextView itemTitle;
        @Bind(R.id.content_photo)
        SimpleDraweeView contentPhoto;
        @Bind(R.id.introduce)
        TextView introduce;
        @Bind(R.id.item_root)
        LinearLayout itemRoot;

        public ResortViewHolder(View itemView) {
            super(itemView);
        }
    }
}
