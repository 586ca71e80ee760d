/*
 * A search screen whose left title control closes it and whose right title control opens
 * ListActivity with the typed text. initView does nothing, so the whole screen is the layout and
 * the two click handlers.
 */
package com.belvilor.ui.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.belvilor.R;
import com.belvilor.base.BaseActivity;
import com.belvilor.ui.tab1.view.ListActivity;

public class SearchActivity extends BaseActivity {


    @Bind(R.id.search_edit_text)
    EditText searchEt;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @OnClick(R.id.title_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.title_right)
    public void search() {
        Intent intent = new Intent(this, ListActivity.class);
        // The text is passed as-is under the key "keyword", even when empty. ListActivity must
        // read that same key.
        intent.putExtra("keyword",searchEt.getText().toString());
        startActivity(intent);

    }
}
