package com.belvilor.ui.mine.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

/**
 * Binds the eight row views of a merchant holder, including the image button. Any id missing from
 * item_attention_merchant throws, and the message names the field.
 */
public class AttentionMerchantAdapter$AttentionMerchantViewHolder$$ViewBinder<T extends AttentionMerchantAdapter.AttentionMerchantViewHolder> implements ButterKnife.ViewBinder<T> {
    public AttentionMerchantAdapter$AttentionMerchantViewHolder$$ViewBinder() {
    }

    /**
     * Each view is looked up and then cast. A view of the wrong type fails in castView instead of
     * later on first use.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View)finder.findRequiredView(source, R.id.item_root, "field \'itemRoot\'");
        target.itemRoot = (LinearLayout)finder.castView(view, R.id.item_root, "field \'itemRoot\'");
        view = (View)finder.findRequiredView(source, R.id.goods_photo, "field \'goodsPhoto\'");
        target.goodsPhoto = (SimpleDraweeView)finder.castView(view, R.id.goods_photo, "field \'goodsPhoto\'");
        view = (View)finder.findRequiredView(source, R.id.item_title, "field \'itemTitle\'");
        target.itemTitle = (TextView)finder.castView(view, R.id.item_title, "field \'itemTitle\'");
        view = (View)finder.findRequiredView(source, R.id.introduce, "field \'introduce\'");
        target.introduce = (TextView)finder.castView(view, R.id.introduce, "field \'introduce\'");
        view = (View)finder.findRequiredView(source, R.id.combo_num, "field \'comboNum\'");
        target.comboNum = (TextView)finder.castView(view, R.id.combo_num, "field \'comboNum\'");
        view = (View)finder.findRequiredView(source, R.id.case_num, "field \'caseNum\'");
        target.caseNum = (TextView)finder.castView(view, R.id.case_num, "field \'caseNum\'");
        view = (View)finder.findRequiredView(source, R.id.fans, "field \'fans\'");
        target.fans = (TextView)finder.castView(view, R.id.fans, "field \'fans\'");
        view = (View)finder.findRequiredView(source, R.id.imageButton, "field \'imageButton\'");
        target.imageButton = (ImageButton)finder.castView(view, R.id.imageButton, "field \'imageButton\'");
    }

    /**
     * Clears all eight references so a recycled or discarded holder no longer points at its views.
     */
    public void unbind(T target) {
        target.itemRoot = null;
        target.goodsPhoto = null;
        target.itemTitle = null;
        target.introduce = null;
        target.comboNum = null;
        target.caseNum = null;
        target.fans = null;
        target.imageButton = null;
    }
}
