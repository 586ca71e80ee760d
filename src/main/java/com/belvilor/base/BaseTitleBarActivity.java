/*
 * Base activity with a title bar made of a root layout, title text, a right text button and a left
 * image button, all bound to fields through annotations. Subclasses change the bar through the
 * protected setters. The right button can be given a click that starts another activity,
 * optionally with id and title extras. On every start, onStart sets the left button to finish the
 * activity.
 */
package com.belvilor.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belvilor.R;

public abstract class BaseTitleBarActivity extends BaseActivity {

    @Bind(R.id.title_bar_root)
    LinearLayout titleBarRoot;
    @Bind(R.id.title_text)
    TextView title;
    @Bind(R.id.title_right)
    TextView rightButton;
    @Bind(R.id.title_left)
    ImageButton leftButton;

    /**
     * Four spaces: hideRightButton sets this as the text, so the button keeps its visibility and
     * place in the layout while showing no words.
     */
    protected static String HIDE = "    ";

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after super.onStart on every start, so any left-button listener set earlier, such
        // as in onCreate, is replaced; override setLeftButtonBack to keep a different one.
        setLeftButtonBack();
    }

    /**
     * 设置标题栏背景
     */
    protected void setTitleBarBackground(int color) {
        titleBarRoot.setBackgroundColor(color);
    }

    /**
     * 设置标题栏文字
     */
    protected void setTitle(String text) {
        title.setText(text);
    }

    /**
     * 设置右侧按钮文字
     */
    protected void setRightButtonText(String text) {
        rightButton.setText(text);
    }

    /**
     * 隐藏左侧按钮
     */
    protected void hideLeftButton() {
        leftButton.setVisibility(View.GONE);
    }

    /**
     * 隐藏右侧按钮
     */
    protected void hideRightButton() {
        rightButton.setText(HIDE);
    }

    /**
     * 获取右侧按钮
     */
    public TextView getRightButton() {
        return rightButton;
    }

    /**
     * 设置右侧按钮图标
     */
    public void setRightButtonIcon(int resId) {
        // Clears the text so only the icon shows; the drawable goes in the left compound slot.
        rightButton.setText("");
        Drawable drawable = getResources().getDrawable(resId);
        // 必须设置图片大小，否则不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightButton.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Each overload sets the single click listener on rightButton, so only the most recent call
     * takes effect.
     */
    protected void setRightButtonSkipTo(final Context mContext, final Class clazz) {
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built from the passed context but started by this activity.
                Intent i = new Intent(mContext, clazz);
                startActivity(i);
            }
        });
    }

    /**
     * 右侧按钮跳转示例
     */
    protected void setRightButtonSkipTo(final Context mContext, final Class clazz, final String id, final String title) {
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, clazz);
                // Extras use the keys "id" and "title"; the started activity must read those exact
                // keys.
                i.putExtra("id", id);
                i.putExtra("title", title);
                startActivity(i);
            }
        });
    }
    /**
     * 右侧按钮跳转示例
     */
    protected void setRightButtonSkipTo(final Context mContext, final Class clazz, final String id) {
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, clazz);
                i.putExtra("id", id);
                startActivity(i);
            }
        });
    }

    /**
     * 默认在onStart方法中设置，如果不希望点击返回关闭当前Activity
     * 可以重写到onStart方法中进行设置
     * 需要两步：
     * 在设置标题栏中隐藏掉该按钮
     * <p>
     * leftButton.setVisibility(View.GONE);
     * <p>
     * 设置标题栏文字居中
     * <p>
     * title.setGravity(Gravity.CENTER|Gravity.CENTER_VERTICAL);
     */
    protected void setLeftButtonBack() {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
