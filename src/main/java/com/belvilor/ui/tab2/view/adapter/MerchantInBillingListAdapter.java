/*
 * Lists merchant offers from a wedding-photo response, one item_merchant_in_billing row per Info.
 * Each row shows category, price, logo, supplier name and shop description. A row offers two taps:
 * buy opens the package introduction screen for the item's goods id. The store link opens the
 * merchant's store page for its supplier id. Both screens are started from the row view's own
 * context, which the holder keeps.
 */
package com.belvilor.ui.tab2.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseListAdapter;
import com.belvilor.base.BaseListViewHolder;
import com.belvilor.rest.resp.WeddingPhotoIntroduceResp;
import com.belvilor.ui.tab1.view.ComboIntroduceActivity;
import com.belvilor.ui.tab1.view.MerchantStoreActivity;

public class MerchantInBillingListAdapter extends BaseListAdapter<WeddingPhotoIntroduceResp.Info> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_merchant_in_billing;
    }

    @Override
    protected BaseListViewHolder getViewHolder(View view) {
        return new MerchantInBillingViewHolder(view);
    }

    class MerchantInBillingViewHolder extends BaseListViewHolder<WeddingPhotoIntroduceResp.Info> {

        @Bind(R.id.merchant_type)
        TextView merchantType;

        @Bind(R.id.single_price)
        TextView singlePrice;

        @Bind(R.id.user_head_photo)
        SimpleDraweeView userHeadPhoto;

        @Bind(R.id.merchant_name)
        TextView merchantName;

        @Bind(R.id.merchant_introduce)
        TextView merchantIntroduce;

        @Bind(R.id.buy)
        TextView buy;

        @Bind(R.id.skip_to_store)
        TextView skipToStore;

        Context context;


        public MerchantInBillingViewHolder(View itemView) {
            super(itemView);
            // Taken once from the item view so the click handlers can start activities without a
            // reference to the adapter or its host.
            context=itemView.getContext();
        }

        @Override
        public void bind(final WeddingPhotoIntroduceResp.Info bean, int position) {
            merchantType.setText(bean.cat);
            // The price follows a fixed label and the yuan sign, so a shopPrice of 1999 is shown
            // as the label followed by ￥1999.
            singlePrice.setText("花费：￥"+bean.shopPrice);
            // shopLogo is parsed as a Uri and loaded by the image view.
            userHeadPhoto.setImageURI(Uri.parse(bean.shopLogo));
            merchantName.setText(bean.supplierName);
            merchantIntroduce.setText(bean.shopInfo);

            // Both handlers are replaced on every bind and capture the final bean, so a tap acts
            // on the item the row shows now, even after the holder is reused.
            buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, ComboIntroduceActivity.class);
                    intent.putExtra("goodsId",bean.goodsId);
                    // typeId is sent as the constant string "1" for every row, alongside the row's
                    // goodsId.
                    intent.putExtra("typeId","1");
                    context.startActivity(intent);
                }
            });

            skipToStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, MerchantStoreActivity.class);
                    // supplierId is the only extra, so the store screen gets nothing else from
                    // this row.
                    intent.putExtra("supplierId", bean.supplierId);
                    context.startActivity(intent);
                }
            });
        }
    }
}
