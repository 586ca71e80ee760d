package com.belvilor.utils;

import com.belvilor.bean.CityListBean1;

import java.util.Comparator;

public class PinyinComparator implements Comparator<CityListBean1> {

    @Override
    public int compare(CityListBean1 lhs, CityListBean1 rhs) {
        // Entries sorted under "#" go after all others and are equal among themselves; every other
        // pair compares its sort letters as strings.
        if (rhs.getSortLetters().equals("#")) {
            return lhs.getSortLetters().equals("#") ? 0 : -1;
        } else if (lhs.getSortLetters().equals("#")) {
            return 1;
        } else {
            return lhs.getSortLetters().compareTo(rhs.getSortLetters());
        }
    }
    
}
