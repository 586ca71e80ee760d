/*
 * Feeds a RecyclerView with one banner header row and goods content rows. It builds on a base
 * adapter that holds the goods list and calls the overridden create and bind hooks. setHeader
 * stores the banners and redraws everything, and the header binding fills a ConvenientBanner
 * carousel and starts auto-turning. Each goods row shows photo, title, introduction and price. A
 * tap on a row opens ComboIntroduceActivity with that row's goods id.
 */
package com.belvilor.ui.tab5.view.adapter;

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
import com.belvilor.bean.GoodsBean;
import com.belvilor.ui.common.view.LocalImageHolderView;
import com.belvilor.ui.tab1.view.ComboIntroduceActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The header row shows a banner carousel built from bannerList. Content rows show GoodsBean items
 * held in the base class list.
 */
public class StoreAdapter extends BaseHeaderFooterRecyclerAdapter<GoodsBean> {
    /**
     * Null until setHeader is called; while it is null the header row binds nothing.
     */
    private List<BannerBean> bannerList;

    public StoreAdapter(Context context) {
        super(context);
    }

    public void setHeader(List<BannerBean> bannerList) {
        this.bannerList =bannerList;
        // A full redraw is used so the header row rebinds with the new banners.
        notifyDataSetChanged();
    }

    /**
     * Sets banners, then goods through the base class setItems, each triggering its own refresh.
     */
    public void updateList(List<BannerBean> bannerList,List<GoodsBean> itemList){
        setHeader(bannerList);
        setItems(itemList);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.header_store, parent, false);
        return new StoreHeaderViewHolder(v);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_goods, parent, false);
        return new StoreListViewHolder(view);
    }

    @Override
    protected void onBindHeaderItemViewHolder(RecyclerView.ViewHolder absHolder, int position) {
        StoreHeaderViewHolder holder = (StoreHeaderViewHolder) absHolder;
        // setPages takes an ArrayList, so the list given to setHeader must be an ArrayList or this
        // cast throws ClassCastException.
        if (bannerList!=null){
            holder.banner.setPages(
                    new CBViewHolderCreator<LocalImageHolderView>() {
                        @Override
                        public LocalImageHolderView createHolder() {
                            return new LocalImageHolderView();
                        }
                    }, (ArrayList<BannerBean>) bannerList)
                    .setPageIndicator(new int[]{R.drawable.banner_shape_point_normal, R.drawable.banner_shape_point_select})
                    .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer)    //设置翻页的效果，不需要翻页效果可用不设
                    .notifyDataSetChange();

            // Auto-advances every 4000 ms; each rebind of the header starts turning again.
            holder.banner.startTurning(4000);
        }

    }

    @Override
    protected void onBindContentItemViewHolder(RecyclerView.ViewHolder absHolder, int position) {
        StoreListViewHolder holder = (StoreListViewHolder) absHolder;
        // The bean is final so the click listener below opens the item bound to this row.
        final GoodsBean bean = list.get(position);
        holder.goodsPhoto.setImageURI(Uri.parse(bean.photoUrl));
        holder.goodsTitle.setText(bean.name);
        holder.goodsIntroduce.setText(bean.introduce);
        holder.goodsPrice.setText(bean.price);
        holder.itemGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(context,ComboIntroduceActivity.class);
                intent.putExtra("goodsId",bean.id);
                // Every goods tap sends the fixed typeId "1" along with the goods id.
                intent.putExtra("typeId","1");
                context.startActivity(intent);
            }
        });
    }

    class StoreListViewHolder extends BaseViewHolder{
        @Bind(R.id.goods_photo)
        SimpleDraweeView goodsPhoto;
        @Bind(R.id.goods_title)
        TextView goodsTitle;
        @Bind(R.id.goods_introduce)
        TextView goodsIntroduce;
        @Bind(R.id.goods_price)
        TextView goodsPrice;
        @Bind(R.id.item_goods)
        LinearLayout itemGoods;


        public StoreListViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Header holder whose only view is the banner carousel from header_store.
     */
    class StoreHeaderViewHolder extends BaseViewHolder {
        @Bind(R.id.banner)
        ConvenientBanner banner;

        public StoreHeaderViewHolder(View v) {
            super(v);
        }
    }
}
