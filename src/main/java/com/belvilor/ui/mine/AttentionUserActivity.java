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
    View WhoFollowMe;
    View WhoIFollow;
    /**
     * Title order must match the order in which views are added to viewList.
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

    /**
     * The pages must be inflated before initList, which looks up the lists inside them.
     */
    private void initPager()
    {
        WhoIFollow = getLayoutInflater().inflate(R.layout.pager_who_i_follow, null);
        WhoFollowMe = getLayoutInflater().inflate(R.layout.pager_who_follow_me, null);

        viewList.add(WhoIFollow);
        viewList.add(WhoFollowMe);

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(viewList, titles);
        pager.setAdapter(pagerAdapter);
        tab.setupWithViewPager(pager);

        initList();
    }

    private void initList()
    {
        // Both pages share the person_list id, so each lookup is scoped to its own page view.
        RecyclerView WhoIFollowList = (RecyclerView) WhoIFollow.findViewById(R.id.person_list);
        RecyclerView WhoFollowMeList = (RecyclerView) WhoFollowMe.findViewById(R.id.person_list);
        PersonAdapter WhoIFollowListAdapter = new PersonAdapter();
        WhoIFollowList.setLayoutManager(new LinearLayoutManager(this));
        WhoIFollowList.setAdapter(WhoIFollowListAdapter);
        // The list shows a fixed 6 rows; nothing is fetched.
        WhoIFollowListAdapter.setItemCount(6);
        PersonAdapter WhoFollowMeListAdapter = new PersonAdapter();
        WhoFollowMeList.setLayoutManager(new LinearLayoutManager(this));
        WhoFollowMeList.setAdapter(WhoFollowMeListAdapter);
        WhoFollowMeListAdapter.setItemCount(6);
    }
}
