/*
 * Binds the four views of a newest-command row by id into a NewestCommandViewHolder and nulls them
 * on unbind. findRequiredView fails with a message naming the field if an id is missing from the
 * row layout. castView converts each View to the field's type. The item_title id is also used by
 * the resort layouts, but each binder looks it up only within its own source.
 */
package com.belvilor.ui.tab4.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

public class NewestCommandAdapter$NewestCommandViewHolder$$ViewBinder<T extends NewestCommandAdapter.NewestCommandViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_picture, "field 'itemPicture'");
    target.itemPicture = finder.castView(view, R.id.item_picture, "field 'itemPicture'");
    view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
    target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.item_introduce, "field 'itemIntroduce'");
    target.itemIntroduce = finder.castView(view, R.id.item_introduce, "field 'itemIntroduce'");
    view = finder.findRequiredView(source, R.id.item_newest_command, "field 'itemNewestCommand'");
    target.itemNewestCommand = finder.castView(view, R.id.item_newest_command, "field 'itemNewestCommand'");
  }

  /**
   * Clears all four fields; the next bind must run before the holder is used again.
   */
  @Override
  public void unbind(T target) {
    target.itemPicture = null;
    target.itemTitle = null;
    target.itemIntroduce = null;
    target.itemNewestCommand = null;
  }
}
