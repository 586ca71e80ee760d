/*
 * Builds the user's profile screen with a pull-to-zoom header, and lets a logged-in user replace
 * the avatar and banner images. initView reads the stored userId, builds the scroll view's three
 * parts and fetches profile data. A tap on the avatar or banner checks storage permission, then
 * opens a dialog that offers camera or gallery. Avatar images pass through a square crop into
 * photoPath before upload, while banner images are uploaded directly; each upload is a multipart
 * POST that shows the new image on success. The codes REQUEST_CODE_HEAD and
 * REQUEST_CODE_BACKGROUND carry the target image through every step, and menu rows open their
 * screen or, with no stored userId, the login screen.
 */
package com.belvilor.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belvilor.R;
import com.belvilor.base.BaseActivity;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.StringCallback;
import com.belvilor.rest.resp.MineResp;
import com.belvilor.rest.resp.SingleInfoResp;
import com.belvilor.ui.common.activity.LoginActivity;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;
import com.soundcloud.android.crop.Crop;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MineActivity extends BaseActivity{


    /**
     * Scroll container that stretches the zoom view when the user pulls down past the top; its
     * header, zoom and content children are all set in loadViewForCode.
     */
    private PullToZoomScrollViewEx scrollView;

    private View headView;

    /**
     * Banner background layout placed in the zoomable area; tapping it starts the banner change.
     */
    private View zoomView;
    private SimpleDraweeView banner;
    private View contentView;

    private SimpleDraweeView headPhoto;
    private TextView phoneNumber;
    private TextView message;
    /**
     * Read from shared preferences in initView; an empty value means nobody is logged in and sends
     * the avatar and menu actions to the login screen.
     */
    private String userId;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must be read before loadViewForCode, because getData sends this id with the profile
        // request.
        userId = (String) SPUtils.get(this,"userId","");
        loadViewForCode();
        ButterKnife.unbind(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        // The header height keeps a 16:9 ratio with the screen width, e.g. 1080 px wide gives 9 *
        // 67.5 = 607.5, truncated to 607 px.
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(screenWidth, (int) (9.0F * (screenWidth / 16.0F)));
        scrollView.setHeaderLayoutParams(headerParams);

    }

    /**
     * Inflates the three layouts without a parent and hands them to the scroll view. initChildView
     * has to come after inflation because it looks up views inside headView and puts a listener on
     * zoomView.
     */
    private void loadViewForCode() {
        scrollView = (PullToZoomScrollViewEx) findViewById(R.id.mine_scroll_view);
        headView = LayoutInflater.from(this).inflate(R.layout.header_mine, null, false);
        zoomView = LayoutInflater.from(this).inflate(R.layout.background_mine, null, false);
        banner = (SimpleDraweeView) zoomView.findViewById(R.id.banner);
        contentView = LayoutInflater.from(this).inflate(R.layout.content_mine, null, false);
        scrollView.setHeaderView(headView);
        scrollView.setZoomView(zoomView);
        scrollView.setScrollContentView(contentView);
        scrollView.setZoomEnabled(true);
        scrollView.setParallax(true);
        initChildView();
        getData();

    }

    private void initChildView() {
        headPhoto = (SimpleDraweeView) headView.findViewById(R.id.head_photo);
        phoneNumber = (TextView) headView.findViewById(R.id.phone_number);
        message = (TextView) headView.findViewById(R.id.message);
        headPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login, the avatar opens the login screen instead of the photo picker.
                if(isEmpty(userId))
                {
                    Intent intent = new Intent(MineActivity.this, LoginActivity.class);
                    startActivity(intent);
                }else
                {
                    // Storage permission is requested first; once it is granted, doNext resumes
                    // with the same request code.
                    if (ContextCompat.checkSelfPermission(MineActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions(MineActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                REQUEST_CODE_HEAD);
                    }
                    else
                    {
                        doChoosePhoto(REQUEST_CODE_HEAD);
                    }

                }
            }
        });
        // The banner tap has no login check and goes straight to the permission step.
        zoomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(MineActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(MineActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_CODE_BACKGROUND);
                }
                else
                {
                    doChoosePhoto(REQUEST_CODE_BACKGROUND);
                }
            }
        });
    }

    /**
     * Shows the stored user name at once, then asks the server for avatar, banner and
     * unread-message count, applying each field that is present.
     */
    private void getData() {
        phoneNumber.setText((String) SPUtils.get(this,"userName"," "));
        RestClient.getClient().getMine(userId).enqueue(new Callback<MineResp>() {
            @Override
            public void onResponse(Response<MineResp> response, Retrofit retrofit) {
                MineResp resp = response.body();
                if(resp != null && resp.isOk())
                {
                    if(resp.info.headImg!=null)
                        headPhoto.setImageURI(Uri.parse(resp.info.headImg));
                    if(resp.info.banner!=null)
                        banner.setImageURI(Uri.parse(resp.info.banner));
                    // The label changes only when the count is present and not the string "0";
                    // otherwise the layout's own text stays.
                    if(!"0".equals(resp.info.newMsg)&&resp.info.newMsg!=null)
                    {
                        message.setText("消息(" + resp.info.newMsg + ")");
                    }
                }
                else
                {
                    // A null body and a non-ok reply both end in a toast, the latter with the
                    // server's error text.
                    ToastUtil.showToast(MineActivity.this,resp == null ? "网络连接失败" : resp.getError());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                ToastUtil.showToast(MineActivity.this,"网络连接失败");
            }
        });
    }


    /**
     * Output file for the cropped avatar; set in doChoosePhoto, then read by photoClip and by the
     * crop result in onActivityResult.
     */
    private String photoPath;

    @Override   //权限回调
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        doNext(requestCode, grantResults);

    }

    /**
     * Resumes the photo flow only when the first result is a grant; a denial or an empty result
     * array does nothing.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE_HEAD) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                doChoosePhoto(REQUEST_CODE_HEAD);
            }
        }
        else if(requestCode == REQUEST_CODE_BACKGROUND)
        {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                doChoosePhoto(REQUEST_CODE_BACKGROUND);
            }
        }
    }

    /**
     * Builds a new file name of the form head + yyyyMMddHHmmss + .png at the external storage
     * root, then shows a dialog whose camera and gallery choices pass changeType on as the request
     * code.
     */
    private void doChoosePhoto(final int changeType) {
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String timeStamp = formatter.format(curDate);

        photoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/head"+timeStamp+".png";
        final ChangeHeadPhotoDialog dialog = new ChangeHeadPhotoDialog();
        dialog.setListener(new ChangeHeadPhotoDialog.OnChangedHeadPhotoListener() {

            @Override
            public void onCamera() {
                Log.e("dialog", "onCamera");
                MineActivity.this.openCamera(changeType);
                dialog.dismiss();
            }

            @Override
            public void onGallery() {
                Log.e("dialog", "onGallery");
                MineActivity.this.openGallery(changeType);
                dialog.dismiss();
            }
        });
        dialog.show(getFragmentManager(), "Dialog");
    }



    /**
     * Each value is reused as the permission, activity and gallery request code, so every stage
     * can tell the avatar flow from the banner flow.
     */
    private int REQUEST_CODE_HEAD = 4;
    private int REQUEST_CODE_BACKGROUND = 5;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //拍照获取图片后进行剪切
        if (requestCode == REQUEST_CODE_HEAD && resultCode == RESULT_OK) {
            // openCamera told the camera to write to test.png through EXTRA_OUTPUT, so the image
            // is read back from that file rather than from data.
            File tempFile = new File(Environment.getExternalStorageDirectory() + "/test.png");
            if (tempFile.exists()) {
                photoClip(Uri.parse("file://" + tempFile.getPath()));
            }}

        //改变背景图片
        if(requestCode == REQUEST_CODE_BACKGROUND && resultCode == RESULT_OK)
        {
            // Banner photos from the camera are uploaded without cropping.
            changeBackGround(Environment.getExternalStorageDirectory() + "/test.png");
        }

       //改变头像
        if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK) {
            if (data != null) {
                changeHeadPhoto(photoPath);
            }
        }

    }





    /**
     * Sends the file as multipart field headimg, together with uid, to the avatar endpoint; if the
     * file is missing, it shows a toast and sends nothing.
     */
    private void changeHeadPhoto(final String photoPath) {

        final Uri uri = Uri.parse("file://" + photoPath);
        Log.e("路径", photoPath);
        File img = new File(photoPath);
        if(img.exists())
            OkHttpUtils
                    .post()
                    .addFile("headimg", "head.png", img)
                    .url(RestClient.BASE_URL + "my.php?act=avatar")
                    .addParams("uid", userId)
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Request request, Exception e) {
                            showToast("网络连接异常");
                            Log.e("onError",String.valueOf(e.getMessage()));
                        }

                        @Override
                        public void onResponse(SingleInfoResp response) {
                            if(response.isOk())
                            {
                                // On success the view shows the local file rather than a server
                                // URL, and the reply's info text is toasted.
                                headPhoto.setImageURI(uri);
                                ToastUtil.showToast(MineActivity.this,response.info);
                            }
                            else
                            {
                                ToastUtil.showToast(MineActivity.this,response.getError());
                            }
                        }
                    });
        else
            showToast("文件不存在");
    }

    /**
     * The camera writes its image to test.png at the external storage root; type becomes the
     * request code, which onActivityResult uses to tell avatar from banner.
     */
    protected void openCamera(int type) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(Environment
                        .getExternalStorageDirectory(), "test.png")));
        startActivityForResult(intent, type);
    }

    /**
     * Opens a single-image picker; in the callback, the request code sends avatar images to the
     * cropper and banner images straight to upload.
     */
    private void openGallery(final int requestCode) {
        GalleryFinal.openGallerySingle(requestCode,new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                        if(requestCode==REQUEST_CODE_HEAD)
                        {
                            if (resultList != null) {
                                // Only the first selected photo is used.
                                photoClip(Uri.parse("file://" + resultList.get(0).getPhotoPath())); }
                        }
                        else if(requestCode==REQUEST_CODE_BACKGROUND)
                        {
                            if (resultList != null) {
                                changeBackGround(resultList.get(0).getPhotoPath());
                            }
                        }

                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {
                            Log.e("onHanlderFailure", errorMsg);
                    }
                });
    }

    private void photoClip(Uri data) {
        // Starts a square crop from the chosen image into photoPath; the result comes back to
        // onActivityResult as Crop.REQUEST_CROP.
        Crop.of(data, Uri.parse("file://" + photoPath)).asSquare().start(this);

    }

    /**
     * Handles taps by view id. back just closes the screen; every other listed row opens its
     * screen only when userId is non-empty, and otherwise opens the login screen.
     */
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.back:
                finish();
                break;
            case R.id.my_qr_code:
            {
                if(isEmpty(userId))
                {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }else
                {

                    Intent i = new Intent(MineActivity.this, MyCodeActivity.class);
                    startActivity(i);
                }
                break;
            }
            case R.id.my_profile: {
                if(isEmpty(userId))
                {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }else
                {

                    Intent i = new Intent(MineActivity.this, MyProfileActivity.class);
                    startActivity(i);
                }
                break;
            }
            case R.id.my_account:
            {
                if(isEmpty(userId))
                {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }else
                {
                    Intent i = new Intent(MineActivity.this, MyAccountActivity.class);
                    startActivity(i);
                }
                break;
            }
            case R.id.my_quotation:{
                if(isEmpty(userId))
                {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }else
                {

                Intent i = new Intent(MineActivity.this, MyQuotationActivity.class);
                startActivity(i);}
                break;
            }
            case R.id.my_indent: {
                if(isEmpty(userId))
                {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }else
                {
                    Intent i = new Intent(MineActivity.this, MyIndentActivity.class);
                    startActivity(i);
                }
                break;
            }
            case R.id.my_distribution:
            {
                if(isEmpty(userId))
                {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }else
                {

                    Intent i = new Intent(MineActivity.this, MyDistributionActivity.class);
                    startActivity(i);
                }
                break;
            }
            case R.id.attention_merchant:
            {
                if(isEmpty(userId))
                {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }else
                {

                    Intent i = new Intent(MineActivity.this, AttentionMerchantActivity.class);
                    startActivity(i);
                }
                break;
            }
            case R.id.recharge:
            {
                if(isEmpty(userId))
                {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }else
                {
                    Intent i = new Intent(MineActivity.this, RechargeActivity.class);
                    startActivity(i);
                }
                break;
            }
            case R.id.set:
            {
                if(isEmpty(userId))
                {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }else
                {
                Intent i = new Intent(MineActivity.this, SetActivity.class);
                startActivity(i);}
                break;
            }
            case R.id.message:
            {
                if(isEmpty(userId))
                {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }else
                {
                Intent i = new Intent(MineActivity.this, MessageActivity.class);
                startActivity(i);
            }
                break;
            }
            default:break;
        }
    }

    private static int ON_CAMERA = 1;
    private static int ON_GALLERY = 2;
    private static int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 3;
    /**
     * Works like changeHeadPhoto, but sends the file as field banner to the banner endpoint and
     * updates the banner view on success.
     */
    private void changeBackGround(final String photoPath) {
        final Uri uri = Uri.parse("file://" + photoPath);
        Log.e("路径", photoPath);
        File img = new File(photoPath);
        if(img.exists())
            OkHttpUtils
                    .post()
                    .addFile("banner", "banner.png", img)
                    .url(RestClient.BASE_URL + "my.php?act=banner")
                    .addParams("uid", userId)
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Request request, Exception e) {
                            showToast("网络连接异常");
                            Log.e("onError",String.valueOf(e.getMessage()));
                        }

                        @Override
                        public void onResponse(SingleInfoResp response) {
                            if(response.isOk())
                            {
                                banner.setImageURI(uri);
                               ToastUtil.showToast(MineActivity.this,response.info);
                            }
                            else
                            {
                                ToastUtil.showToast(MineActivity.this,response.getError());
                            }
                        }
                    });
        else
            showToast("文件不存在");

    }
}
