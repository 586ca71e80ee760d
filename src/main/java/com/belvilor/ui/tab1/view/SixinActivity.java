/*
 * Runs a private-message screen. initView reads the stored user id and the goods id passed in the
 * Intent, requests the user's messages and builds the list adapter over mList, which the reply
 * then extends. The send button posts the input text with the user and goods ids, and a successful
 * post hides the keyboard and clears the input. A user who was not logged in at start is picked up
 * in onRestart, which loads the messages once an id has been stored. Network failures and empty
 * replies end in a toast.
 */
package com.belvilor.ui.tab1.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.bean.SixinMessageBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.SendSixinResp;
import com.belvilor.rest.resp.SixinMessageResp;
import com.belvilor.ui.common.activity.LoginActivity;
import com.belvilor.ui.tab1.view.adapter.SixinAdapter;
import com.belvilor.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class SixinActivity extends BaseTitleBarActivity {

    @Bind(R.id.post_msg)
    TextView postMsg;
    @Bind(R.id.msg)
    EditText msgEt;
    @Bind(R.id.msg_list)
    ListView msgList;

    /**
     * Backing list shared with SixinAdapter; getMsg appends to this same instance and notifies the
     * adapter, so it must not be replaced.
     */
    private List<SixinMessageBean> mList = new ArrayList<>();

    private SixinAdapter adapter;
    private String uid;
    private String goodsId;
    private String page = "1";
    private InputMethodManager imm;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sixin;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideRightButton();
        setTitle("私信");

        // An empty string means no logged-in user; sendMsg reads it again and opens the login
        // screen instead of sending, and onRestart loads the messages once a user has signed in.
        uid = (String) SPUtils.get(this, "userId", "");

        // Null when the Intent carries no goodsId; sendMsg passes it unchanged to sendSixin.
        goodsId = getIntent().getStringExtra("goodsId");

        // getMsg only enqueues the request, so initList below still runs and sets adapter before
        // the reply is handled.
        getMsg();

        initList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (isEmpty(uid)) {
            uid = (String) SPUtils.get(this, "userId", "");
            if (!isEmpty(uid)) {
                // Messages are appended with addAll, so rows already in mList stay in front of
                // them.
                getMsg();
            }
        }
    }

    private void getMsg()
    {
        Call<SixinMessageResp> call = RestClient.getClient().getSixinMessage(uid, "7");
        call.enqueue(new Callback<SixinMessageResp>() {
            @Override
            public void onResponse(Response<SixinMessageResp> response, Retrofit retrofit) {
                SixinMessageResp resp = response.body();
                if (resp == null) {
                    showToast("网络连接出问题啦");
                } else if (resp.isOk()) {
                    // Server messages go after the two sample entries from initList rather than
                    // replacing them.
                    mList.addAll(resp.sixinMessage);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("网络连接出问题啦");
            }
        });
    }

    private void initList() {
        //测试数据
        SixinMessageBean s1=new SixinMessageBean();
        s1.isSend="0";
        s1.content="你好，有什么问题吗";
        s1.headImg="";
        s1.goodsId="256";

        SixinMessageBean s2=new SixinMessageBean();
        s2.isSend="1";
        s2.content="没有";
        s2.headImg="";
        s2.goodsId="256";

        // These are added before the adapter exists, so they are the first rows shown.
        mList.add(s1);
        mList.add(s2);

        adapter = new SixinAdapter(mList, this);
        msgList.setAdapter(adapter);
    }

    @OnClick(R.id.post_msg)
    public void sendMsg() {

        // The id is read again on each click, so a login made in LoginActivity takes effect
        // without reopening this screen.
        uid = (String) SPUtils.get(this, "userId", "");
        if (isEmpty(uid)) {
            Intent intent = new Intent(SixinActivity.this, LoginActivity.class);
            startActivity(intent);
        } else if (!isEmpty(msgEt.getText().toString())) {
            Call<SendSixinResp> call = RestClient.getClient().sendSixin(uid,
                    goodsId,
                    msgEt.getText().toString());
            call.enqueue(new Callback<SendSixinResp>() {
                @Override
                public void onResponse(Response<SendSixinResp> response, Retrofit retrofit) {
                    SendSixinResp resp = response.body();
                    if (resp != null && resp.isOk()) {
                        clearText();
                        showToast("发送成功");
                    } else {
                        // A non-null reply that is not ok shows the server's error text instead of
                        // the network message.
                        showToast(resp == null ? "网络连接出问题啦" : resp.getError());
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    showToast("网络连接出问题啦");
                }
            });
        }
    }

    private void clearText() {
        // The keyboard is closed through the input field's window token first, then the text is
        // cleared.
        imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(msgEt.getWindowToken(), 0);
        msgEt.setText("");
    }

}
