/*
 * Shows one category per row, with its name and an icon loaded from iconUrl, and opens
 * ListActivity for that category when the row is tapped. The overridden hooks supply the
 * item_classify layout, wrap it in a ClassifyViewHolder, and fill it in showDatas from the list
 * and position they are given.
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
import com.belvilor.bean.ClassifyBean;
import com.belvilor.ui.tab1.view.ListActivity;
import com.belvilor.utils.SPUtils;

import java.util.List;

public class ClassifyAdapter extends BaseRecyclerAdapter<ClassifyBean> {
    public ClassifyAdapter(Context context) {
        super(context);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, final int position, final List<ClassifyBean> datas) {
        // The cast holds because createViewHolder returns only ClassifyViewHolder instances.
        ClassifyViewHolder viewHolder = (ClassifyViewHolder) holder;
        viewHolder.classifyName.setText(datas.get(position).name);
        // Uri.parse throws on a null iconUrl.
        viewHolder.footAd.setImageURI(Uri.parse(datas.get(position).iconUrl));
        // A tap passes the category id and name with an empty keyword for a category search, and
        // also saves the name under catName through SPUtils before starting the activity.
        viewHolder.classify_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分类搜索
                Intent i = new Intent(context, ListActivity.class);
                i.putExtra("catId",datas.get(position).id);
                i.putExtra("catName",datas.get(position).name);
                i.putExtra("keyword","");
                SPUtils.put(context,"catName",datas.get(position).name);
                System.out.println("catID"+datas.get(position).id+"\n"+" catName:"+datas.get(position).name);
                context.startActivity(i);
            }
        });
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_classify,parent,false);
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new ClassifyViewHolder(view);
    }

    public class ClassifyViewHolder extends BaseViewHolder {

        @Bind(R.id.classify_item)
        LinearLayout classify_item;
        @Bind(R.id.foot_ad)
        SimpleDraweeView footAd;
        @Bind(R.id.classify_name)
        TextView classifyName;
        public ClassifyViewHolder(View view) {
            super(view);
        }
    }
}
