/*
 * Hosts MerchantListFragment, ComboListFragment and CaseListFragment as three pages of a ViewPager
 * driven by a three-button radio tab bar. Two listeners keep the checked button, the tab colours
 * and the title in step with the page. Every page gets the catId, catName and keyword extras of
 * the launching intent as its arguments. The back button finishes the activity and the search
 * button opens SearchActivity.
 */
package com.belvilor.ui.tab1.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.base.BaseActivity;
import com.belvilor.ui.common.activity.SearchActivity;

public class ListActivity extends BaseActivity {


    @Bind(R.id.rg_tabRoot)
    RadioGroup rgTabRoot;
    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.list_content)
    ViewPager pager;
    @Bind(R.id.list_search)
    ImageButton listSearch;
    @Bind(R.id.list_root_layout)
    LinearLayout listRootLayout;
    @Bind(R.id.list_rb_tab1)
    RadioButton listRbTab1;
    @Bind(R.id.list_rb_tab2)
    RadioButton listRbTab2;
    @Bind(R.id.list_rb_tab3)
    RadioButton listRbTab3;
    @Bind(R.id.list_title)
    TextView listTitle;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_list;
    }



    @Override
    public void initView(Bundle savedInstanceState) {

        initTab();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ListActivity.this,SearchActivity.class);
                startActivity(i);
            }
        });
    }
    private void initTab(){
        // The radio listener is set before the check, so checking tab 1 goes through it. The
        // pager's listener is registered only afterwards, so tab 1's selected colour is set by
        // hand below.
        rgTabRoot.setOnCheckedChangeListener(checkedChangeListener);
        rgTabRoot.check(R.id.list_rb_tab1);
        pager.setAdapter(new pagerAdapter(getSupportFragmentManager()));
        pager.setOnPageChangeListener(pageChangeListener);
        // A limit of 3 is more than the two neighbours any of the three pages can have, so every
        // page stays alive once created.
        pager.setOffscreenPageLimit(3);
        listRbTab1.setTextColor(0xffff8080);
    }
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // A swipe checks the matching radio button, and that button's listener then asks the pager
        // for the page it already shows. The selected tab text turns 0xffff8080, the other two
        // turn 0xffc26e99, and the title changes with the page.
        @Override
        public void onPageSelected(int position) {
            switch (position){
                case 0:
                    rgTabRoot.check(R.id.list_rb_tab1);
                    listRbTab1.setTextColor(0xffff8080);
                    listRbTab2.setTextColor(0xffc26e99);
                    listRbTab3.setTextColor(0xffc26e99);
                    listTitle.setText("商家列表");
                    break;
                case 1:
                    rgTabRoot.check(R.id.list_rb_tab2);
                    listRbTab1.setTextColor(0xffc26e99);
                    listRbTab2.setTextColor(0xffff8080);
                    listRbTab3.setTextColor(0xffc26e99);
                    listTitle.setText("套餐列表");
                    break;
                case 2:
                    rgTabRoot.check(R.id.list_rb_tab3);
                    listRbTab1.setTextColor(0xffc26e99);
                    listRbTab2.setTextColor(0xffc26e99);
                    listRbTab3.setTextColor(0xffff8080);
                    listTitle.setText("案例列表");
                    break;
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        // Maps each radio button id to its page index, 0 to 2; any other id is ignored.
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId){
                case R.id.list_rb_tab1:
                    pager.setCurrentItem(0);
                    break;
                case R.id.list_rb_tab2:
                    pager.setCurrentItem(1);
                    break;
                case R.id.list_rb_tab3:
                    pager.setCurrentItem(2);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @Bind fields through ListActivity$$ViewBinder.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Its three fragments are built once, when initTab creates the adapter, and getItem hands out
     * those same instances.
     */
    class pagerAdapter extends FragmentPagerAdapter {
        public pagerAdapter(FragmentManager fm) {
            super(fm);
        }
        private MerchantListFragment merchantListFragment = MerchantListFragment.newInstance();
        private ComboListFragment comboListFragment = ComboListFragment.newInstance();
        private CaseListFragment caseListFragment = CaseListFragment.newInstance();
        /**
         * Holds the fragment returned last; a position outside 0 to 2 returns that earlier
         * fragment, or null on the first call.
         */
        Fragment fragment;
        /**
         * A new Bundle is built from the intent extras on each call; an extra missing from the
         * intent is stored as null.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle b = new Bundle();
            b.putString("catId", getIntent().getStringExtra("catId"));
            b.putString("catName", getIntent().getStringExtra("catName"));
            b.putString("keyword", getIntent().getStringExtra("keyword"));
            System.out.println("ListActivity:"+getIntent().getStringExtra("keyword"));
            switch (position){
                case 0:
                    merchantListFragment.setArguments(b);
                    fragment = merchantListFragment;
                    break;
                case 1:
                    comboListFragment.setArguments(b);
                    fragment = comboListFragment;
                    break;
                case 2:
                    caseListFragment.setArguments(b);
                    fragment = caseListFragment;
                    break;
            }
            return fragment;
        }

        /**
         * Must stay 3 to match the cases in getItem and the three radio buttons.
         */
        @Override
        public int getCount() {
            return 3;
        }
    }
}
