package com.belvilor.utils;

import static org.junit.Assert.assertEquals;

import com.belvilor.bean.CityListBean1;
import com.belvilor.bean.RegionIdBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The city list's order: cities by the first letter of their pinyin, '#' last. */
public class PinyinComparatorTest {

    private static CityListBean1 city(String name) {
        RegionIdBean region = new RegionIdBean();
        region.regionName = name;
        CityListBean1 bean = new CityListBean1();
        bean.setRegionIdBean(region);
        // as ChooseCityActivity does: the first pinyin letter, or '#' when it is no letter
        String letter = CharacterParser.getInstance().getSelling(name).substring(0, 1).toUpperCase();
        bean.setSortLetters(letter.matches("[A-Z]") ? letter : "#");
        return bean;
    }

    @Test
    public void citiesSortByPinyinWithOthersLast() {
        List<CityListBean1> list = new ArrayList<>();
        for (String name : new String[]{"上海", "1号城", "北京", "2号城", "广州", "杭州"}) {
            list.add(city(name));
        }
        Collections.sort(list, new PinyinComparator());
        StringBuilder order = new StringBuilder();
        for (CityListBean1 bean : list) {
            order.append(bean.getSortLetters());
        }
        assertEquals("BGHS##", order.toString());
        // two entries under '#' are equal, so the stable sort keeps them in their order
        assertEquals("1号城", list.get(4).getRegionIdBean().getRegionName());
        assertEquals("2号城", list.get(5).getRegionIdBean().getRegionName());
    }
}
