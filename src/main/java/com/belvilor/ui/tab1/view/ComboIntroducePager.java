/*
 * Shows one combo's detail screen: a banner of images, the name, prices, sales and comment counts,
 * one comment, a grid of services and the supplier's shop, with buttons to follow and share.
 * initView reads the goods id from the intent and the user and region from preferences, then sets
 * up the two lists. It then sends one request whose answer fills the views and, through
 * setupMerchantInfo, starts a second request for the shop. onResume checks the banner list saved
 * by setupBanner before it starts auto turning, and onStop stops it. Follow and share first
 * require a stored user id and otherwise open the login screen.
 */
package com.belvilor.ui.tab1.view;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.DraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseActivity;
import com.belvilor.bean.ComboCommentsBean;
import com.belvilor.bean.ComboIntroduceBannerBean;
import com.belvilor.bean.ComboIntroduceFittingBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.CollectShopResp;
import com.belvilor.rest.resp.ComboIntroduceResp;
import com.belvilor.rest.resp.MerchantIntroduceResp;
import com.belvilor.rest.resp.ShareResp;
import com.belvilor.ui.common.activity.LoginActivity;
import com.belvilor.ui.common.view.ComboIntroduceImageHolderView;
import com.belvilor.ui.common.view.FullyGridLayoutManager;
import com.belvilor.ui.common.view.FullyLinearLayoutManager;
import com.belvilor.ui.tab1.view.adapter.ComboServiceListAdapter;
import com.belvilor.ui.tab1.view.adapter.CommentAdapter;
import com.belvilor.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ComboIntroducePager extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.case_banner)
    ConvenientBanner<ComboIntroduceBannerBean> caseBanner;
    @Bind(R.id.case_name)
    TextView caseName;
    @Bind(R.id.orderNum)
    TextView orderNum;
    @Bind(R.id.new_price)
    TextView newPrice;
    @Bind(R.id.old_price)
    TextView oldPrice;
    @Bind(R.id.case_introduce)
    TextView caseIntroduce;
    @Bind(R.id.ratingBar)
    RatingBar ratingBar;
    @Bind(R.id.comments_count)
    TextView commentsCount;
    @Bind(R.id.call_phone)
    Button callPhone;
    @Bind(R.id.sixin)
    Button sixin;
    @Bind(R.id.purchase)
    Button purchase;
    @Bind(R.id.comment_list)
    RecyclerView commentList;
    @Bind(R.id.service_list)
    RecyclerView serviceList;
    @Bind(R.id.merchant_photo)
    DraweeView merchantPhoto;
    @Bind(R.id.merchant_name)
    TextView merchantName;
    @Bind(R.id.skip_to_store)
    LinearLayout skipToStore;
    @Bind(R.id.combo_introduce_back)
    ImageView back;
    @Bind(R.id.combo_introduce_like)
    ImageView like;
    @Bind(R.id.combo_introduce_share)
    ImageView share;
    @Bind(R.id.comments)
    LinearLayout comments;
    @Bind(R.id.time_limit_sales)
    TextView timeLimitSales;


    /**
     * Both adapters are created once in initList and are given items later by the response
     * handlers, so the lists show nothing until a good answer arrives.
     */
    private CommentAdapter commentAdapter;
    private ComboServiceListAdapter serviceListAdapter;


    /**
     * initView overwrites this with the intent extra, so the empty start value only holds before
     * that.
     */
    private String goodsId = "";
    /**
     * Empty when no user is stored. collect and share send whatever value it holds at the time
     * they are called.
     */
    private String uid;
    private String regionId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_combo_introduce;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The id, user and region are read here; onClick reads the user again before collect() and
        // share() use it, so a login made after this screen opened is seen by them.
        goodsId = getIntent().getStringExtra("goodsId");
        uid = (String) SPUtils.get(ComboIntroducePager.this, "userId", "");
        regionId = (String) SPUtils.get(ComboIntroducePager.this, "regionId", "");
        back.setOnClickListener(this);
        like.setOnClickListener(this);
        sixin.setOnClickListener(this);
        share.setOnClickListener(this);
        initList();
        setupComboIntroduce();
        // The rating is fixed at 3 of 5 stars here and is not taken from the response.
        ratingBar.setNumStars(5);
        ratingBar.setRating(3);
    }

    private void initList() {
        commentAdapter = new CommentAdapter(this);
        commentList.setLayoutManager(new FullyLinearLayoutManager(this));
        commentList.setAdapter(commentAdapter);
        serviceListAdapter = new ComboServiceListAdapter(this);
        // Service items are laid out four per row, so 9 items take three rows.
        serviceList.setLayoutManager(new FullyGridLayoutManager(this, 4));
        serviceList.setAdapter(serviceListAdapter);
    }

    private void setupComboIntroduce() {
        RestClient.getClient()
                .getComboIntroduce(goodsId, uid, regionId)
                .enqueue(new Callback<ComboIntroduceResp>() {
                    @Override
                    public void onResponse(Response<ComboIntroduceResp> response, Retrofit retrofit) {
                        final ComboIntroduceResp comboIntroduceResp = response.body();
                        // A null body is ignored without any message. An answer that is not ok
                        // shows its error text and leaves the views as the layout set them.
                        if (comboIntroduceResp != null) {
                            if (comboIntroduceResp.isOk()) {
                                // The follow icon is only ever switched on here. When the combo is
                                // not followed, the layout's default icon stays.
                                if (comboIntroduceResp.comboIntroduce.isAttention()) {
                                    like.setImageDrawable(getResources().getDrawable(R.drawable.socan_btn_on));
                                }

                                caseName.setText(comboIntroduceResp.comboIntroduce.goodsName);
                                newPrice.setText("￥" + comboIntroduceResp.comboIntroduce.shopPrice);
                                // setFlags replaces all of the paint's flags, so anti-aliasing is
                                // set again together with the strike-through that marks the old
                                // price.
                                oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                oldPrice.setText("￥" + comboIntroduceResp.comboIntroduce.marketPrice);
                                caseIntroduce.setText(comboIntroduceResp.comboIntroduce.goodsBrief);
                                // The counts get fixed text around them. For example, pinglun 12
                                // gives "12人评论" and orderNum 30 gives "已售：30份".
                                commentsCount.setText(comboIntroduceResp.comboIntroduce.pinglun + "人评论");
                                orderNum.setText("已售：" + comboIntroduceResp.comboIntroduce.orderNum + "份");
                                // The comments row only becomes clickable after a good answer. It
                                // opens PinglunActivity with the goods id and comment count taken
                                // from that answer, not from the goodsId field.
                                comments.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent i = new Intent(ComboIntroducePager.this, PinglunActivity.class);
                                        i.putExtra("goodsId", comboIntroduceResp.comboIntroduce.goodsId);
                                        i.putExtra("pinglun",comboIntroduceResp.comboIntroduce.pinglun);
                                        startActivity(i);
                                    }
                                });
                                // These four calls run in order in the response callback.
                                // setupMerchantInfo starts its own request, so the shop part fills
                                // in later and on its own.
                                setupBanner(comboIntroduceResp.comboIntroduce.banner);
                                setupCommentList(comboIntroduceResp.comboIntroduce.comments);
                                setupServiceList(comboIntroduceResp.comboIntroduce.fitting);
                                setupMerchantInfo(comboIntroduceResp.comboIntroduce.supplier);
                            } else {
                                showToast(comboIntroduceResp.getError());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        showToast("加载失败");
                    }
                });
    }

    private void setupBanner(List<ComboIntroduceBannerBean> banner) {
        // The copy is kept only so onResume can tell whether there are pages to turn. The pages
        // themselves come from the passed list, which is cast to ArrayList for setPages.
        bannerBeanList = new ArrayList<>();
        bannerBeanList.addAll(banner);
        caseBanner.setPages(
                new CBViewHolderCreator<ComboIntroduceImageHolderView>() {
                    @Override
                    public ComboIntroduceImageHolderView createHolder() {
                        return new ComboIntroduceImageHolderView();
                    }
                }, (ArrayList<ComboIntroduceBannerBean>) banner)
                .setPageIndicator(new int[]{R.drawable.banner_shape_point_normal, R.drawable.banner_shape_point_select})
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer)
                .notifyDataSetChange();
    }

    /**
     * Only the first comment is shown. With three comments, the adapter gets a one-item list
     * holding comments.get(0). With none, setItems is not called and the list stays as it was.
     */
    private void setupCommentList(List<ComboCommentsBean> comments) {
        List<ComboCommentsBean> comment = new ArrayList<>();
        if (comments.size() > 0) {
            comment.add(comments.get(0));
            commentAdapter.setItems(comment);
        }

    }

    private void setupServiceList(List<ComboIntroduceFittingBean> fitting) {
        // A null fitting list leaves the grid as it was, while an empty one is passed on to the
        // adapter.
        if (fitting != null) {
            serviceListAdapter.setItems(fitting);
        }
    }

    /**
     * Re-reads the user id rather than using the field. Failures and a null body are dropped.
     */
    private void setupMerchantInfo(String supplierId) {
        String uid = (String) SPUtils.get(ComboIntroducePager.this, "userId", "");
        RestClient.getClient()
                .getMerchantIntroduce(supplierId, uid)
                .enqueue(new Callback<MerchantIntroduceResp>() {
                    @Override
                    public void onResponse(Response<MerchantIntroduceResp> response, Retrofit retrofit) {
                        final MerchantIntroduceResp merchantIntroduceResp = response.body();
                        // The shop name, the logo and the click-through are all set only on an ok
                        // answer. Until then, skipToStore has no listener from this screen.
                        if (merchantIntroduceResp != null && merchantIntroduceResp.isOk()) {
                            merchantName.setText(merchantIntroduceResp.merchantIntroduce.shopName);
                            // The logo string is parsed as a URI, and the DraweeView loads the
                            // image from it.
                            merchantPhoto.setImageURI(Uri.parse(merchantIntroduceResp.merchantIntroduce.shopLogo));
                            skipToStore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent i = new Intent(ComboIntroducePager.this, MerchantStoreActivity.class);
                                    // The store screen gets the supplier id from the shop answer
                                    // rather than the id passed in.
                                    i.putExtra("supplierId", merchantIntroduceResp.merchantIntroduce.supplierId);
                                    startActivity(i);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });

    }

    /**
     * Null until the first good answer reaches setupBanner, and read only by onResume.
     */
    private List<ComboIntroduceBannerBean> bannerBeanList;


    @Override
    protected void onResume() {
        super.onResume();
        // Auto turning starts only when setupBanner has already stored a non-empty list.
        // setupBanner does not start turning itself, so pages loaded while the screen is visible
        // only turn after a later onResume.
        if (bannerBeanList == null || bannerBeanList.size() == 0) {
            return;
        }
        // 4000 is the turning interval given to the banner.
        caseBanner.startTurning(4000);
    }

    // 停止自动翻页
    @Override
    public void onStop() {
        // Turning is stopped before super.onStop runs, and onResume starts it again when the
        // screen comes back.
        caseBanner.stopTurning();
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.combo_introduce_back:
                finish();
                break;
            case R.id.combo_introduce_share:
                uid = (String) SPUtils.get(ComboIntroducePager.this, "userId", "");
                // An empty id sends the user to login without making any request, so the tap has
                // to be repeated after logging in.
                if (isEmpty(uid)) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    share();
                }
                break;
            case R.id.combo_introduce_like:
                uid = (String) SPUtils.get(ComboIntroducePager.this, "userId", "");
                if (isEmpty(uid)) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    collect();
                }
                break;
        }
    }

    /**
     * Marks the combo as followed and sets the icon on; there is no path here that turns it back
     * off.
     */
    private void collect() {
        RestClient.getClient()
                .collectCombo(uid, goodsId)
                .enqueue(new Callback<CollectShopResp>() {
                    @Override
                    public void onResponse(Response<CollectShopResp> response, Retrofit retrofit) {
                        CollectShopResp collectShopResp = response.body();
                        if (collectShopResp != null && collectShopResp.isOk()) {
                            like.setImageDrawable(getResources().getDrawable(R.drawable.socan_btn_on));
                            // The success toast shows the server's info text.
                            showToast(collectShopResp.info);
                        }else{
                            // A null body gives the same connection message as a network failure.
                            // An answer that is not ok shows the server's own error text.
                            showToast(collectShopResp == null ? "网络连接出问题啦" : collectShopResp.getError());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        showToast("网络连接出问题啦");
                    }
                });
    }

    private void share() {
        RestClient.getClient()
                .shareCombo(uid, goodsId)
                .enqueue(new Callback<ShareResp>() {
                    @Override
                    public void onResponse(Response<ShareResp> response, Retrofit retrofit) {
                        ShareResp shareResp = response.body();
                        if (shareResp != null && shareResp.isOk()) {
                            System.out.println(shareResp.share.url);
                        }else{
                            // Failures follow the same rule as in collect: a null body gives the
                            // connection message, and otherwise the server's error is shown.
                            showToast(shareResp == null ? "网络连接出问题啦" : shareResp.getError());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        showToast("网络连接出问题啦");
                    }
                });
    }
}
