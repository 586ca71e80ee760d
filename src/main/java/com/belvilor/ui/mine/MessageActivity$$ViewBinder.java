/*
 * Binds the base title bar views, then the message list and its pull-to-refresh frame; unbind
 * clears them in the same order.
 */
package com.belvilor.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;
import com.mcxiaoke.next.recycler.EndlessRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MessageActivity$$ViewBinder<T extends MessageActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.msg_list, "field 'msgList'");
    target.msgList = finder.castView(view, R.id.msg_list, "field 'msgList'");
    // The frame wraps the list and drives the refresh that MessageActivity handles.
    view = finder.findRequiredView(source, R.id.pullToRefreshView, "field 'pullToRefreshView'");
    target.pullToRefreshView = finder.castView(view, R.id.pullToRefreshView, "field 'pullToRefreshView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.msgList = null;
    target.pullToRefreshView = null;
  }
}
