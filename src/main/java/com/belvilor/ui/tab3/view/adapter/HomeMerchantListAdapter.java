/*
 * Supplies merchant rows to a list. getLayoutId names the row layout and getViewHolder wraps each
 * row in a HomeMerchantListViewHolder. The holder's bind fills the logo, title, type and picture
 * and sets a follow label from the bean. Tapping the label sends a collectShop request for the
 * merchant when a user id is saved, or opens LoginActivity otherwise. The holder keeps the row's
 * Context for preferences, intents and toasts.
 */
package com.belvilor.ui.tab3.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseListAdapter;
import com.belvilor.base.BaseListViewHolder;
import com.belvilor.bean.HomeAdListBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.CollectShopResp;
import com.belvilor.ui.common.activity.LoginActivity;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class HomeMerchantListAdapter extends BaseListAdapter<HomeAdListBean> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_home_content;
    }

    @Override
    protected BaseListViewHolder getViewHolder(View view) {
        return new HomeMerchantListViewHolder(view);
    }

    class HomeMerchantListViewHolder extends BaseListViewHolder<HomeAdListBean> {
        Context context;
        @Bind(R.id.item_logo)
        SimpleDraweeView itemLogo;
        @Bind(R.id.item_type)
        TextView itemType;
        @Bind(R.id.item_title)
        TextView itemTitle;
        @Bind(R.id.attention)
        TextView attention;
        @Bind(R.id.linearLayout)
        LinearLayout linearLayout;
        @Bind(R.id.item_picture)
        SimpleDraweeView itemPicture;

        public HomeMerchantListViewHolder(View view) {
            super(view);
            context = view.getContext();
        }

        @Override
        public void bind(final HomeAdListBean bean, int position) {
            itemLogo.setImageURI(Uri.parse(bean.logoUrl));
            itemTitle.setText(bean.itemTitle);
            itemType.setText(bean.type);
            // Both branches set the label, so a recycled row never keeps the previous merchant's
            // text.
            if (bean.isAttention()) {
                attention.setText("已关注");
            } else {
                attention.setText("关注");
            }
            // The listener captures this bind's bean, so a tap acts on the merchant now shown; the
            // listener is replaced on each rebind.
            attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When no user id is saved, the default comes back, so the tap opens
                    // LoginActivity instead of sending a request.
                    if (!String.valueOf(SPUtils.get(context, "userId", "")).equals("") && String.valueOf(SPUtils.get(context, "userId", "")) != null ) {
                        setAttention(bean.supplierId);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
            itemPicture.setImageURI(Uri.parse(bean.photoUrl));
        }

        private void setAttention(String shopId) {
            // The user id is read from preferences again at request time.
            RestClient.getClient().collectShop(SPUtils.get(context, "userId", "").toString(), shopId)
                    .enqueue(new Callback<CollectShopResp>() {
                        @Override
                        public void onResponse(Response<CollectShopResp> response, Retrofit retrofit) {
                            CollectShopResp resp = response.body();
                            if (resp != null && resp.isOk()) {
                                // Only a successful reply changes the label; a null body or an
                                // error reply leaves it as it was.
                                attention.setText("已关注");
                                ToastUtil.showToast(context, resp.info);
                            } else {
                                ToastUtil.showToast(context, resp == null ? "网络连接异常" : resp.getError());
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // A transport failure leaves the label unchanged and shows the generic
                            // network error text.
                            ToastUtil.showToast(context, "网络连接异常");
                        }
                    });
        }
    }
}
