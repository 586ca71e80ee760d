/*
 * Binds SixinActivity's own views after the base title bar binder has run: the send button, the
 * message input and the message list. The send button also gets a click handler that calls
 * sendMsg. unbind clears the same three fields after the base fields, so the activity keeps no
 * view references.
 */
package com.belvilor.ui.tab1.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class SixinActivity$$ViewBinder<T extends SixinActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the inherited title bar fields are filled before this class's own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.post_msg, "field 'postMsg' and method 'sendMsg'");
    target.postMsg = finder.castView(view, R.id.post_msg, "field 'postMsg'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not call sendMsg twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendMsg();
      }
    });
    view = finder.findRequiredView(source, R.id.msg, "field 'msgEt'");
    target.msgEt = finder.castView(view, R.id.msg, "field 'msgEt'");
    view = finder.findRequiredView(source, R.id.msg_list, "field 'msgList'");
    target.msgList = finder.castView(view, R.id.msg_list, "field 'msgList'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.postMsg = null;
    target.msgEt = null;
    target.msgList = null;
  }
}
