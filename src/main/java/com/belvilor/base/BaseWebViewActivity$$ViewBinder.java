/*
 * Binds the web page screen's views. The parent binder fills the title bar fields first, then the
 * WebView is found by id, and unbind clears both in the same order.
 */
package com.belvilor.base;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.belvilor.R;

/**
 * Binds the title bar first, then the page's WebView.
 */
public class BaseWebViewActivity$$ViewBinder<T extends com.belvilor.base.BaseWebViewActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Fills the title bar fields; without this call they would stay null in every web screen.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.webView = null;
  }
}
