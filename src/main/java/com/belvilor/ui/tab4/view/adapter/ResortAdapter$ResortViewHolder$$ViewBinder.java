/*
 * Binds the four views of an item_resort row by id into ResortAdapter.ResortViewHolder and nulls
 * them on unbind. It does not bind item_root, because this holder has no such field. A missing id
 * makes findRequiredView fail with the field named in its message.
 */
package com.belvilor.ui.tab4.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

public class ResortAdapter$ResortViewHolder$$ViewBinder<T extends ResortAdapter.ResortViewHolder> implements ButterKnife.ViewBinder<T> {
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
  }

  /**
   * Releases all four view references held by the row.
   */
  @Override
  public void unbind(T target) {
    target.itemLogo = null;
    target.itemTitle = null;
    target.introduce = null;
    target.contentPhoto = null;
  }
}
