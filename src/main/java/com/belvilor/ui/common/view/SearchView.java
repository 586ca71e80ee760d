/*
 * A horizontal bar with a single-line text field and a clear button. A watcher on the field shows
 * the button only while the field holds text. A tap on the button empties the field, which hides
 * the button again. Watchers added from outside go to the inner field, so they see every edit, the
 * clear included.
 */
package com.belvilor.ui.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvilor.R;

/**
 * A search field with a clear button that shows while the field holds text.
 */
public class SearchView extends LinearLayout {
    private final EditText editText;
    private final TextView clear;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setHint("输入城市名或拼音");
        editText.setSingleLine(true);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // With no background the field draws no underline and takes on the bar's look.
        editText.setBackgroundDrawable(null);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        clear = new TextView(context);
        clear.setText("清除");
        clear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        clear.setTextColor(getResources().getColor(R.color.text_second));
        // 8dp without rounding: at density 2 that is 16 pixels on each side, which widens the tap
        // area.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        clear.setPadding(padding, padding, padding, padding);
        clear.setVisibility(GONE);
        clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires onTextChanged, which hides this button.
                editText.setText("");
            }
        });
        addView(clear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs for typed, pasted and programmatically set text alike.
                clear.setVisibility(s.length() > 0 ? VISIBLE : GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Callers get every edit of the inner field, including the empty text a clear sets.
     */
    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }
}
