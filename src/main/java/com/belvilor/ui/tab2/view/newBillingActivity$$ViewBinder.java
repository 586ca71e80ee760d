/*
 * Binds the booking form's views into newBillingActivity after the parent binder has run: the head
 * photo, the user name, the place and date labels, and the remark field. The place and date views
 * both send their clicks to the single target.onClick, which tells them apart by view id. unbind
 * clears the same five fields after the parent has unbound.
 */
package com.belvilor.ui.tab2.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity$$ViewBinder;

public class newBillingActivity$$ViewBinder<T extends newBillingActivity> extends BaseTitleBarActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.user_head_photo, "field 'userHeadPhoto'");
        target.userHeadPhoto = finder.castView(view, R.id.user_head_photo, "field 'userHeadPhoto'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
        target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
        view = finder.findRequiredView(source, R.id.choose_place, "field 'choosePlace' and method 'onClick'");
        target.choosePlace = finder.castView(view, R.id.choose_place, "field 'choosePlace'");
        // ButterKnife's DebouncingOnClickListener ignores a second click that arrives right after
        // the first, so a quick double tap does not open the place screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.choose_date, "field 'chooseDate' and method 'onClick'");
        target.chooseDate = finder.castView(view, R.id.choose_date, "field 'chooseDate'");
        // The date view shares the same onClick; debouncing keeps a double tap from stacking two
        // date dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remark text box is found under id Edit_layout even though the field is named
        // remarkEdit.
        view = finder.findRequiredView(source, R.id.Edit_layout, "field 'remarkEdit'");
        target.remarkEdit = finder.castView(view, R.id.Edit_layout, "field 'remarkEdit'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // All five fields are cleared so that the activity stops holding the views once it is
        // unbound.
        target.userHeadPhoto = null;
        target.userName = null;
        target.choosePlace = null;
        target.chooseDate = null;
        target.remarkEdit = null;
    }
}
