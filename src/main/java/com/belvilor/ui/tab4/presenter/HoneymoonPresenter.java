/*
 * Two entry points: a full load taking region and user, then page requests taking only an index.
 */
package com.belvilor.ui.tab4.presenter;

/**
 * 蜜月
 */
public interface HoneymoonPresenter {
    void load(String regionId, String uid);

    void loadMore(int pageIndex);
}
