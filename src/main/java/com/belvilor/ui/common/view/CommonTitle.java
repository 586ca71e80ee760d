/*
 * Custom title bar that reads its text, colors, backgrounds, icons and title size from TopBar
 * styled attributes. It builds a left button, a right button and a centered title in code and
 * places them with RelativeLayout rules. Button clicks are forwarded to the titleBarClickListener
 * given to setTitleOnClickListener. The remaining methods change the title text and show or remove
 * either button.
 */
package com.belvilor.ui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvilor.R;

public class CommonTitle extends RelativeLayout {
    private Button leftButton, rightButton;
    private TextView title;

    /**
     * Valid only until recycle in the constructor; every attribute is read before that call.
     */
    TypedArray ta;

    String leftText,  titleText,rightText;
    Drawable leftBackground,leftIcon,rightBackground,rightIcon;
    int leftTextColor,titleTextColor,rightTextColor,heightMeasureSpec,widthMeasureSpec;
    float titleTextSize;
    titleBarClickListener listener;

    RelativeLayout.LayoutParams leftParams, rightParams, titleParams;

    public CommonTitle(Context context, AttributeSet attrs) {
        super(context, attrs);

        ta = context.obtainStyledAttributes(attrs, R.styleable.TopBar);

        // Each text color falls back to opaque black when its attribute is unset.
        leftTextColor = ta.getColor(R.styleable.TopBar_leftTextColor, 0xFF000000);
        leftBackground = ta.getDrawable(R.styleable.TopBar_leftBackground);
        leftText = ta.getString(R.styleable.TopBar_leftText);
        leftIcon = ta.getDrawable(R.styleable.TopBar_leftIcon);

        rightTextColor = ta.getColor(R.styleable.TopBar_rightTextColor, 0xFF000000);
        rightBackground = ta.getDrawable(R.styleable.TopBar_rightBackground);
        rightText = ta.getString(R.styleable.TopBar_rightText);
        rightIcon = ta.getDrawable(R.styleable.TopBar_rightIcon);

        titleTextColor = ta.getColor(R.styleable.TopBar_titleColor, 0xFF000000);
        // The size is read in pixels and falls back to 12sp when unset.
        titleTextSize = ta.getDimension(R.styleable.TopBar_titleTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        titleText = ta.getString(R.styleable.TopBar_titleText);

        // Returns the attribute array to the system; ta must not be read after this.
        ta.recycle();

        leftButton = new Button(context);
        rightButton = new Button(context);
        title = new TextView(context);

        leftButton.setText(leftText);
        leftButton.setTextColor(0xFFFFFFFF);
        // This call replaces the white set just before, so the attribute color (or its black
        // default) is what shows.
        leftButton.setTextColor(leftTextColor);
        leftButton.setBackgroundDrawable(leftBackground);
        // leftIcon comes from the leftIcon attribute, so that attribute must be set or this call
        // is made on null. Bounds are set by hand because setCompoundDrawables draws with the
        // bounds the drawable already has.
        leftIcon.setBounds(0,0,leftIcon.getMinimumWidth(),leftIcon.getMinimumHeight());
        leftButton.setCompoundDrawables(leftIcon,null,null, null);

        rightButton.setText(rightText);
        rightButton.setTextColor(0xFFFFFFFF);
        rightButton.setTextColor(rightTextColor);
        rightButton.setBackgroundDrawable(rightBackground);
        rightIcon.setBounds(0,0,rightIcon.getMinimumWidth(),rightIcon.getMinimumHeight());
        // The right icon goes in the end slot, after the text; the left icon sits before its text.
        rightButton.setCompoundDrawables(null,null,rightIcon, null);

        title.setText(titleText);
        // Pixels are used because getDimension already converted the size; a 12sp default becomes
        // its pixel value for the current density.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        title.setTextColor(titleTextColor);
        title.setGravity(Gravity.CENTER);


        leftParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        leftParams.addRule(CENTER_VERTICAL, RelativeLayout.TRUE);

        addView(leftButton, leftParams);

        rightParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rightParams.addRule(CENTER_VERTICAL, RelativeLayout.TRUE);
        addView(rightButton, rightParams);

        // Added last and centered in the parent, independent of the two buttons' widths.
        titleParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE);
        addView(title, titleParams);


        initView();
    }

    /**
     * The listener field is read at click time, so it may be set after construction. If none has
     * been set, a click calls a method on null.
     */
    private void initView() {
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.leftClick();
            }
        });
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.rightClick();
            }
        });
    }

    /**
     * Returns the text read from the attributes, not text later passed to setTitle.
     */
    public String getTitleText() {
        return titleText;
    }

    public void setTitleOnClickListener(titleBarClickListener listener) {
        this.listener = listener;
    }

    public interface titleBarClickListener {
        void leftClick();
        void rightClick();
    }

    public void setTitle(String title){
        this.title.setText(title);
    }

    public void setLeftButtonVisible(boolean visible){
        if(visible){
            leftButton.setVisibility(VISIBLE);
        }else {
            // GONE removes the button from layout as well as hiding it; the right button behaves
            // the same way.
            leftButton.setVisibility(GONE);
        }
    }

    public void setRightButtonVisible(boolean visible){
        if(visible){
            rightButton.setVisibility(VISIBLE);
        }else {
            rightButton.setVisibility(GONE);
        }
    }
}
