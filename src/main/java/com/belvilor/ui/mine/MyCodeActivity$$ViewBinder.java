/*
 * ButterKnife binder for MyCodeActivity: bind lets the base binder bind its views first, then
 * stores the code_image view in the target's codeImage field; unbind clears it after the base
 * unbind.
 */
package com.belvilor.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

/**
 * Binds the code picture after the title bar.
 */
public class MyCodeActivity$$ViewBinder<T extends MyCodeActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Fails with an exception if the layout has no code_image view.
    view = finder.findRequiredView(source, R.id.code_image, "field 'codeImage'");
    target.codeImage = finder.castView(view, R.id.code_image, "field 'codeImage'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.codeImage = null;
  }
}
