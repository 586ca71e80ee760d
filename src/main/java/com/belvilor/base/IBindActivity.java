/*
 * Activity contract: a layout resource id plus two setup hooks, one given the saved state.
 */
package com.belvilor.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;

public interface IBindActivity {
    @LayoutRes
    int getLayoutResId();
    void initBeforeSetContentView();
    void initView(Bundle savedInstanceState);
}
