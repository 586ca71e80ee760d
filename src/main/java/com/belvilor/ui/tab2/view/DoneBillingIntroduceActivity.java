/*
 * Shows one billing's details and, in preview mode, lets the user upload photos to it. The details
 * are the owner's avatar, name, introduction, total price, place, date, photos and merchants.
 * initView reads the region and user from SPUtils and the share_id and wedding_userid extras. A
 * share_id triggers getData. A wedding_userid changes the title, turns the right button into a
 * gallery launcher and calls previewQuotation. Both requests fill the same views from a
 * WeddingPhotoIntroduceResp. Each photo picked in the gallery is posted as its own multipart
 * upload and added to the photo list only after the server accepts it.
 */
package com.belvilor.ui.tab2.view;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.StringCallback;
import com.belvilor.rest.resp.SingleInfoResp;
import com.belvilor.rest.resp.WeddingPhotoIntroduceResp;
import com.belvilor.ui.common.view.NoScrollListView;
import com.belvilor.ui.tab2.view.adapter.BillingPhotoAdapter;
import com.belvilor.ui.tab2.view.adapter.MerchantInBillingListAdapter;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class DoneBillingIntroduceActivity extends BaseTitleBarActivity {
    @Bind(R.id.user_head_photo)
    SimpleDraweeView userHeadPhoto;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.user_introduce)
    TextView userIntroduce;
    @Bind(R.id.billing_price)
    TextView billingPrice;
    @Bind(R.id.shooting_place)
    TextView shootingPlace;
    @Bind(R.id.shooting_date)
    TextView shootingDate;
    @Bind(R.id.photo_list)
    NoScrollListView photoList;
    @Bind(R.id.merchant_list)
    NoScrollListView merchantList;

    MerchantInBillingListAdapter merchantInBillingListAdapter;

    /**
     * Filled by setItems from each server response and extended by addItem with the local path of
     * each accepted upload.
     */
    BillingPhotoAdapter billingPhotoAdapter;

    /**
     * Set from the share_id extra; when it is null the shared-detail request is skipped.
     */
    String shareId;

    String cityId;

    /**
     * Set from the wedding_userid extra; a non-null value selects preview mode and is sent with
     * every photo upload.
     */
    String weddingUserid;

    /**
     * Stored user id, an empty string when none is saved; it is sent as uid on uploads and to both
     * detail requests.
     */
    String userId;

    /**
     * Request code passed to GalleryFinal; the result callback never checks it.
     */
    int REQUEST_CODE_GALLERY = 0x01;

    /**
     * Assigned at the end of initView, after the right-button listener that uses it is installed.
     * That listener reads the field only on click, and by then it is set.
     */
    GalleryFinal.OnHanlderResultCallback onHanlderResultCallback;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_done_billing_introduce;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("约单详情");
        hideRightButton();
        // The saved region, 138 when none is saved, for the detail request.
        this.cityId = SPUtils.get(this, "regionId", "138").toString();
        this.userId = SPUtils.get(this, "userId", "").toString();
        this.shareId = getIntent().getStringExtra("share_id");
        this.weddingUserid = getIntent().getStringExtra("wedding_userid");
        billingPhotoAdapter = new BillingPhotoAdapter();
        photoList.setAdapter(billingPhotoAdapter);
        merchantInBillingListAdapter = new MerchantInBillingListAdapter();
        merchantList.setAdapter(merchantInBillingListAdapter);
        // The share_id and wedding_userid checks are independent, so an intent carrying both runs
        // both requests, and whichever responds last overwrites the shared views.
        if(shareId != null) {
            getData();
        }

        if(weddingUserid != null) {
             setTitle("约单预览");
             setRightButtonText("晒美图");

            Log.e("weddingId", weddingUserid);
             getRightButton().setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // Allows up to six photos per pick, with preview enabled; each chosen photo
                     // becomes a separate upload request.
                     FunctionConfig config = new FunctionConfig.Builder()
                             .setMutiSelectMaxSize(6)
                             .setEnablePreview(true)
                             .build();
                     GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, config, onHanlderResultCallback);
                 }
             });

            previewQuotation();
        }

        onHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Photos are uploaded one by one; a path that no longer exists on disk is skipped
                // without any message.
                for(final PhotoInfo info : resultList){
                    File img = new File(info.getPhotoPath());
                    if(img.exists()) {
                        // Multipart POST to the wedding_img action on BASE_URL, sending the file
                        // as part img, always named photo.png, along with uid and wedding_userid.
                        OkHttpUtils.post()
                                .addFile("img", "photo.png", img)
                                .url(RestClient.BASE_URL + "my.php?act=wedding_img")
                                .addParams("uid", userId)
                                .addParams("wedding_userid", weddingUserid)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Request request, Exception e) {
                                        // A failed upload only shows a toast; the photo is not
                                        // added and the upload is not retried.
                                        showToast("网络连接异常");
                                    }

                                    @Override
                                    public void onResponse(SingleInfoResp resp) {
                                        // The path is added only after the server reports success,
                                        // so the list shows only accepted uploads. info is final
                                        // so this callback can read it.
                                        if (resp.isOk()) {
                                            billingPhotoAdapter.addItem(info.getPhotoPath());
                                            ToastUtil.showToast(DoneBillingIntroduceActivity.this, resp.info);
                                        } else {
                                            ToastUtil.showToast(DoneBillingIntroduceActivity.this, resp.getError());
                                        }
                                    }

                                    // Progress is not displayed; the override only defers to the
                                    // base StringCallback.
                                    @Override
                                    public void inProgress(float progress) {
                                        super.inProgress(progress);
                                    }
                                });
                    }
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                showToast(errorMsg);
            }
        };

    }

    /**
     * Loads the billing for wedding_userid in preview mode. Unlike getData, it shows a toast when
     * the merchant list is missing and logs transport failures.
     */
    private void previewQuotation() {
        RestClient.getClient().getQuotationPreview(userId, weddingUserid).enqueue(new Callback<WeddingPhotoIntroduceResp>() {
            @Override
            public void onResponse(Response<WeddingPhotoIntroduceResp> response, Retrofit retrofit) {
                WeddingPhotoIntroduceResp resp = response.body();
                if(resp != null && resp.isOk()) {
                    WeddingPhotoIntroduceResp.WeddingPhotoIntroduceBean info = resp.info;
                    // info and info.weddingInfo are dereferenced without checks, so an OK response
                    // must carry both.
                    userHeadPhoto.setImageURI(Uri.parse(info.headImg));
                    userName.setText(info.userName);
                    userIntroduce.setText(info.userInfo);
                    // The total is shown prefixed with a currency sign, concatenated exactly as
                    // the server sends it.
                    billingPrice.setText("￥" + info.weddingInfo.totalPrice);
                    shootingPlace.setText(info.site);
                    shootingDate.setText(info.weddingDate);
                    billingPhotoAdapter.setItems(info.img);
                    // A null merchant list leaves the adapter unchanged and shows a fixed hint
                    // toast instead.
                    if(info.weddingInfo.info != null) {
                        merchantInBillingListAdapter.setItems(info.weddingInfo.info);
                    } else {
                        showToast("您还没有下单呦~");
                    }

                } else {
                    showToast(resp == null ? "网络连接异常" : resp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("网络连接异常");
                // String.valueOf turns a null message into the text "null", so the log call always
                // gets a message.
                Log.e("preView", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Loads the details of the shared billing.
     */
    private void getData() {
        // Uses the saved cityId along with shareId and the stored userId.
        RestClient.getClient().getWeddingPhotoIntroduce(cityId, shareId, userId).enqueue(new Callback<WeddingPhotoIntroduceResp>() {
            @Override
            public void onResponse(Response<WeddingPhotoIntroduceResp> response, Retrofit retrofit) {
                WeddingPhotoIntroduceResp resp = response.body();
                if(resp != null && resp.isOk()) {
                    WeddingPhotoIntroduceResp.WeddingPhotoIntroduceBean info = resp.info;
                    userHeadPhoto.setImageURI(Uri.parse(info.headImg));
                    userName.setText(info.userName);
                    userIntroduce.setText(info.userInfo);
                    billingPrice.setText("￥" + info.weddingInfo.totalPrice);
                    shootingPlace.setText(info.site);
                    shootingDate.setText(info.weddingDate);
                    billingPhotoAdapter.setItems(info.img);
                    // Here a null merchant list is ignored without a message, and the adapter
                    // keeps whatever it already shows.
                    if(info.weddingInfo.info != null) {
                        merchantInBillingListAdapter.setItems(info.weddingInfo.info);
                    }

                } else {
                    showToast(resp == null ? "网络连接异常" : resp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("网络连接异常");
            }
        });
    }
}
