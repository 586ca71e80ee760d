/*
 * Shows the ordered product passed in the "bean" extra. On commit, it reads the typed comment and
 * the star rating and shows the rating as a toast.
 */
package com.belvilor.ui.mine;

import android.net.Uri;
import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.bean.MyOrderBean;

public class CommentActivity extends BaseTitleBarActivity {

    @Bind(R.id.good_photo)
    SimpleDraweeView goodPhoto;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.ratingBar)
    RatingBar ratingBar;
    @Bind(R.id.content)
    TextView content;

    /**
     * The comment text and rating read at the last commit.
     */
    String text;
    double ratingNum;

    MyOrderBean bean;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_comment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The launching intent must carry a MyOrderBean under "bean". Without it this returns null
        // and the next line fails.
        bean = getIntent().getParcelableExtra("bean");
        goodPhoto.setImageURI(Uri.parse(bean.image));
        title.setText(bean.goodsName);
        price.setText(bean.goodsPrice);
    }

    @OnClick(R.id.commit_comment)
    public void onClick() {
        text = content.getText().toString();
        // getRating returns a float that is widened to double here. For example, 3.5 stars gives a
        // toast reading "3.5".
        ratingNum = ratingBar.getRating();
        showToast(String.valueOf(ratingNum));

    }
}
