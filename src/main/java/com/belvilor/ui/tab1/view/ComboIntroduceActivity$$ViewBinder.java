/*
 * Binds the activity's four annotated view fields to the views found in its layout, and clears
 * them again on unbind.
 */
package com.belvilor.ui.tab1.view;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.ui.common.view.VerticalViewPager;

public class ComboIntroduceActivity$$ViewBinder<T extends ComboIntroduceActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each field is found by its id and then cast to the field's declared type. The quoted text
   * names the field in the error raised when a required view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vertical_viewpager, "field 'verticalViewPager'");
    target.verticalViewPager = finder.castView(view, R.id.vertical_viewpager, "field 'verticalViewPager'");
    view = finder.findRequiredView(source, R.id.call_phone, "field 'callPhone'");
    target.callPhone = finder.castView(view, R.id.call_phone, "field 'callPhone'");
    view = finder.findRequiredView(source, R.id.sixin, "field 'sixin'");
    target.sixin = finder.castView(view, R.id.sixin, "field 'sixin'");
    view = finder.findRequiredView(source, R.id.purchase, "field 'purchase'");
    target.purchase = finder.castView(view, R.id.purchase, "field 'purchase'");
  }

  /**
   * Sets each field filled in by bind back to null, dropping the view references.
   */
  @Override public void unbind(T target) {
    target.verticalViewPager = null;
    target.callPhone = null;
    target.sixin = null;
    target.purchase = null;
  }
}
