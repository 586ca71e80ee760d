/*
 * Hosts five tab fragments in a single content frame and switches between them with a radio group.
 * Checking a radio button maps its id to an index 0 to 4 and calls setTabSelect. setTabSelect
 * opens one fragment transaction, hides every cached fragment through resetTab, shows or creates
 * the chosen one, recolors the labels and commits. Fragments are added once under the tags tab1 to
 * tab5 and afterwards only hidden and shown, so each keeps its view state between switches. The
 * third tab is selected when the screen starts.
 */
package com.belvilor.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseActivity;
import com.belvilor.ui.tab1.view.ClassifyFragment;
import com.belvilor.ui.tab2.view.WeddingPhotoFragment;
import com.belvilor.ui.tab3.view.BelviLorFragment;
import com.belvilor.ui.tab4.view.HoneymoonFragment;
import com.belvilor.ui.tab5.view.StoreFragment;

public class MainActivity extends BaseActivity {

    @Bind(R.id.rg_tabRoot)
    RadioGroup rgTabRoot;
    @Bind(R.id.content)
    FrameLayout content;
    @Bind(R.id.rb_tab1)
    RadioButton rbTab1;
    @Bind(R.id.rb_tab2)
    RadioButton rbTab2;
    @Bind(R.id.rb_tab3)
    RadioButton rbTab3;
    @Bind(R.id.rb_tab4)
    RadioButton rbTab4;
    @Bind(R.id.rb_tab5)
    RadioButton rbTab5;

    /**
     * Cached tab fragments. Each one stays null until its tab is first selected, and it is
     * refreshed from the FragmentManager by tag on every selection of that tab.
     */
    ClassifyFragment classifyFragment;
    WeddingPhotoFragment weddingPhotoFragment;
    BelviLorFragment belviLorFragment;
    HoneymoonFragment honeymoonFragment;
    StoreFragment storeFragment;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task to the front and
     * finishes any activities above it, instead of stacking a second copy.
     */
    public static Intent getCallingIntent(@NonNull Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTab();
    }

    private void initTab() {
        rgTabRoot.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Maps a radio id to a tab index, for example rb_tab4 to 3. An id not listed here
                // does nothing.
                switch (checkedId) {
                    case R.id.rb_tab1:
                        setTabSelect(0);
                        break;

                    case R.id.rb_tab2:
                        setTabSelect(1);
                        break;
                    case R.id.rb_tab3:
                        setTabSelect(2);
                        break;
                    case R.id.rb_tab4:
                        setTabSelect(3);
                        break;
                    case R.id.rb_tab5:
                        setTabSelect(4);
                        break;
                }
            }
        });
        // Checking rbTab3 fires the listener set just above, which calls setTabSelect(2) and shows
        // the BelviLorFragment. The listener must be registered first, or the screen would start
        // with no fragment shown.
        rbTab3.performClick();
    }

    /**
     * Only records the hide operations in the caller's transaction and sets every label to the
     * unselected color. The caller commits. Fragments still null have never been created, so they
     * are skipped.
     */
    private void resetTab(FragmentTransaction mFragmentTransaction) {
        rbTab1.setTextColor(Color.parseColor("#5A5A5A"));
        rbTab2.setTextColor(Color.parseColor("#5A5A5A"));
        rbTab3.setTextColor(Color.parseColor("#5A5A5A"));
        rbTab4.setTextColor(Color.parseColor("#5A5A5A"));
        rbTab5.setTextColor(Color.parseColor("#5A5A5A"));

        if (null != classifyFragment)
            mFragmentTransaction.hide(classifyFragment);
        if (null != weddingPhotoFragment)
            mFragmentTransaction.hide(weddingPhotoFragment);
        if (null != belviLorFragment)
            mFragmentTransaction.hide(belviLorFragment);
        if (null != honeymoonFragment)
            mFragmentTransaction.hide(honeymoonFragment);
        if (null != storeFragment)
            mFragmentTransaction.hide(storeFragment);
    }

    /**
     * The index selects a tab, for example 1 selects WeddingPhotoFragment under the tag tab2. Any
     * value outside 0 to 4 still runs resetTab and commits, which leaves every cached fragment
     * hidden and every label uncolored.
     */
    public void setTabSelect(int flag) {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        resetTab(mFragmentTransaction);
        switch (flag) {
            case 0:
                // Looking the fragment up by tag first reuses an instance the manager already
                // holds, for example one restored after recreation, instead of adding a duplicate.
                // Only when none is found is a new one created and added.
                classifyFragment = (ClassifyFragment) mFragmentManager.findFragmentByTag("tab1");
                if (classifyFragment == null) {
                    classifyFragment = ClassifyFragment.newInstance();
                    mFragmentTransaction.add(R.id.content, classifyFragment, "tab1");
                } else {
                    mFragmentTransaction.show(classifyFragment);
                }

                // The selected label gets the highlight color, and resetTab has already set all
                // the others back to the unselected color.
                rbTab1.setTextColor(Color.parseColor("#C26E99"));
                break;
            case 1:
                weddingPhotoFragment = (WeddingPhotoFragment) mFragmentManager.findFragmentByTag("tab2");
                if (weddingPhotoFragment == null) {
                    weddingPhotoFragment = WeddingPhotoFragment.newInstance();
                    mFragmentTransaction.add(R.id.content, weddingPhotoFragment, "tab2");
                } else {
                    mFragmentTransaction.show(weddingPhotoFragment);
                }

                rbTab2.setTextColor(Color.parseColor("#C26E99"));
                break;
            case 2:
                belviLorFragment = (BelviLorFragment) mFragmentManager.findFragmentByTag("tab3");
                if (belviLorFragment == null) {
                    belviLorFragment = BelviLorFragment.newInstance();
                    mFragmentTransaction.add(R.id.content, belviLorFragment, "tab3");
                } else {
                    mFragmentTransaction.show(belviLorFragment);
                }

                rbTab3.setTextColor(Color.parseColor("#C26E99"));
                break;
            case 3:
                honeymoonFragment = (HoneymoonFragment) mFragmentManager.findFragmentByTag("tab4");
                if (honeymoonFragment == null) {
                    honeymoonFragment = HoneymoonFragment.newInstance();
                    mFragmentTransaction.add(R.id.content, honeymoonFragment, "tab4");
                } else {
                    mFragmentTransaction.show(honeymoonFragment);
                }

                rbTab4.setTextColor(Color.parseColor("#C26E99"));
                break;
            case 4:
                storeFragment = (StoreFragment) mFragmentManager.findFragmentByTag("tab5");
                if (storeFragment == null) {
                    storeFragment = StoreFragment.newInstance();
                    mFragmentTransaction.add(R.id.content, storeFragment, "tab5");
                } else {
                    mFragmentTransaction.show(storeFragment);
                }

                rbTab5.setTextColor(Color.parseColor("#C26E99"));
                break;

        }

        // The hides, the add or show, and the tab change are applied together in this single
        // commit.
        mFragmentTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
