/*
 * Drives a RecyclerView whose first row is a header with two nested three-column grids of fixed
 * and recent cities, followed by one row per entry of mCityList. Adapter position p maps to list
 * index p-1, so every list lookup during binding subtracts one and getItemCount adds one. A row
 * shows a letter heading only when its index is the first index whose sort letters start with the
 * same character, as worked out by getSectionForPosition and getPositionForSection. Tapping a city
 * row shows a toast and stores the city's region id and name through SPUtils under chooseCityId
 * and chooseCityName. updateListView swaps the list and redraws every row.
 */
package com.belvilor.ui.tab1.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvilor.R;
import com.belvilor.bean.CityListBean1;
import com.belvilor.bean.RegionIdBean;
import com.belvilor.ui.common.view.FullyGridLayoutManager;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;

import java.util.List;

/**
 *带字母排序的选择城市
 */
public class ChooseCityWithLetterAdapter extends RecyclerView.Adapter{
    /**
     * Sorted city rows, replaced as a whole by updateListView; index i is drawn at adapter
     * position i+1.
     */
    private List<CityListBean1> mCityList;
    /**
     * Sources for the header's fixed and recent grids, handed to fresh grid adapters each time the
     * header is bound.
     */
    private List<RegionIdBean> mFixCity;
    private List<RegionIdBean> mRecentCity;
    private Context mContext;
    /**
     * View type codes from getItemViewType: 1 only for position 0, 2 for every other position.
     */
    public static final int IS_HEADER = 1;
    public static final int IS_NORMAL = 2;
    //最近一次创建的ViewHolder
    private ChooseCityViewHolder viewHolder;

    /**
     * Both city lists are dereferenced for their sizes here, so passing null for either throws at
     * construction.
     */
    public ChooseCityWithLetterAdapter(List<CityListBean1> mCityList,List<RegionIdBean> mFixCity,List<RegionIdBean> mRecentCity,Context context) {
        this.mCityList = mCityList;
        this.mFixCity = mFixCity;
        this.mRecentCity = mRecentCity;
        this.mContext = context;
        System.out.println(mFixCity.size()+":"+mRecentCity.size());
    }

    /**
     * Inflates the header or row layout by view type and keeps the holder in the shared field
     * before returning it; a type other than the two codes returns whichever holder was created
     * last, or null before the first.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建两个布局文件，IS_HEADER的layout为头部布局；IS_NORMAL为内容布局
        if (viewType == IS_HEADER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_header_choose_city, parent, false);
            viewHolder = new ChooseCityViewHolder(view,viewType);
        }
        if (viewType == IS_NORMAL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_sort_city_list, parent, false);
            viewHolder = new ChooseCityViewHolder(view,viewType);
        }
        return viewHolder;
    }

    /**
     * Header and rows take separate branches on the holder's own itemType, which was fixed when
     * the holder was created.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ChooseCityViewHolder viewHolder = (ChooseCityViewHolder) holder;
        if (viewHolder.itemType == IS_HEADER){
            // A new adapter and grid layout manager are attached on each header bind, so the grids
            // show whatever mFixCity and mRecentCity hold at that moment.
            ChooseCityAdapter fixedCityAdapter = new ChooseCityAdapter(mContext);
            viewHolder.fixedCity.setLayoutManager(new FullyGridLayoutManager(mContext,3));
            viewHolder.fixedCity.setAdapter(fixedCityAdapter);
            fixedCityAdapter.setItems(mFixCity);

            ChooseCityAdapter recentCityAdapter = new ChooseCityAdapter(mContext);
            viewHolder.recentCity.setLayoutManager(new FullyGridLayoutManager(mContext,3));
            viewHolder.recentCity.setAdapter(recentCityAdapter);
            recentCityAdapter.setItems(mRecentCity);
        }

        if (viewHolder.itemType == IS_NORMAL){
            // Subtracting one skips the header; for example, position 3 shows mCityList.get(2).
            viewHolder.title.setText(mCityList.get(position - 1).getRegionIdBean().getRegionName());
            //根据Position获取分类的首字母的Char ascii值
            int section = getSectionForPosition(position-1);

            //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
            if(position-1 == getPositionForSection(section)){
                // Example: with sort letters A, A, B at indices 0 to 2, indices 0 and 2 show a
                // heading and index 1 hides it.
                viewHolder.catalog.setVisibility(View.VISIBLE);
                viewHolder.catalog.setText(mCityList.get(position - 1).getSortLetters());
            }else{
                // GONE rather than INVISIBLE, so a recycled row that showed a heading before takes
                // no space for it now.
                viewHolder.catalog.setVisibility(View.GONE);
            }
            // The listener captures the position from this bind, so a tap reads the entry that was
            // at that index when the row was bound.
            viewHolder.cityItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showToast(mContext,mCityList.get(position-1).getRegionIdBean().getRegionName());
                    //存储城市ID
                    SPUtils.put(mContext,"chooseCityId", mCityList.get(position-1).getRegionIdBean().regionId);
                    //存储城市名称
                    SPUtils.put(mContext,"chooseCityName",mCityList.get(position-1).getRegionIdBean().regionName);
                }
            });
        }
    }

    /**
     * 返回城市数+1个item（含头部），要注意+1，别漏掉了
     * @return
     */
    @Override
    public int getItemCount() {
        // With an empty city list the count is 1, so only the header is drawn.
        return mCityList.size() + 1;
    }

    //在其他地方，需要知道第一个Item是什么样的Item，只要调用getItemViewType(0)就可以知道
    @Override
    public int getItemViewType(int position) {
        return position == 0? IS_HEADER : IS_NORMAL;
    }

    /**根据ListView的当前位置获取分类的首字母的Char ascii值
     *
     * @param position
     * @return
     */
    public int getSectionForPosition(int position) {
        // Returns the first character of the sort letters as its int code without changing case,
        // e.g. 'B' gives 66; an empty sort string throws.
        return mCityList.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Scans linearly from index 0, so the first match wins; each entry's first character is
        // upper-cased before it is compared with section.
        for (int i = 0; i < mCityList.size(); i++) {
            String sortStr = mCityList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        // No match gives -1, which never equals a list index in onBindViewHolder, so that row
        // shows no heading.
        return -1;
    }
    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     * @param list
     */
    public void updateListView(List<CityListBean1> list){
        // notifyDataSetChanged rebinds all rows, header included, against the new list reference.
        this.mCityList = list;
        notifyDataSetChanged();
    }

    /**
     * Holds either header views or row views, depending on itemType; the fields of the other kind
     * stay null.
     */
    class ChooseCityViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private int itemType;
        //固定位置城市列表视图
        private RecyclerView fixedCity;
        private LinearLayout cityItem;
        //最近选择城市列表视图
        private RecyclerView recentCity;
        //热门城市列表视图
        private RecyclerView hotCity;
        //用于展示城市名称第一个字的首字母
        private TextView catalog;
        //城市名称
        private TextView title;

        public ChooseCityViewHolder(View itemView, int itemType) {
            super(itemView);
            this.rootView = itemView;
            this.itemType = itemType;
            if(itemType == IS_NORMAL){
                cityItem = (LinearLayout) rootView.findViewById(R.id.city_item);
                catalog = (TextView) rootView.findViewById(R.id.catalog);
                title = (TextView) rootView.findViewById(R.id.title);
            }
            if(itemType == IS_HEADER){
                fixedCity = (RecyclerView) rootView.findViewById(R.id.fixed_position);
                recentCity = (RecyclerView) rootView.findViewById(R.id.recent_city);
                hotCity = (RecyclerView) rootView.findViewById(R.id.hot_city);
            }

        }

        public RecyclerView getFixedCity() {
            return fixedCity;
        }

        public void setFixedCity(RecyclerView fixedCity) {
            this.fixedCity = fixedCity;
        }

        public RecyclerView getRecentCity() {
            return recentCity;
        }

        public void setRecentCity(RecyclerView recentCity) {
            this.recentCity = recentCity;
        }

        public RecyclerView getHotCity() {
            return hotCity;
        }

        public void setHotCity(RecyclerView hotCity) {
            this.hotCity = hotCity;
        }

        public TextView getCatalog() {
            return catalog;
        }

        public void setCatalog(TextView catalog) {
            this.catalog = catalog;
        }

        public TextView getTitle() {
            return title;
        }

        public void setTitle(TextView title) {
            this.title = title;
        }
    }
}
