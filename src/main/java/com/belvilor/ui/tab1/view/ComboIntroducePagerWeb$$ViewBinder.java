/*
 * Binds the web detail screen's single WebView field to the webView id in the layout, and sets it
 * back to null on unbind. A missing id makes bind fail.
 */
package com.belvilor.ui.tab1.view;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;

public class ComboIntroducePagerWeb$$ViewBinder<T extends ComboIntroducePagerWeb> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
