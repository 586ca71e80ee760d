/*
 * List adapter for cases built on BaseListAdapter: it names the row layout and the holder type,
 * and each CaseViewHolder fills itself from one CaseListBean in bind. A tap on the row opens
 * CaseIntroduceActivity with the supplier and case ids. A tap on the follow label sends a
 * collect-shop request for the stored user, or opens LoginActivity when no user id is stored.
 * Server answers and network failures are shown as toasts.
 */
package com.belvilor.ui.tab1.view.adapter;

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
import com.belvilor.bean.CaseListBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.CollectShopResp;
import com.belvilor.ui.common.activity.LoginActivity;
import com.belvilor.ui.tab1.view.CaseIntroduceActivity;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 *    案例adapter
 */
public class CaseListAdapter extends BaseListAdapter<CaseListBean> {
    /**
     * The constructor passes nothing to BaseListAdapter, so this field is the only context the
     * holders use to start activities and show toasts.
     */
    private Context context;
    public CaseListAdapter(Context context) {
        this.context=context;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_case;
    }

    @Override
    protected BaseListViewHolder getViewHolder(View view) {
        return new CaseViewHolder(view);
    }

    class CaseViewHolder extends BaseListViewHolder<CaseListBean> {
        @Bind(R.id.item_case)
        LinearLayout itemCase;
        @Bind(R.id.merchant_photo)
        SimpleDraweeView merchantPhoto;
        @Bind(R.id.merchant_logo)
        SimpleDraweeView merchantLogo;
        @Bind(R.id.merchant_name)
        TextView merchantName;
        @Bind(R.id.merchant_introduce)
        TextView merchantIntroduce;
        @Bind(R.id.like)
        TextView like;

        public CaseViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        public void bind(final CaseListBean bean, int position) {
            itemCase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context,CaseIntroduceActivity.class);
                    i.putExtra("supplierId",bean.supplier_id);
                    i.putExtra("anliId",bean.id);
                    context.startActivity(i);
                }
            });
            like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time rather than at bind time, so a login made after the row
                    // appeared is used.
                    String  userId = (String) SPUtils.get(context, "userId", "");
                    if (userId==null||userId.length()==0){
                        Intent intent = new Intent(context,LoginActivity.class);
                        context.startActivity(intent);
                    }else{
                        Call<CollectShopResp> call = RestClient.getClient().collectShop(
                                userId,
                                bean.supplier_id);
                        call.enqueue(new Callback<CollectShopResp>() {
                            @Override
                            public void onResponse(Response<CollectShopResp> response, Retrofit retrofit) {
                                CollectShopResp resp = response.body();
                                if (resp != null && resp.isOk()) {
                                    // On success the toast shows the server's info text rather
                                    // than a fixed message.
                                    ToastUtil.showToast(context, resp.info);
                                } else {
                                    ToastUtil.showToast(context, resp == null ? "网络连接出问题啦" : resp.getError());

                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                ToastUtil.showToast(context, "网络连接出问题啦");
                            }
                        });

                    }
                }
            });
            // This adapter shows des and name, while CaseAdapter shows shop_info and supplier_name
            // from the same bean type.
            merchantIntroduce.setText(bean.des);
            merchantLogo.setImageURI(Uri.parse(bean.shop_logo));
            merchantName.setText(bean.name);
            merchantPhoto.setImageURI(Uri.parse(bean.img));
        }
    }


}
