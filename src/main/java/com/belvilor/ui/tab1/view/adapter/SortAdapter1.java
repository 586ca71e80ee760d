/*
 * Lists CityListBean1 cities in letter sections through the base recycler adapter. showDatas
 * stores the bound list in mCityListBean1, sets the city name, and shows the catalog letter header
 * only on the first row of each letter. getSectionForPosition and getPositionForSection work out
 * which row that is.
 */
package com.belvilor.ui.tab1.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseRecyclerAdapter;
import com.belvilor.base.BaseViewHolder;
import com.belvilor.bean.CityListBean1;

import java.util.List;

public class SortAdapter1 extends BaseRecyclerAdapter<CityListBean1> {
    /**
     * The section methods read this field, so they need showDatas or updateListView to have run
     * first; otherwise it is null.
     */
    List<CityListBean1> mCityListBean1;

    public SortAdapter1(Context context) {
        super(context);
        this.mContext = context;
    }

    Context mContext;


    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new SortCityViewHolder(view);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_sort_city_list, parent, false);
    }

    @Override
    protected void showDatas(BaseViewHolder holder, int position, List<CityListBean1> datas) {
        SortCityViewHolder viewHolder = (SortCityViewHolder) holder;
        mCityListBean1 = datas;
        viewHolder.title.setText(datas.get(position).getRegionIdBean().regionName);
        // the letter header is shown only on the first item of each section
        int section = getSectionForPosition(position);
        // For example, with sort letters A, A, B: row 1 has section 65, but the first A row is 0,
        // so its header is hidden. Row 2 has section 66, is the first B row, and shows B.
        if (position == getPositionForSection(section)) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(mCityListBean1.get(position).getSortLetters());
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
        }
        viewHolder.title.setText(mCityListBean1.get(position).getRegionIdBean().getRegionName());
    }

    public int getSectionForPosition(int position) {
        // Returns the character code of the first sort letter, not an index; an empty sortLetters
        // string makes charAt throw.
        return mCityListBean1.get(position).getSortLetters().charAt(0);
    }

    /**
     * Scans from the top and returns the first row whose uppercased first letter equals the
     * section code. The scan is linear, so binding a row costs up to one pass over the list.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < mCityListBean1.size(); i++) {
            String sortStr = mCityListBean1.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        // No row matched the section. Because a real position is never -1, the header stays
        // hidden.
        return -1;
    }

    /**
     * Sets the field and passes the same list to the base adapter's setItems, so the section
     * lookups and the displayed rows use one list.
     */
    public void updateListView(List<CityListBean1> list) {
        this.mCityListBean1 = list;
        setItems(mCityListBean1);
    }

    class SortCityViewHolder extends BaseViewHolder {

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.catalog)
        TextView catalog;

        public SortCityViewHolder(View itemView) {
            super(itemView);
        }
    }
}
