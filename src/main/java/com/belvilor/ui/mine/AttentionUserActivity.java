/*
 * Shows two tabbed pages of people, those the user follows and those who follow the user, in a
 * pager linked to a tab strip. initPager inflates both pages and hands them to the pager adapter,
 * then initList puts a PersonAdapter on each page's list. Neither list loads data: each adapter is
 * just given a fixed count.
 */
package com.belvilor.ui.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.ui.common.adapter.MyPagerAdapter;
import com.belvilor.ui.mine.adapter.PersonAdapter;

import java.util.ArrayList;
import java.util.List;

public class AttentionUserActivity extends BaseTitleBarActivity
{
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.pager)
    ViewPager pager;
    View whoFollowMe;
    View whoIFollow;
    /**
     * Titles are matched to pages by position, so this order must match the order initPager adds
     * the pages: whoIFollow first.
     */
    private String[] titles = {"我关注的人", "关注我的人"};
    private List<View> viewList = new ArrayList<>();

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_attention_user;
    }

    @Override
    public void initView(Bundle savedInstanceState)
    {
        setTitle("我关注的人");
        hideRightButton();
        initPager();
    }

    private void initPager()
    {
        whoIFollow = getLayoutInflater().inflate(R.layout.pager_who_i_follow, null);
        whoFollowMe = getLayoutInflater().inflate(R.layout.pager_who_follow_me, null);

        viewList.add(whoIFollow);
        viewList.add(whoFollowMe);

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(viewList, titles);
        pager.setAdapter(pagerAdapter);
        tab.setupWithViewPager(pager);

        // Must run after the pages are inflated, because initList looks up each list inside them.
        initList();
    }

    private void initList()
    {
        // Both pages use the same list id. Each lookup is made from its own page's root, so the
        // two calls return different views.
        RecyclerView whoIFollowList = (RecyclerView) whoIFollow.findViewById(R.id.person_list);
        RecyclerView whoFollowMeList = (RecyclerView) whoFollowMe.findViewById(R.id.person_list);
        PersonAdapter whoIFollowListAdapter = new PersonAdapter();
        whoIFollowList.setLayoutManager(new LinearLayoutManager(this));
        whoIFollowList.setAdapter(whoIFollowListAdapter);
        // The count of 6 is fixed here, and nothing is fetched for either list.
        whoIFollowListAdapter.setItemCount(6);
        PersonAdapter whoFollowMeListAdapter = new PersonAdapter();
        whoFollowMeList.setLayoutManager(new LinearLayoutManager(this));
        whoFollowMeList.setAdapter(whoFollowMeListAdapter);
        whoFollowMeListAdapter.setItemCount(6);
    }
}
