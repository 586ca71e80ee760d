/*
 * Looks up the eight views of one followed-merchant row in the given source and assigns them to
 * the holder's fields: root, banner image, name, description, three counters and a button. unbind
 * clears them again.
 */
package com.belvilor.ui.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;

public class AttentionMerchantAdapter$AttentionMerchantViewHolder$$ViewBinder<T extends AttentionMerchantAdapter.AttentionMerchantViewHolder> implements ButterKnife.ViewBinder<T> {
    public AttentionMerchantAdapter$AttentionMerchantViewHolder$$ViewBinder() {
    }

    /**
     * Each lookup throws with the quoted field name if its id is missing from the row layout, and
     * castView throws if a view is not of its field's type. So the row layout must keep all eight
     * ids with matching widget types.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = finder.findRequiredView(source, R.id.item_root, "field \'itemRoot\'");
        target.itemRoot = finder.castView(view, R.id.item_root, "field \'itemRoot\'");
        view = finder.findRequiredView(source, R.id.goods_photo, "field \'goodsPhoto\'");
        target.goodsPhoto = finder.castView(view, R.id.goods_photo, "field \'goodsPhoto\'");
        view = finder.findRequiredView(source, R.id.item_title, "field \'itemTitle\'");
        target.itemTitle = finder.castView(view, R.id.item_title, "field \'itemTitle\'");
        view = finder.findRequiredView(source, R.id.introduce, "field \'introduce\'");
        target.introduce = finder.castView(view, R.id.introduce, "field \'introduce\'");
        view = finder.findRequiredView(source, R.id.combo_num, "field \'comboNum\'");
        target.comboNum = finder.castView(view, R.id.combo_num, "field \'comboNum\'");
        view = finder.findRequiredView(source, R.id.case_num, "field \'caseNum\'");
        target.caseNum = finder.castView(view, R.id.case_num, "field \'caseNum\'");
        view = finder.findRequiredView(source, R.id.fans, "field \'fans\'");
        target.fans = finder.castView(view, R.id.fans, "field \'fans\'");
        view = finder.findRequiredView(source, R.id.imageButton, "field \'imageButton\'");
        target.imageButton = finder.castView(view, R.id.imageButton, "field \'imageButton\'");
    }

    /**
     * Clearing the fields lets the holder drop its references to the row's views. Each field is
     * independent, so the order of these assignments does not matter.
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
