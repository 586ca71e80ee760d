/*
 * Binds the required RecyclerView with id share_layout into the fragment's shareLayout field,
 * after the parent binder has bound its own views. On unbind, it nulls that field after the parent
 * has unbound.
 */
package com.belvilor.ui.tab2.view;

import android.view.View;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarFragment$$ViewBinder;

public class WeddingPhotoFragment$$ViewBinder<T extends WeddingPhotoFragment> extends BaseTitleBarFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.share_layout, "field 'shareLayout'");
        target.shareLayout = finder.castView(view, R.id.share_layout, "field 'shareLayout'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.shareLayout = null;
    }
}
