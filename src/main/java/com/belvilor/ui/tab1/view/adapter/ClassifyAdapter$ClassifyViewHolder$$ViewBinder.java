/*
 * Fills the three view fields of a ClassifyAdapter.ClassifyViewHolder by id from the source view
 * and clears them again in unbind. findRequiredView raises an error when an id is absent, and
 * castView converts each view to the type of its field.
 */
package com.belvilor.ui.tab1.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;

public class ClassifyAdapter$ClassifyViewHolder$$ViewBinder<T extends ClassifyAdapter.ClassifyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.classify_item, "field 'classify_item'");
    target.classify_item = finder.castView(view, R.id.classify_item, "field 'classify_item'");
    view = finder.findRequiredView(source, R.id.foot_ad, "field 'footAd'");
    target.footAd = finder.castView(view, R.id.foot_ad, "field 'footAd'");
    view = finder.findRequiredView(source, R.id.classify_name, "field 'classifyName'");
    target.classifyName = finder.castView(view, R.id.classify_name, "field 'classifyName'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null releases the holder's references to the views.
    target.classify_item = null;
    target.footAd = null;
    target.classifyName = null;
  }
}
