/*
 * Binds the picture, title, introduction and clickable container views of a
 * KingOfActivityViewHolder from its row view, and nulls all four on unbind; there is no parent
 * binder to call first.
 */
package com.belvilor.ui.tab3.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;

public class KingOfActivityAdapter$KingOfActivityViewHolder$$ViewBinder<T extends com.belvilor.ui.tab3.view.adapter.KingOfActivityAdapter.KingOfActivityViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws if its id is missing from the row, and castView checks the view
    // against the field's declared type; for example, item_king_of_activity must be a
    // LinearLayout.
    view = finder.findRequiredView(source, R.id.item_picture, "field 'itemPicture'");
    target.itemPicture = finder.castView(view, R.id.item_picture, "field 'itemPicture'");
    view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
    target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.item_introduce, "field 'itemIntroduce'");
    target.itemIntroduce = finder.castView(view, R.id.item_introduce, "field 'itemIntroduce'");
    view = finder.findRequiredView(source, R.id.item_king_of_activity, "field 'itemKingOfActivity'");
    target.itemKingOfActivity = finder.castView(view, R.id.item_king_of_activity, "field 'itemKingOfActivity'");
  }

  @Override public void unbind(T target) {
    target.itemPicture = null;
    target.itemTitle = null;
    target.itemIntroduce = null;
    target.itemKingOfActivity = null;
  }
}
