/*
 * Connects the five @Bind fields of a comment row holder to their views and clears them again.
 * bind looks up each id under the source, casts the view to the field's type and assigns it.
 * unbind nulls the same fields, so a holder that is no longer used keeps no references to its
 * views.
 */
package com.belvilor.ui.tab1.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

public class CommentAdapter$CommentViewHolder$$ViewBinder<T extends CommentAdapter.CommentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error instead of returning null when the layout has no view
    // with this id; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.comment_root, "field 'commentRoot'");
    target.commentRoot = finder.castView(view, R.id.comment_root, "field 'commentRoot'");
    view = finder.findRequiredView(source, R.id.headImg, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.headImg, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.addTime, "field 'addTime'");
    target.addTime = finder.castView(view, R.id.addTime, "field 'addTime'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  @Override public void unbind(T target) {
    target.commentRoot = null;
    target.headImg = null;
    target.userName = null;
    target.addTime = null;
    target.content = null;
  }
}
