/*
 * Shows the comments for one goods item. initView sets the header from the "pinglun" extra and
 * attaches an adapter to the list. It then requests comments using the "goodsId" extra and the
 * stored user id. The adapter must exist before the request is sent, because the callback hands
 * the result straight to it.
 */
package com.belvilor.ui.tab1.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.ComboCommentRest;
import com.belvilor.ui.common.view.FullyLinearLayoutManager;
import com.belvilor.ui.tab1.view.adapter.CommentAdapter;
import com.belvilor.utils.SPUtils;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class PinglunActivity extends BaseTitleBarActivity {
    @Bind(R.id.comments_count)
    TextView pinglunCount;
    @Bind(R.id.comment_list)
    RecyclerView commentList;
    @Bind(R.id.ratingBar)
    RatingBar ratingBar;
    private CommentAdapter commentAdapter;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_combo_pinglun;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideRightButton();
        setTitle("评价");
        initPinglun();
        initList();
        setupPinglunList();
    }
    private void initPinglun(){
        String pinglunC = getIntent().getStringExtra("pinglun");
        // The rating is fixed at three, whatever comments are loaded.
        ratingBar.setRating(3f);
        // The count comes from a string extra, so if the launcher omitted it the text reads "null"
        // followed by the suffix.
        pinglunCount.setText(pinglunC+"人评论");
    }
    private void initList(){
        commentAdapter = new CommentAdapter(this);
        // RecyclerView lays out nothing without a layout manager, so one is set before the adapter
        // is attached.
        commentList.setLayoutManager(new FullyLinearLayoutManager(this));
        commentList.setAdapter(commentAdapter);
    }
    private void setupPinglunList(){
        String uid = (String) SPUtils.get(this,"userId","");
        String goodsId = getIntent().getStringExtra("goodsId");
        System.out.println(goodsId);
        RestClient.getClient().getComboComment(uid,goodsId).enqueue(new Callback<ComboCommentRest>() {
            @Override
            public void onResponse(Response<ComboCommentRest> response, Retrofit retrofit) {
              ComboCommentRest comboCommentRest =  response.body();
                // A body with an error status shows nothing and leaves the list empty. Only a
                // missing body or a transport failure shows the network toast.
                if (comboCommentRest != null && comboCommentRest.isOk()){
                    commentAdapter.setItems(comboCommentRest.comboComments);
                } else if (comboCommentRest == null) {
                    showToast("网络连接出问题啦");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("网络连接出问题啦");
            }
        });
    }
}
