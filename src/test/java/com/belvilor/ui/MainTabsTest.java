/*
 * A Robolectric test opens MainActivity for a signed-in user, checks which tab page shows first,
 * then clicks the five tab buttons in turn. After each click it waits until the matching fragment
 * is the only visible tab page and its view contains a known text. visibleTag scans the tags tab1
 * to tab5 and returns "" when none or more than one page is visible, so each equality check also
 * proves that the other pages are hidden.
 */
package com.belvilor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.belvilor.R;
import com.belvilor.TestSupport;
import com.belvilor.ui.common.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher opens on the home tab, and each of the five tabs shows its page. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void opensOnHomeAndSwitchesThroughTheFiveTabs() throws Exception {
        TestSupport.signIn();
        MainActivity main = TestSupport.open(MainActivity.class, new Intent());
        // The three arrays are read by the same index; tab3 shows first and is clicked last, after
        // the other four.
        int[] tabs = {R.id.rb_tab1, R.id.rb_tab2, R.id.rb_tab4, R.id.rb_tab5, R.id.rb_tab3};
        String[] tags = {"tab1", "tab2", "tab4", "tab5", "tab3"};
        // a text each page shows from the stand-in's data
        String[] shown = {"婚礼策划", "西湖断桥", "普吉岛6日自由行", "中式请柬50张", "韩式婚纱照套餐"};
        // The first page is "tab3", which is clicked last below.
        assertTrue(TestSupport.waitFor(() -> visibleTag(main).equals("tab3"), 5000));
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Copied into locals because the lambda needs effectively final values and i changes.
            String tag = tags[i];
            String text = shown[i];
            boolean ok = TestSupport.waitFor(() -> visibleTag(main).equals(tag)
                    && TestSupport.texts(fragment(main, tag).getView()).contains(text), 15000);
            assertTrue(tag + " shows " + text, ok);
            // Checked again after the wait, so the single visible page is still the expected one.
            assertEquals(tag, visibleTag(main));
        }
    }

    private static Fragment fragment(MainActivity main, String tag) {
        // Null when no fragment with that tag has been added yet.
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The tag of the one tab page shown, or "" when none or several are. */
    private static String visibleTag(MainActivity main) {
        String visible = "";
        for (String tag : new String[]{"tab1", "tab2", "tab3", "tab4", "tab5"}) {
            Fragment fragment = fragment(main, tag);
            // A fragment counts only if it reports itself visible and its view is VISIBLE;
            // isVisible() being true means it has a view, so getView() is not null here.
            if (fragment != null && fragment.isVisible() && fragment.getView().getVisibility() == View.VISIBLE) {
                if (!visible.isEmpty()) {
                    // A second visible page ends the scan at once with "".
                    return "";
                }
                visible = tag;
            }
        }
        return visible;
    }
}
