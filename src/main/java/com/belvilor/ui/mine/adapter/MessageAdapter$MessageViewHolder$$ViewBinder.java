/*
 * Wires the six view fields of MessageAdapter.MessageViewHolder to the message row through
 * ButterKnife. bind looks up each id in source and assigns the cast view to its field, and unbind
 * clears the same fields.
 */
package com.belvilor.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

public class MessageAdapter$MessageViewHolder$$ViewBinder<T extends MessageAdapter.MessageViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the field when the id is absent from
   * source. castView fails when the found view does not match the field's type. So a layout change
   * must keep these ids and view types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_picture, "field 'itemPicture'");
    target.itemPicture = finder.castView(view, R.id.item_picture, "field 'itemPicture'");
    view = finder.findRequiredView(source, R.id.red_point, "field 'redPoint'");
    target.redPoint = finder.castView(view, R.id.red_point, "field 'redPoint'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.itemRoot = finder.castView(view, R.id.item_root, "field 'itemRoot'");
  }

  /**
   * Nulls every field that bind set, so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.itemPicture = null;
    target.redPoint = null;
    target.title = null;
    target.time = null;
    target.content = null;
    target.itemRoot = null;
  }
}
