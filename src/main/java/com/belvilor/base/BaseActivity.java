package com.belvilor.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.belvilor.utils.ToastUtil;

/**
 * Base of every screen: sets the layout from getLayoutResId, binds its views, then calls
 * initView.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBindActivity {
    /**
     * This screen, for the listeners and callbacks inside it.
     */
    protected Context context;

    /**
     * Each step needs the one before it: context is set first so the hooks can use it, and views
     * are bound only after setContentView because they do not exist until the layout is set.
     * initView comes last, so it can use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initBeforeSetContentView();
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    /**
     * Nothing to do by default; a screen overrides it to work before its layout is set.
     */
    @Override
    public void initBeforeSetContentView() {
    }

    /**
     * True when any of the strings is null or empty.
     */
    public static boolean isEmpty(String... texts) {
        // With no strings passed at all, the loop never runs and the answer is false.
        for (String text : texts) {
            if (TextUtils.isEmpty(text)) {
                return true;
            }
        }
        return false;
    }

    protected void showToast(String text) {
        ToastUtil.showToast(this, text);
    }
}
