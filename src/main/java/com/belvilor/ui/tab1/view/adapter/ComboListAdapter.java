/*
 * Shows combo goods in a list with the same item_combo layout as ComboAdapter, but through
 * BaseListAdapter: getLayoutId names the layout, and getViewHolder wraps it in a holder whose bind
 * fills one row. A tap opens AdWebActivity with the good's tao value when that value is set and
 * not empty, and otherwise opens ComboIntroduceActivity.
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
import com.belvilor.bean.ComboListBean;
import com.belvilor.ui.common.activity.AdWebActivity;
import com.belvilor.ui.tab1.view.ComboIntroduceActivity;

public class ComboListAdapter extends BaseListAdapter<ComboListBean> {

    /**
     * Used by the holders to start activities from row clicks.
     */
    private Context context;

    public ComboListAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_combo;
    }

    @Override
    protected BaseListViewHolder getViewHolder(View view) {
        return new ComboListViewHolder(view);
    }

    /**
     * Declared as a non-static inner class, so bind can reach the adapter's context field.
     */
    class ComboListViewHolder extends BaseListViewHolder<ComboListBean>{
        @Bind(R.id.merchant_logo)
        SimpleDraweeView merchantLogo;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.introduce)
        TextView introduce;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.item_combo)
        LinearLayout itemCombo;

        public ComboListViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(final ComboListBean bean, int position) {
            itemCombo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty tao falls through to the detail screen; any other value goes
                    // to AdWebActivity with an empty second argument.
                    if (bean.tao != null && !bean.tao.equals("")){
                        context.startActivity(AdWebActivity.getCallingIntent(context,bean.tao,""));
                    }else {
                        // 进入套餐详情
                        Intent i = new Intent(context, ComboIntroduceActivity.class);
                        i.putExtra("goodsId",bean.goodsId);
                        i.putExtra("typeId", "1");
                        context.startActivity(i);
                    }
                }
            });
            introduce.setText(bean.goodsBrief);
            merchantLogo.setImageURI(Uri.parse(bean.goodImg));
            // Same price text as in ComboAdapter: the escaped character followed by shopPrice as
            // text.
            price.setText("\uffe5" + String.valueOf(bean.shopPrice));
            title.setText(bean.goodsName);
        }
    }

}
