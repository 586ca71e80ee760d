/*
 * Lists shooting places in a three-column grid and returns the one the user taps to the activity
 * that started it. initView builds the grid and adapter before calling getData, so the adapter
 * exists when the response arrives. On success the adapter gets the places and a click listener.
 * The listener puts the place id and subject into a result Intent as WeddingId and WeddingName,
 * sets RESULT_OK and finishes. A failure only shows a toast and leaves the grid empty.
 */
package com.belvilor.ui.tab2.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.belvilor.R;
import com.belvilor.base.BaseTitleBarActivity;
import com.belvilor.bean.ShootingPlaceBean;
import com.belvilor.rest.RestClient;
import com.belvilor.rest.resp.ShootingPlaceMoreResp;
import com.belvilor.ui.tab2.view.adapter.HotShootingPlaceAdapter;
import com.belvilor.utils.SPUtils;
import com.belvilor.utils.ToastUtil;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ChoosePlaceActivity extends BaseTitleBarActivity {
    @Bind(R.id.place_list)
    RecyclerView placeList;

    /**
     * Created in initView and filled asynchronously by getData's callback.
     */
    HotShootingPlaceAdapter placeAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_choose_place;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("选择拍摄基地");
        hideRightButton();
        placeList.setLayoutManager(new GridLayoutManager(this, 3));
        placeAdapter = new HotShootingPlaceAdapter(this);
        placeList.setAdapter(placeAdapter);
        // Must run after setAdapter, because the response callback writes into placeAdapter.
        getData();
    }

    private void getData() {
        // The saved region (138 when none is saved), page 1 with size 100, so at most 100 places
        // are shown with no further paging; the stored userId falls back to a single space.
        RestClient.getClient().getMoreShootingPlace((String) SPUtils.get(this, "regionId", "138"), (String) SPUtils.get(this, "userId", " "), 1, 100, "")
                .enqueue(new Callback<ShootingPlaceMoreResp>() {
                    @Override
                    public void onResponse(Response<ShootingPlaceMoreResp> response, Retrofit retrofit) {
                        ShootingPlaceMoreResp resp = response.body();
                        if(resp != null && resp.isOk()) {
                             placeAdapter.setItems(resp.info);
                             // The click listener is registered only after a successful load. The
                             // caller reads the chosen place from the WeddingId and WeddingName
                             // extras of the result Intent.
                             placeAdapter.setOnItemClickListener(new HotShootingPlaceAdapter.OnItemClickListener() {
                                 @Override
                                 public void onClick(ShootingPlaceBean data) {
                                       Intent i =new Intent();
                                       i.putExtra("WeddingId", data.id);
                                       i.putExtra("WeddingName", data.subject);
                                       setResult(RESULT_OK, i);
                                       finish();
                                 }
                             });
                        } else {
                            // A null body gets the fixed network message; otherwise the server's
                            // own error text is shown.
                            ToastUtil.showToast(ChoosePlaceActivity.this, resp == null ? "网络连接异常" : resp.getError());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtil.showToast(ChoosePlaceActivity.this, "网络连接异常");
                    }
                });
    }
}
