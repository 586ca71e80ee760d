/*
 * Looks up five resort-row views by id and assigns them to a HoneymoonAdapter.ResortViewHolder,
 * including the item_root container that the adapter uses for row clicks. A missing id makes
 * findRequiredView fail with the quoted field name in its message, so the layout ids and the
 * holder fields must match one for one.
 */
package com.belvilor.ui.tab4.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

public class HoneymoonAdapter$ResortViewHolder$$ViewBinder<T extends HoneymoonAdapter.ResortViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_logo, "field 'itemLogo'");
    target.itemLogo = finder.castView(view, R.id.item_logo, "field 'itemLogo'");
    view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
    target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.introduce, "field 'introduce'");
    target.introduce = finder.castView(view, R.id.introduce, "field 'introduce'");
    view = finder.findRequiredView(source, R.id.content_photo, "field 'contentPhoto'");
    target.contentPhoto = finder.castView(view, R.id.content_photo, "field 'contentPhoto'");
    // item_root is bound here but not in ResortAdapter's binder, because only this holder declares
    // itemRoot.
    view = finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.itemRoot = finder.castView(view, R.id.item_root, "field 'itemRoot'");
  }

  /**
   * Clears all five fields, including itemRoot, which holds the row's click listener.
   */
  @Override
  public void unbind(T target) {
    target.itemLogo = null;
    target.itemTitle = null;
    target.introduce = null;
    target.contentPhoto = null;
    target.itemRoot = null;
  }
}
