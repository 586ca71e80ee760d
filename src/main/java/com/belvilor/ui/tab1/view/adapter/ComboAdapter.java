/*
 * Lists combo goods in a RecyclerView with the item_combo layout, showing name, brief, image and
 * price for each entry. Both constructors take a context, and the second also loads an initial
 * list through setItems. Tapping a row opens ComboIntroduceActivity for that good.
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
import com.belvilor.bean.ComboListBean;
import com.belvilor.ui.tab1.view.ComboIntroduceActivity;

import java.util.List;

public class ComboAdapter extends BaseRecyclerAdapter<ComboListBean> {

    public ComboAdapter(Context context) {
        super(context);
    }

    public ComboAdapter(Context context, List<ComboListBean> list) {
        super(context);
        // Seeds the adapter with the given list at construction, so no separate setItems call is
        // needed.
        setItems(list);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, final int position, final List<ComboListBean> datas) {
        ComboViewHolder viewHolder = (ComboViewHolder) holder;
        // The intent carries the tapped entry's goodsId and a typeId that is the constant string
        // "1" for every row.
        viewHolder.itemCombo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进入套餐详情
                Intent i = new Intent(context, ComboIntroduceActivity.class);
                i.putExtra("goodsId",datas.get(position).goodsId);
                i.putExtra("typeId", "1");
                context.startActivity(i);
            }
        });
        viewHolder.introduce.setText(datas.get(position).goodsBrief);
        // Uri.parse throws if goodImg is null.
        viewHolder.merchantLogo.setImageURI(Uri.parse(datas.get(position).goodImg));
        // The price text is the escaped character followed by the text form of shopPrice.
        viewHolder.price.setText("\uffe5"+String.valueOf(datas.get(position).shopPrice));
        viewHolder.title.setText(datas.get(position).goodsName);

    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new ComboViewHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_combo,parent,false);
    }

    class ComboViewHolder extends BaseViewHolder{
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

        public ComboViewHolder(View itemView) {
            super(itemView);
        }
    }
}
