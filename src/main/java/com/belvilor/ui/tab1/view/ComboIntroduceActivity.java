/*
 * Shows two embedded activities as the pages of a vertical pager: a combo introduction page and a
 * web page. Both are started through a LocalActivityManager and shown by their decor views. The
 * goods and type ids from the launching intent go to those pages and to the screens the buttons
 * open. The host's resume, pause and destroy are forwarded to the manager. Clicks lead to a phone
 * call, a private message screen or order confirmation. The last two open login first when no user
 * id is stored.
 */
package com.belvilor.ui.tab1.view;

import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseActivity;
import com.belvilor.ui.common.activity.LoginActivity;
import com.belvilor.ui.common.view.VerticalViewPager;
import com.belvilor.ui.common.view.VerticalViewPagerScrollView;
import com.belvilor.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class ComboIntroduceActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "ComboIntroduceActivity";
    @Bind(R.id.vertical_viewpager)
    VerticalViewPager verticalViewPager;
    private LocalActivityManager manager;
    /**
     * onRequestPermissionsResult matches this request code to run callPhone again once the call
     * permission is granted.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 4;
    Context context;

    @Override
    public int getLayoutResId() {
        return R.layout.combo_introduce;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        context = this;
        // The manager must be created and receive dispatchCreate before initPagerViewer starts the
        // embedded activities through it.
        manager = new LocalActivityManager(this, true);
        manager.dispatchCreate(savedInstanceState);
        sixin.setOnClickListener(this);
        purchase.setOnClickListener(this);
        callPhone.setOnClickListener(this);
        initPagerViewer();
    }

    public String goodsId;
    public String typeId;

    private void initPagerViewer() {
        List<View> list = new ArrayList<>();
        goodsId = getIntent().getStringExtra("goodsId");
        typeId = getIntent().getStringExtra("typeId");
        // A missing id only prints a message. The pages are still built and get whatever the
        // intent held.
        if (isEmpty(typeId,goodsId)) {
            System.out.println("ComboIntroduceActivityintent需要goodsId和typeId");
        }
        Intent intentFragment = new Intent(this, ComboIntroducePager.class);
        intentFragment.putExtra("goodsId",goodsId);
        intentFragment.putExtra("typeId",typeId);
        // The string is the manager's id for the embedded activity, and its returned decor view
        // becomes page 0.
        View introducePage = getView("ComboIntroducePager", intentFragment);
        list.add(introducePage);

        // The web page receives only goodsId, not typeId.
        Intent intentWeb = new Intent(this, ComboIntroducePagerWeb.class);
        intentWeb.putExtra("goodsId",goodsId);
        View webPage = getView("ComboIntroducePagerWeb", intentWeb);
        list.add(webPage);

        //vertical viewpager上下滑动处理与首页自带的scrollView滑动冲突
        //将里面的scrollview传递给vertical viewpager
        //里面的view
        VerticalViewPagerScrollView scrollview = (VerticalViewPagerScrollView) introducePage.findViewById(R.id.scrollView);
        // The lookup expects the introduce page's layout to hold a view with id scrollView of this
        // type, or the cast fails.
        verticalViewPager.scrollView = scrollview;

        verticalViewPager.setAdapter(new MyPagerAdapter(list));
        verticalViewPager.setCurrentItem(0);
    }

    /**
     * Returns the decor view of the activity's window that the manager starts under this id, so it
     * can be added to the pager as a plain view.
     */
    private View getView(String id, Intent intent) {
        return manager.startActivity(id, intent).getDecorView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        manager.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing tells the manager whether the embedded activities are ending along with the
        // host or only pausing.
        manager.dispatchPause(isFinishing());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        manager.dispatchDestroy(isFinishing());
    }

    class MyPagerAdapter extends PagerAdapter {
        List<View> viewList = new ArrayList<>();

        public MyPagerAdapter(List<View> viewList) {
            this.viewList = viewList;
        }

        @Override
        public int getCount() {
            // Fixed at two, matching the two views that initPagerViewer adds. Each position
            // indexes viewList directly.
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its view, as returned by instantiateItem, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((VerticalViewPager) container).addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((VerticalViewPager) container).removeView(viewList.get(position));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_phone:
                callPhone();
                break;
            case R.id.sixin:
                // The message screen needs a non-empty stored userId. With the empty default it
                // opens login instead.
                if (isEmpty((String)SPUtils.get(ComboIntroduceActivity.this,"userId",""))) {
                    Intent intentLogin = new Intent(ComboIntroduceActivity.this, LoginActivity.class);
                    startActivity(intentLogin);
                } else {
                    Intent intentSixin = new Intent(this, SixinActivity.class);
                    intentSixin.putExtra("goodsId",goodsId);
                    startActivity(intentSixin);
                }
                break;
            case R.id.purchase:
                // Purchase checks both intent ids first, then a stored userId, before passing both
                // ids to order confirmation.
                if (isEmpty(typeId,goodsId)) {
                    System.out.println("ComboIntroduceActivityintent需要goodsId和typeId");
                } else {
                    if (isEmpty((String)SPUtils.get(ComboIntroduceActivity.this,"userId",""))) {
                        Intent intentLogin = new Intent(context, LoginActivity.class);
                        startActivity(intentLogin);
                    } else {
                        Intent intent = new Intent(this, OrderConfirmActivity.class);
                        intent.putExtra("goodsId", goodsId);
                        intent.putExtra("typeId", typeId);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Once granted, callPhone runs again and now passes its permission check, so
                    // the call starts without another tap.
                    callPhone();
                } else {
                    // Permission Denied
                    showToast("Permission Denied");
                }
            }
            break;
            default:
                // Request codes other than 4 are left to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Bind(R.id.call_phone)
    Button callPhone;
    @Bind(R.id.sixin)
    Button sixin;
    @Bind(R.id.purchase)
    Button purchase;

    public void callPhone() {
        Intent phoneIntent = new Intent("android.intent.action.CALL");
        phoneIntent.setData(Uri.parse("tel:" + "4000000000"));
        // Without CALL_PHONE the intent is not sent. The user's answer comes back to
        // onRequestPermissionsResult under request code 4.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            startActivity(phoneIntent);
        }
    }
}
