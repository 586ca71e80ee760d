package com.belvilor.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.utils.ToastUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Base of the tab and list fragments: inflates getLayoutResId, binds its views, calls initView,
 * then loads through getDatas on each pull to refresh, starting with one right after the layout.
 */
public abstract class BaseFragment extends Fragment {

    @Bind(R.id.pullToRefreshView)
    protected PtrClassicFrameLayout pullToRefreshView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Views must be bound before initView and initPull, because initPull uses
        // pullToRefreshView at once.
        ButterKnife.bind(this, view);
        initView();
        initPull();
        return view;
    }

    private void initPull() {
        // Ties the header's last-update time to this fragment.
        pullToRefreshView.setLastUpdateTimeRelateObject(this);
        // A sideways drag, as in a pager, does not start a pull.
        pullToRefreshView.disableWhenHorizontalMove(true);
        pullToRefreshView.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh starts only when the content is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getDatas();
            }
        });
        // Waits for the first layout, so the header is measured when the refresh starts.
        pullToRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshView.autoRefresh();
            }
        }, 100);
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    protected abstract void initView();

    /**
     * Loads the page's data; runs on every pull to refresh.
     */
    public abstract void getDatas();

    /**
     * True when any of the strings is null or empty.
     */
    protected static boolean isEmpty(String... texts) {
        return BaseActivity.isEmpty(texts);
    }

    /**
     * Shows nothing once the fragment has left its activity, as a late reply may come after that.
     */
    protected void showToast(String text) {
        if (getActivity() != null) {
            ToastUtil.showToast(getActivity(), text);
        }
    }
}
