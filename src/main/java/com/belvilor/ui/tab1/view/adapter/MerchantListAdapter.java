/*
 * Shows MerchantListBean shops in a plain list view through BaseListAdapter. getLayoutId names the
 * row layout and getViewHolder wraps each row. The holder then fills itself in its own bind(bean,
 * position) and sets three kinds of taps. Tapping the package or case counter opens
 * MerchantStoreActivity, and tapping the rest of the row opens MerchantIntroduceActivity, each for
 * the bean's supplier_id.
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
import com.belvilor.bean.MerchantListBean;
import com.belvilor.ui.tab1.view.MerchantIntroduceActivity;
import com.belvilor.ui.tab1.view.MerchantStoreActivity;

/**
 * List-view adapter of MerchantListBean rows, the type its holder binds.
 */
public class MerchantListAdapter extends BaseListAdapter<MerchantListBean> {

    /**
     * Kept because the listeners inside the holder need a Context to build and start intents.
     */
    private Context context;
    private String catName;

    public MerchantListAdapter(Context context, String catName) {
        this.context = context;
        this.catName = catName;
    }

    @Override
    protected int getLayoutId() {
        // This is the same layout MerchantAdapter inflates, which is why both holders bind
        // identical ids.
        return R.layout.item_merchant;
    }

    @Override
    protected BaseListViewHolder getViewHolder(View view) {
        return new MerchantListViewHolder(view);
    }

    /**
     * The holder is an inner class, not static, so its listeners can reach the adapter's context
     * field.
     */
    class MerchantListViewHolder extends BaseListViewHolder<MerchantListBean> {

        @Bind(R.id.merchant_root)
        LinearLayout merchantRoot;
        @Bind(R.id.merchant_logo)
        SimpleDraweeView merchantLogo;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.case_)
        TextView case_;
        @Bind(R.id.fans)
        TextView fans;
        @Bind(R.id.merchant_introduce)
        TextView merchantIntroduce;
        @Bind(R.id.anli)
        TextView anli;


        public MerchantListViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(final MerchantListBean bean, final int position) {
            title.setText(bean.shop_name);
            merchantLogo.setImageURI(Uri.parse(bean.shop_logo));
            merchantIntroduce.setText(bean.shop_info);
            case_.setText("套餐" + bean.goods_num);
            // The package counter and the case counter open the same store screen with only
            // supplierId. A tap on either one is handled by that child view instead of falling
            // through to merchantRoot's listener.
            case_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, MerchantStoreActivity.class);
                    i.putExtra("supplierId", bean.supplier_id);
                    context.startActivity(i);
                }
            });
            anli.setText("案例" + bean.anli_num);
            anli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, MerchantStoreActivity.class);
                    i.putExtra("supplierId", bean.supplier_id);
                    context.startActivity(i);
                }
            });
            // fans gets no listener, so a tap on it goes to the row's click handling.
            fans.setText("粉丝" + bean.guanzhu);

            merchantRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row opens the introduction screen with supplierId and shopInfo.
                    Intent i = new Intent(context, MerchantIntroduceActivity.class);
                    i.putExtra("supplierId", bean.supplier_id);
                    i.putExtra("shopInfo", bean.shop_info);
                    context.startActivity(i);
                }
            });
        }
    }
}
