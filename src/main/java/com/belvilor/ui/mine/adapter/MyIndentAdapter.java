/*
 * Lists the user's orders (MyOrderBean) in a RecyclerView; each row can open the order detail,
 * open the comment screen or cancel the order. showDatas fills the row and attaches three click
 * listeners that capture the row's bean. The cancel listener calls cancelOrder, which sends the
 * request through RestClient and, on success, removes the row through the base adapter's
 * removeItem. cancelStatus is one value for all rows and is read on every bind.
 */
package com.belvilor.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseRecyclerAdapter;
import com.belvilor.base.BaseViewHolder;
import com.belvilor.bean.MyOrderBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.SingleInfoResp;
import com.belvilor.ui.mine.CommentActivity;
import com.belvilor.ui.mine.MyIndentIntroduceActivity;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;

import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MyIndentAdapter extends BaseRecyclerAdapter<MyOrderBean> {
    /**
     * Holds the holder bound most recently.
     */
    MyIndentViewHolder viewHolder;
    /**
     * Passed straight to setVisibility, so it must be a View visibility constant.
     */
    int cancelStatus = View.VISIBLE;

    public MyIndentAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new MyIndentViewHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup viewGroup, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_my_indent, viewGroup, false);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, int position, final List<MyOrderBean> datas) {
        final MyOrderBean bean = datas.get(position);
        viewHolder = (MyIndentViewHolder) holder;
        viewHolder.merchantLogo.setImageURI(Uri.parse(bean.image));
        viewHolder.goodsName.setText(bean.goodsName);
        // Puts the yen sign in front of the raw price string, so a goodsPrice of "99" shows as
        // ￥99.
        viewHolder.price.setText("￥" + bean.goodsPrice);
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, MyIndentIntroduceActivity.class);
                // The detail screen receives only the order id, under the key orderId.
                i.putExtra("orderId", bean.orderId);
                context.startActivity(i);
            }
        });
        viewHolder.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, CommentActivity.class);
                // Passes the whole bean as an extra, which compiles only because MyOrderBean is
                // Serializable or Parcelable.
                i.putExtra("bean", bean);
                context.startActivity(i);
            }
        });
        // Set on every bind, since a recycled holder keeps whatever visibility it had before.
        viewHolder.cancel.setVisibility(cancelStatus);
        viewHolder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value from bind time and is passed on as the index of the row to
                // remove after success.
                cancelOrder(bean.orderId, position);
            }
        });
    }

    /**
     * Changes only the flag. Rows already on screen keep their cancel button until they are bound
     * again.
     */
    public void hideCancel() {
        cancelStatus = View.GONE;
    }

    private void cancelOrder(String orderId, final int pos) {
        String id = SPUtils.get(context, "userId", "").toString();
        // enqueue returns at once, and the outcome arrives in one of the two callbacks below.
        RestClient.getClient().cancelMyOrder(id, orderId).enqueue(new Callback<SingleInfoResp>() {
            @Override
            public void onResponse(Response<SingleInfoResp> response, Retrofit retrofit) {
                SingleInfoResp resp = response.body();
                // A null body also counts as failure. The else branch then shows the generic
                // network message instead of calling getError on null.
                if (resp != null && resp.isOk()) {
                    ToastUtil.showToast(context, resp.info);
                    // Removes the row only after the server confirms, using the position captured
                    // when the row was bound.
                    removeItem(pos);
                } else {
                    ToastUtil.showToast(context, resp == null ? "网络连接异常" : resp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure shows the same message as a missing body. The throwable's
                // message is logged, and String.valueOf turns a null message into "null".
                ToastUtil.showToast(context, "网络连接异常");
                Log.e("onFailure", String.valueOf(t.getMessage()));
            }
        });
    }

    class MyIndentViewHolder extends BaseViewHolder {
        @Bind(R.id.goods_name)
        TextView goodsName;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.comment)
        Button comment;
        @Bind(R.id.cancel)
        Button cancel;
        @Bind(R.id.merchant_logo)
        SimpleDraweeView merchantLogo;
        @Bind(R.id.item_root)
        LinearLayout item;

        public MyIndentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
