/*
 * Lists the merchants that bid on one quotation (QuotationIntroduceBean) in a list view through
 * BaseListAdapter. getLayoutId and getViewHolder give the base class the row layout and the
 * holder, and each holder's bind fills the merchant's texts and logo and sets two actions. Buy
 * sends doOrder with the saved user id, the adapter's id and the bean's type, offer, supplier and
 * goods ids, then opens ComboIntroduceActivity. The store link opens MerchantStoreActivity for the
 * supplier.
 */
package com.belvilor.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseListAdapter;
import com.belvilor.base.BaseListViewHolder;
import com.belvilor.bean.QuotationIntroduceBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.SingleInfoResp;
import com.belvilor.ui.tab1.view.ComboIntroduceActivity;
import com.belvilor.ui.tab1.view.MerchantStoreActivity;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class QuotationIntroduceAdapter extends BaseListAdapter<QuotationIntroduceBean> {

    /**
     * Set once in the constructor and shared by every row; it is the second argument of each
     * doOrder request.
     */
    String id;

    public QuotationIntroduceAdapter(String id) {
        this.id = id;
    }

    @Override
    protected int getLayoutId() {
        // Every row uses this one layout, whose ids the holder's fields are bound to.
        return R.layout.item_merchant_in_billing;
    }

    @Override
    protected BaseListViewHolder getViewHolder(View view) {
        return new MerchantInBillingViewHolder(view);
    }

    class MerchantInBillingViewHolder extends BaseListViewHolder<QuotationIntroduceBean> {
        Context context;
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

        public MerchantInBillingViewHolder(View itemView) {
            super(itemView);
            // Taken from the row view, so the click handlers can start activities and show toasts.
            this.context = itemView.getContext();
        }

        @Override
        public void bind(final QuotationIntroduceBean bean, int position) {
            merchantType.setText(bean.cat);
            // A shopPrice of 300 shows as the label followed by ￥300, and a null price shows as
            // the label followed by null.
            singlePrice.setText("花费：￥" + bean.shopPrice);

            // The logo is loaded from the bean's URL string through the Fresco view.
            userHeadPhoto.setImageURI(Uri.parse(bean.shopLogo));
            merchantName.setText(bean.supplierName);
            merchantIntroduce.setText(bean.shopInfo);


            // Each bind installs new listeners that capture this bean, replacing the listeners
            // left from the row's previous bean.
            buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user id is read from preferences under userId. The request is queued,
                    // and the answer arrives in one of the callbacks below.
                    RestClient.getClient().doOrder(SPUtils.get(context, "userId", "").toString(),
                            QuotationIntroduceAdapter.this.id, bean.typeId, bean.offerId, bean.supplierId, bean.goodsId).enqueue(new Callback<SingleInfoResp>() {
                        @Override
                        public void onResponse(Response<SingleInfoResp> response, Retrofit retrofit) {
                            SingleInfoResp resp = response.body();
                            // Both server replies open ComboIntroduceActivity with the goods id
                            // and typeId "2". Only the toast text differs. No reply body is a
                            // failure, as in onFailure.
                            if (resp == null) {
                                ToastUtil.showToast(context, "网络连接异常");
                            } else if (resp.isOk()) {
                                ToastUtil.showToast(context, resp.info);
                                Intent i = new Intent(context, ComboIntroduceActivity.class);
                                i.putExtra("goodsId", bean.goodsId);
                                i.putExtra("typeId", "2");
                                context.startActivity(i);
                            } else {
                                ToastUtil.showToast(context, resp.getError());
                                Intent i = new Intent(context, ComboIntroduceActivity.class);
                                i.putExtra("goodsId", bean.goodsId);
                                i.putExtra("typeId", "2");
                                context.startActivity(i);
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // On a transport failure no screen opens. The user sees the network
                            // message, and the throwable's message is logged.
                            ToastUtil.showToast(context, "网络连接异常");
                            Log.e("e", String.valueOf(t.getMessage()));
                        }
                    });
                }
            });

            skipToStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The store screen gets only the supplier id of this row's bean.
                    Intent i = new Intent(context, MerchantStoreActivity.class);
                    i.putExtra("supplierId", bean.supplierId);
                    context.startActivity(i);
                }
            });
        }
    }
}
