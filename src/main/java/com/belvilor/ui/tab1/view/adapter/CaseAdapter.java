/*
 * Recycler adapter for a list of cases. Each row shows a photo, a shop logo, a shop name and shop
 * info, and a tap on it opens CaseIntroduceActivity with the supplier and case ids. While a row is
 * bound, the adapter also asks the server whether the logged-in user follows that supplier and
 * sets the follow label's text from the answer. The label's tag holds the supplier id of the
 * latest binding, and the async reply checks it before writing. Item storage and the context field
 * come from BaseRecyclerAdapter.
 */
package com.belvilor.ui.tab1.view.adapter;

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
import com.belvilor.bean.CaseListBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.MerchantIntroduceResp;
import com.belvilor.ui.common.activity.LoginActivity;
import com.belvilor.ui.tab1.view.CaseIntroduceActivity;
import com.belvilor.utils.SPUtils;

import java.util.List;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 *    案例adapter
 */
public class CaseAdapter extends BaseRecyclerAdapter<CaseListBean> {
    public CaseAdapter(Context context) {
        super(context);
    }

    public CaseAdapter(Context context, List<CaseListBean> items) {
        super(context);
        // Hands the initial list to the base adapter; the one-argument constructor leaves the
        // items for a later setItems call.
        setItems(items);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, final int position, final List<CaseListBean> datas) {
        // The cast holds because createViewHolder below returns only CaseViewHolder.
        final CaseViewHolder viewHolder = (CaseViewHolder)holder;
        viewHolder.itemCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position and datas are read when the tap happens, so the Intent carries whatever
                // sits at that index of the list at that moment.
                Intent i = new Intent(context, CaseIntroduceActivity.class);
                i.putExtra("supplierId",datas.get(position).supplier_id);
                i.putExtra("anliId",datas.get(position).id);
                context.startActivity(i);
            }
        });

        viewHolder.merchantIntroduce.setText(datas.get(position).shop_info);
        viewHolder.merchantLogo.setImageURI(Uri.parse(datas.get(position).shop_logo));
        viewHolder.merchantName.setText(datas.get(position).supplier_name);
        viewHolder.merchantPhoto.setImageURI(Uri.parse(datas.get(position).img));
        // Runs on every binding, so each recycled row sends a fresh follow-status request.
        judgeAttation(viewHolder,datas.get(position).supplier_id);


    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new CaseViewHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewId) {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView adds
        // the row itself.
        return LayoutInflater.from(context).inflate(R.layout.item_case,parent,false);
    }

    class CaseViewHolder extends BaseViewHolder{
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
    }
    //根据Uid和Supplier_id判断用户是否关注
    private void judgeAttation(final CaseViewHolder viewHolder, final String supplier_id)
    {
        // Set before the request, so a later binding of this holder overwrites it and makes the
        // earlier reply fail the tag check.
        viewHolder.like.setTag(supplier_id);

        final String  uid = (String) SPUtils.get(context, "userId", "");
        // With no stored user or an empty supplier id, no request is made, and the label keeps the
        // text and click listener it had from any earlier binding.
        if (!uid.equals("")&&!supplier_id.equals("")) {

            Call<MerchantIntroduceResp> call = RestClient.getClient().getMerchantIntroduce(
                    supplier_id,
                    uid
            );

            call.enqueue(new Callback<MerchantIntroduceResp>() {
                @Override
                public void onResponse(Response<MerchantIntroduceResp> response, Retrofit retrofit) {
                    // The reply can arrive after the holder has been recycled for another
                    // position; it is dropped unless the label still shows this supplier.
                    final MerchantIntroduceResp merchantIntroduceResp = response.body();
                    if (merchantIntroduceResp != null && merchantIntroduceResp.isOk() && supplier_id.equals(viewHolder.like.getTag())){
                        final TextView like=viewHolder.like;
                        // The label has only these two texts, and the click handler below tells
                        // the states apart by comparing the text.
                        if (merchantIntroduceResp.merchantIntroduce.isAttention()){
                            like.setText("已关注");
                        }else{
                            like.setText("关注");
                        }
                        like.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (uid == null||uid.length()==0){
                                    Intent intent = new Intent(context,LoginActivity.class);
                                    context.startActivity(intent);
                                }else{
                                    //仅打印当前关注状态
                                    if (like.getText().equals("关注")){
                                        System.out.println("state:未关注");
                                    }else if (like.getText().equals("已关注")){
                                        System.out.println("state:已关注");
                                    }
                                }
                            }
                        });
                    }
                }

                // A failed request leaves the label unchanged and shows nothing.
                @Override
                public void onFailure(Throwable t) {

                }
            });

        }

    }
}
