/*
 * Declares the Retrofit service for the app's backend. Each string constant is a relative script
 * path with a fixed act query parameter, and each method pairs one path with named form fields or
 * multipart parts and the response class the reply is converted into. Most calls post
 * application/x-www-form-urlencoded bodies; two upload images as multipart and one area lookup is
 * a plain GET. Several paths serve more than one method, and there the fields sent, such as type
 * or param, and the declared response class set how one reply shape is read.
 */
package com.belvilor.rest;

import com.belvilor.rest.resp.ActivityMoreResp;
import com.belvilor.rest.resp.AddressInfoResp;
import com.belvilor.rest.resp.AreaResp;
import com.belvilor.rest.resp.BillingMessageResp;
import com.belvilor.rest.resp.CaseIntroduceRest;
import com.belvilor.rest.resp.CaseListResp;
import com.belvilor.rest.resp.ClassifyResp;
import com.belvilor.rest.resp.CollectShopResp;
import com.belvilor.rest.resp.ComboCommentRest;
import com.belvilor.rest.resp.ComboIntroduceResp;
import com.belvilor.rest.resp.ComboResp;
import com.belvilor.rest.resp.ConfirmOrderResp;
import com.belvilor.rest.resp.DoOrderResp;
import com.belvilor.rest.resp.GencodeResp;
import com.belvilor.rest.resp.HomeListResp;
import com.belvilor.rest.resp.HomeResp;
import com.belvilor.rest.resp.HoneymoonListResp;
import com.belvilor.rest.resp.HoneymoonResp;
import com.belvilor.rest.resp.LikeMoreResp;
import com.belvilor.rest.resp.LoginResp;
import com.belvilor.rest.resp.MerchantIntroduceResp;
import com.belvilor.rest.resp.MerchantListResp;
import com.belvilor.rest.resp.MerchantTypeResp;
import com.belvilor.rest.resp.MineResp;
import com.belvilor.rest.resp.MyCollectGoodsResp;
import com.belvilor.rest.resp.MyCollectMerchantResp;
import com.belvilor.rest.resp.MyOrderIntroduceResp;
import com.belvilor.rest.resp.MyOrderResp;
import com.belvilor.rest.resp.MyProfileResp;
import com.belvilor.rest.resp.MyQuotationResp;
import com.belvilor.rest.resp.NoticeResp;
import com.belvilor.rest.resp.QuotationIntroduceResp;
import com.belvilor.rest.resp.RegResp;
import com.belvilor.rest.resp.SelaAddressResp;
import com.belvilor.rest.resp.SendSixinResp;
import com.belvilor.rest.resp.ShareResp;
import com.belvilor.rest.resp.ShootingPlaceMoreResp;
import com.belvilor.rest.resp.SingleInfoResp;
import com.belvilor.rest.resp.SixinMessageResp;
import com.belvilor.rest.resp.StoreBannerResp;
import com.belvilor.rest.resp.StoreListResp;
import com.belvilor.rest.resp.TwoDimensionCodeResp;
import com.belvilor.rest.resp.WeddingPhotoIntroduceResp;
import com.belvilor.rest.resp.WeddingPhotoResp;
import com.belvilor.rest.resp.WeddingPhotoShareResp;
import com.belvilor.rest.resp.getAreaListResp;
import com.belvilor.rest.resp.getRegionIdResp;
import com.belvilor.rest.resp.oauthResp;
import com.squareup.okhttp.RequestBody;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;

public interface ApiInterface {

    /**
     * Paths are relative, so Retrofit resolves them against the base URL of the instance that
     * creates this interface; the act value, and for OAUTH the g, m and a values, travel in the
     * query string while form fields go in the body.
     */
    String HOME                         = "index.php?act=index";//首页
    String DO_LOGIN                     = "user.php?act=dologin";//提交登录
    String DO_REG                       = "user.php?act=doreg";//提交注册
    String GENCODE                      = "user.php?act=gencode";//获取验证码
    String CASE_INTRODUCE               = "service.php?act=anli_info";//案例介绍
    String ADDRESS_INFO                 = "flow.php?act=addressinfo";//默认收货地址
    String CANCEL_MY_ORDER              = "my.php?act=order_cancel";//取消我的订单
    String CHANGE_BG_PHONT              = "my.php?act=banner";//修改背景图
    String CHANGE_HEAD_PHOTO            = "my.php?act=avatar";//修改头像
    String CHANGE_MY_PROFILE            = "my.php?act=doedit";//修改个人资料
    String CHANGE_PASSWORD              = "my.php?act=repwd";//更改密码
    String COLLECT_COMBO                = "my.php?act=add_service";//收藏套餐
    /**
     * Used by getMyCollectGoods, which pages through a list with page and perpage rather than
     * posting one id; COLLECT_COMBO and COLLECT_SUPPILER are the paths that post a single goods or
     * supplier id.
     */
    String COLLECT_GOODS                = "my.php?act=follow_service";//收藏商家自己的预约服务、案例
    String COLLECT_MERCHANT             = "my.php?act=follow_shop";//收藏商家企业
    String COLLECT_SUPPILER             = "my.php?act=add_shop";//收藏商家
    String COMBO_COMMENT                = "comment.php?act=index";//套餐评论
    String COMBO_INTRODUCE              = "goods.php?act=index";//快速预约案例/套餐/影楼详情
    String COMMIT_ORDER                 = "flow.php?act=doorder";//预约，套餐提交订单
    String CONFIRM_ORDER                = "flow.php?act=add";//预约，套餐，确认订单
    String CLASSIFY                     = "service.php?act=index";//分类
    /**
     * Target of both doOrder overloads; the four-field and six-field versions post different field
     * sets to this one path and read different response classes.
     */
    String DO_ORDER                     = "my.php?act=doorder";//提交订单
    String GET_REGION_ID                = "city.php?act=index";//通过城市名获取region_id
    String HOME_MERCHANT_LIST           = "index.php?act=supplier";//首页商家
    String LIKE_MORE                    = "index.php?act=like";//更多猜你喜欢
    String MERCHANT_INTRODUCE           = "supplier.php?act=index";//影楼介绍
    String MERCHANT_TYPE                = "my.php?act=wedding_type";//我的报价，婚礼商家类型
    /**
     * Shared by getBillingMessage and getSystemMessage, which send the same four fields and differ
     * only in the response class that parses the reply.
     */
    String MESSAGE_LIST                 = "notice.php?act=list";//通知消息
    String NOTICE_LIST                  = "notice.php?act=index";//消息
    String MINE                         = "my.php?act=index";//我的
    String MY_ORDER                     = "my.php?act=order_list";//我的订单
    String MY_ORDER_INTRODUCE           = "my.php?act=order_info";//订单详情
    String MY_PROFILE                   = "my.php?act=userinfo";//我的资料
    String MY_CODE                      = "my.php?act=code";//我的二维码
    String MY_QUOTATION                 = "my.php?act=wedding";//我的报价
    String NEW_QUOTATION                = "wedding.php?act=appoint";//全新报价
    String OAUTH                        = "index.php?g=user&m=user&a=oauth";//三方登录
    String QUOTATION_INTRODUCE          = "my.php?act=wedding_info";//结婚报价详情
    String QUOTATION_PREVIEW            = "my.php?act=wedding_preview";//结婚报价预览
    String SELA_ADDRESS                 = "flow.php?act=seladdress";//修改默认地址
    String SHARE_ORDER                  = "my.php?act=wedding_img";//分享订单图片
    String SHARE_COMBO                  = "share.php?act=good";//分享套餐
    String SHARE_ANLI                   = "share.php?act=anli";//分享案例
    String SIXIN_LIST                   = "message.php?act=message_list";//私信详情
    /**
     * Shared by getMerchantStoreCase and getMerchantStoreCombo; the type field and the declared
     * response class separate the two.
     */
    String SKIP_TO_STORE                = "supplier.php?act=supplier_service";//查看更多跳转到商家门店
    String SEND_SIXIN                   = "message.php?act=send";//发私信
    String STORE_BANNER                 = "shop.php?act=index";//商家门店轮播图
    String STORE_LIST                   = "shop.php?act=list";//商家门店底部列表
    /**
     * Shared by getCaseList, getComboList and getMerchantList, which post the same eight keys and
     * differ in the type value and response class.
     */
    String SERVICE_LIST                 = "service.php?act=service_list";//套餐,案例，所有商家列表
    String WEDDING_PHOTO                = "wedding.php?act=index";//婚纱摄影页面数据
    String WEDDING_PHOTO_INTRODUCE      = "wedding.php?act=share_info";//晒单及点赞详情
    String WEDDING_PHOTO_SHARE          = "wedding.php?act=share";//晒单分享
    /**
     * Target of both getArea overloads; the one-argument form leaves the parent field out of the
     * body entirely.
     */
    String GET_AREA                     = "city.php?act=getarea";//获取地区
    String GET_AREA_LIST                = "city.php?act=area_list";//获取所有地区
    String MORE_SHOOTING_PLACE          = "wedding.php?act=wedding_list";//更多景点
    String HONEYMOON                    = "honeymoon.php?act=index";//蜜月页面数据
    String HONEYMOON_LIST               = "honeymoon.php?act=list";//蜜月页面简单购买景点列表
    String ACTIVITY_MORE                = "index.php?act=activity";//更多活动
    String ACTIVITY_REGISTRATION        = "campaign.php?act=apply";//活动报名

    /**
     * Every method is a Retrofit 2 Call; nothing is sent until execute or enqueue is invoked.
     */
    @POST(DO_REG)
    @FormUrlEncoded
    Call<RegResp> doReg(@Field("phone") String account, @Field("code") String code, @Field("pwd") String pwd, @Field("repwd") String repwd);//提交注册

    @POST(GENCODE)
    @FormUrlEncoded
    Call<GencodeResp> gencode(@Field("phone") String phone);//获取验证码

    /**
     * Phone and password go as the form fields phone and pwd in the request body, not in the URL.
     */
    @POST(DO_LOGIN)
    @FormUrlEncoded
    Call<LoginResp> doLonin(@Field("phone") String phone, @Field("pwd") String pwd);//提交登录

    /**
     * Java names differ from the wire keys: anliId is sent as anli_id and userId as uid, next to
     * region_id.
     */
    @POST(CASE_INTRODUCE)
    @FormUrlEncoded
    Call<CaseIntroduceRest> getCaseIntroduce(@Field("anli_id") String anliId, @Field("uid") String userId, @Field("region_id") String regionId);//案例介绍

    @POST(ADDRESS_INFO)
    @FormUrlEncoded
    Call<AddressInfoResp> addressInfo(@Field("uid") String userId, @Field("address_id") String addressId);//默认收货地址

    /**
     * Reads SingleInfoResp, the reply class it shares with changeMyProfile, changePassword, both
     * photo uploads, the six-field doOrder, newQuotation, shareOrder and
     * commitActivityRegistration.
     */
    @POST(CANCEL_MY_ORDER)
    @FormUrlEncoded
    Call<SingleInfoResp> cancelMyOrder(@Field("uid") String userId, @Field("order_id") String orderId);//取消我的订单

    /**
     * The part name embeds a filename, so the part's Content-Disposition header comes out as
     * name="banner"; filename="head.png" and the server receives it as a file field. The
     * RequestBody carries the image bytes and their media type, and uid must also be wrapped as a
     * RequestBody because multipart methods take no plain Strings.
     */
    @POST(CHANGE_BG_PHONT)
    @Multipart
    Call<SingleInfoResp> changeBgPhoto(@Part("uid") RequestBody userId, @Part("banner\"; filename=\"head.png") RequestBody bgPhoto);//修改背景图

    /**
     * Same filename-in-name technique as changeBgPhoto under the field headimg; the caller builds
     * both bodies, for example a text body for uid and an image-typed body for the photo.
     */
    @POST(CHANGE_HEAD_PHOTO)
    @Multipart
    Call<SingleInfoResp> changeHeadPhoto(@Part("uid") RequestBody userId, @Part("headimg\"; filename=\"head.png ") RequestBody headPhoto);//修改头像

    /**
     * All seven profile fields go in one post; the location is split into province, city and
     * district, the same three keys commitSelaAddress sends.
     */
    @POST(CHANGE_MY_PROFILE)
    @FormUrlEncoded
    Call<SingleInfoResp> changeMyProfile(@Field("uid") String userId, @Field("user_name") String userName, @Field("sex") String sex, @Field("province") String province, @Field("city") String city, @Field("district") String district, @Field("address") String address);//修改个人资料

    /**
     * Sends the phone along with uid, the old password as oldpwd and the new one as newpwd; unlike
     * doReg there is no repeated-password field.
     */
    @POST(CHANGE_PASSWORD)
    @FormUrlEncoded
    Call<SingleInfoResp> changePassword(@Field("uid") String userId, @Field("phone") String phone, @Field("oldpwd") String passwordOld, @Field("newpwd") String passwordNew);//更改密码

    /**
     * Shares CollectShopResp with collectShop; the two differ only in path and in posting goods_id
     * versus supplier_id.
     */
    @POST(COLLECT_COMBO)
    @FormUrlEncoded
    Call<CollectShopResp> collectCombo(@Field("uid") String userId, @Field("goods_id") String goodsId);//收藏套餐

    /**
     * Paged list: page and perpage are ints that Retrofit form-encodes as decimal text, so page 2
     * with perpage 10 sends page=2&perpage=10 alongside uid.
     */
    @POST(COLLECT_GOODS)
    @FormUrlEncoded
    Call<MyCollectGoodsResp> getMyCollectGoods(@Field("uid") String userId, @Field("page") int page, @Field("perpage") int perpage);//收藏商家自己的预约服务、案例

    /**
     * Same uid, page and perpage fields as getMyCollectGoods, posted to the merchant path and read
     * into MyCollectMerchantResp.
     */
    @POST(COLLECT_MERCHANT)
    @FormUrlEncoded
    Call<MyCollectMerchantResp> getMyCollectMerchant(@Field("uid") String userId, @Field("page") int page, @Field("perpage") int perpage);//收藏商家企业

    @POST(COLLECT_SUPPILER)
    @FormUrlEncoded
    Call<CollectShopResp> collectShop(@Field("uid") String userId, @Field("supplier_id") String supplierId);//收藏商家

    @POST(COMBO_COMMENT)
    @FormUrlEncoded
    Call<ComboCommentRest> getComboComment(@Field("uid") String userId, @Field("goods_id") String goodsId);//套餐评论

    /**
     * Same three keys as getCaseIntroduce, except that the item id is sent as goods_id instead of
     * anli_id.
     */
    @POST(COMBO_INTRODUCE)
    @FormUrlEncoded
    Call<ComboIntroduceResp> getComboIntroduce(@Field("goods_id") String goodsId, @Field("uid") String userId, @Field("region_id") String regionId);//快速预约案例/套餐/影楼详情

    /**
     * First of two doOrder overloads; Java tells them apart by arity, four String parameters here
     * against six there. The notice parameter goes out under the key postscript, and pay_id and
     * surplus are sent as the text the caller passes.
     */
    @POST(DO_ORDER)
    @FormUrlEncoded
    Call<DoOrderResp> doOrder(@Field("uid") String userId, @Field("pay_id") String payId, @Field("surplus") String surplus, @Field("postscript") String notice);//预约，套餐提交订单

    /**
     * The quantity num is a String, so the caller formats it, for example "1" for one item;
     * buyType is sent under the key type.
     */
    @POST(CONFIRM_ORDER)
    @FormUrlEncoded
    Call<ConfirmOrderResp> confirmOrder(@Field("goods_id") String goodsId, @Field("uid") String userId, @Field("num") String num, @Field("type") String buyType);//预约，套餐，确认订单

    @POST(HOME)
    @FormUrlEncoded
    Call<HomeResp> getHomeData(@Field("region_id") String regionId, @Field("uid") String userId);//首页

    @POST(CLASSIFY)
    @FormUrlEncoded
    Call<ClassifyResp> getClassifyData(@Field("region_id") String regionId);//分类

    /**
     * Six-field overload on the same DO_ORDER path; it reads SingleInfoResp instead of
     * DoOrderResp, so the reply class follows from which overload, and therefore which fields, the
     * caller picks.
     */
    @POST(DO_ORDER)
    @FormUrlEncoded
    Call<SingleInfoResp> doOrder(@Field("uid") String userId, @Field("wedding_userid") String weddingUserid, @Field("type_id") String typeId, @Field("offer_id") String offerId, @Field("supplier_id") String supplierId, @Field("goods_id") String goodsId);//提交订单

    /**
     * Sends a city name under region_name; the reply is read as getRegionIdResp, and region_id is
     * the key that calls such as getHomeData, getClassifyData and the list methods post.
     */
    @POST(GET_REGION_ID)
    @FormUrlEncoded
    Call<getRegionIdResp> getRegionId(@Field("region_name") String cityName);//通过城市名获取region_id

    @POST(HOME_MERCHANT_LIST)
    @FormUrlEncoded
    Call<HomeListResp> getHomeMerchantList(@Field("region_id") String regionId, @Field("uid") String userId, @Field("page") int page, @Field("perpage") int perpage);//首页商家

    @POST(LIKE_MORE)
    @FormUrlEncoded
    Call<LikeMoreResp> getMoreLike(@Field("region_id") String regionId, @Field("uid") String userId, @Field("page") int page, @Field("perpage") int perpage);//更多猜你喜欢

    @POST(MERCHANT_INTRODUCE)
    @FormUrlEncoded
    Call<MerchantIntroduceResp> getMerchantIntroduce(@Field("supplier_id") String supplierId, @Field("uid") String userId);//影楼介绍

    @POST(MERCHANT_TYPE)
    @FormUrlEncoded
    Call<MerchantTypeResp> getMerchantType(@Field("uid") String userId, @Field("wedding_userid") String weddingUserId);//我的报价，婚礼商家类型

    /**
     * The type argument goes out under the key param; getSystemMessage posts the same keys to the
     * same path, and whichever method is called decides whether the reply is parsed as
     * BillingMessageResp or NoticeResp.
     */
    @POST(MESSAGE_LIST)
    @FormUrlEncoded
    Call<BillingMessageResp> getBillingMessage(@Field("uid") String userId, @Field("param") String type, @Field("page") int page, @Field("perpage") int perpage);//消息列表数据

    @POST(NOTICE_LIST)
    @FormUrlEncoded
    Call<NoticeResp> getNotice(@Field("uid") String userId, @Field("page") int page, @Field("perpage") int perpage);//消息

    @POST(MINE)
    @FormUrlEncoded
    Call<MineResp> getMine(@Field("uid") String uid);//我的

    @POST(MY_CODE)
    @FormUrlEncoded
    Call<TwoDimensionCodeResp> getMyCode(@Field("uid") String uid);//我的二维码

    /**
     * payStatus is an int form-encoded as text, so 1 is sent as pay_status=1 together with uid,
     * page and perpage.
     */
    @POST(MY_ORDER)
    @FormUrlEncoded
    Call<MyOrderResp> getMyOrder(@Field("uid") String userId, @Field("pay_status") int payStatus, @Field("page") int page, @Field("perpage") int perpage);//我的订单

    @POST(MY_ORDER_INTRODUCE)
    @FormUrlEncoded
    Call<MyOrderIntroduceResp> getMyOrderIntroduce(@Field("uid") String userId, @Field("order_id") String orderId);//订单详情

    @POST(MY_PROFILE)
    @FormUrlEncoded
    Call<MyProfileResp> getMyProfile(@Field("uid") String userId);//我的资料

    @POST(MY_QUOTATION)
    @FormUrlEncoded
    Call<MyQuotationResp> getMyQuotation(@Field("uid") String userId, @Field("page") int page, @Field("perpage") int perpage);//我的报价

    /**
     * info is one string field, so any structured quotation content has to be turned into text by
     * the caller before the call; weddingDate is likewise passed as the caller's own text.
     */
    @POST(NEW_QUOTATION)
    @FormUrlEncoded
    Call<SingleInfoResp> newQuotation(@Field("region_id") String regionId, @Field("uid") String userId, @Field("wedding_id") String weddingId, @Field("wedding_date") String weddingDate, @Field("info") String info);//全新报价

    /**
     * Forwards a third-party login as seven string fields, with access_token, expires_in and
     * openid sent exactly as given alongside name, nick and head.
     */
    @POST(OAUTH)
    @FormUrlEncoded
    Call<oauthResp> oauth(@Field("type") String type, @Field("name") String name, @Field("nick") String nick, @Field("head") String head, @Field("access_token") String access_token, @Field("expires_in") String expires_in, @Field("openid") String openid);//三方登录

    @POST(QUOTATION_INTRODUCE)
    @FormUrlEncoded
    Call<QuotationIntroduceResp> getQuotationIntroduce(@Field("uid") String userId, @Field("wedding_userid") String weddingUserId, @Field("type_id") String typeId);//结婚报价详情

    /**
     * Reads WeddingPhotoIntroduceResp, the same class getWeddingPhotoIntroduce uses, rather than a
     * quotation-specific type.
     */
    @POST(QUOTATION_PREVIEW)
    @FormUrlEncoded
    Call<WeddingPhotoIntroduceResp> getQuotationPreview(@Field("uid") String userId, @Field("wedding_userid") String weddingUserId);//结婚报价预览

    /**
     * Ten fields in one post; addressId is sent as address_id, and the remaining nine carry the
     * address contents, including mobile and zipcode as text.
     */
    @POST(SELA_ADDRESS)
    @FormUrlEncoded
    Call<SelaAddressResp> commitSelaAddress(@Field("uid") String userId, @Field("address_id") String addressId, @Field("consignee") String consignee, @Field("province") String province, @Field("city") String city, @Field("district") String district, @Field("email") String email, @Field("address") String address, @Field("zipcode") String zipcode, @Field("mobile") String mobile);//修改默认地址

    /**
     * The image travels as a form string under img, not as a multipart part, so the caller must
     * encode the picture as text first, and the URL-encoded body grows with the image.
     */
    @POST(SHARE_ORDER)
    @FormUrlEncoded
    Call<SingleInfoResp> shareOrder(@Field("uid") String userId, @Field("wedding_userid") String weddingUserId, @Field("img") String imageString);//分享订单图片

    @POST(SHARE_COMBO)
    @FormUrlEncoded
    Call<ShareResp> shareCombo(@Field("uid") String uid, @Field("goods_id") String goodsId);//分享套餐

    @POST(SHARE_ANLI)
    @FormUrlEncoded
    Call<ShareResp> shareAnli(@Field("uid") String uid, @Field("anli_id") String anliId);//分享案例

    /**
     * dialogId is sent under dialog_id; the reply's entries map onto SixinMessageBean.
     */
    @POST(SIXIN_LIST)
    @FormUrlEncoded
    Call<SixinMessageResp> getSixinMessage(@Field("uid") String userId, @Field("dialog_id") String dialogId);//私信详情

    /**
     * One of three methods on SERVICE_LIST; the type value picks which items the server lists, and
     * the reply is parsed as CaseListResp. page and perpage are Strings here but ints in
     * getComboList, and both encode alike, so "1" and 1 each send page=1.
     */
    @POST(SERVICE_LIST)
    @FormUrlEncoded
    Call<CaseListResp> getCaseList(@Field("region_id") String regionId, @Field("uid") String userId, @Field("type") String type, @Field("keyword") String keyword, @Field("cat_id") String catId, @Field("sort") String sort, @Field("page") String page, @Field("perpage") String perpage);//案例列表

    /**
     * type, page and perpage are ints here; Retrofit form-encodes each through its text form, so
     * type 2 sends the same body text as "2" would in getCaseList.
     */
    @POST(SERVICE_LIST)
    @FormUrlEncoded
    Call<ComboResp> getComboList(@Field("region_id") String regionId, @Field("uid") String userId, @Field("type") int type, @Field("keyword") String keyword, @Field("cat_id") String catId, @Field("sort") String sort, @Field("page") int page, @Field("perpage") int perpage);//套餐列表

    /**
     * Same eight keys as getCaseList, all as Strings, parsed into MerchantListResp instead.
     */
    @POST(SERVICE_LIST)
    @FormUrlEncoded
    Call<MerchantListResp> getMerchantList(@Field("region_id") String regionId, @Field("uid") String userId, @Field("type") String type, @Field("keyword") String keyword, @Field("cat_id") String catId, @Field("sort") String sort, @Field("page") String page, @Field("perpage") String perpage);//套餐，案例，预约服务，所有商家列表

    /**
     * Posts supplier_id instead of region_id; shares the path with getMerchantStoreCombo, and the
     * reply is read as CaseListResp here.
     */
    @POST(SKIP_TO_STORE)
    @FormUrlEncoded
    Call<CaseListResp> getMerchantStoreCase(@Field("supplier_id") String supplierId, @Field("uid") String userId, @Field("type") String type, @Field("page") String page, @Field("perpage") String perpage);//查看更多跳转到商家门店案例列表

    /**
     * Same five fields as getMerchantStoreCase; only the type value and the ComboResp reply class
     * differ.
     */
    @POST(SKIP_TO_STORE)
    @FormUrlEncoded
    Call<ComboResp> getMerchantStoreCombo(@Field("supplier_id") String supplierId, @Field("uid") String userId, @Field("type") String type, @Field("page") String page, @Field("perpage") String perpage);//查看更多跳转到商家门店套餐列表，预约

    /**
     * The message is keyed by goods_id, the same key SixinMessageBean reads back as goodsId, and
     * the text goes under content.
     */
    @POST(SEND_SIXIN)
    @FormUrlEncoded
    Call<SendSixinResp> sendSixin(@Field("uid") String uid, @Field("goods_id") String goodsId, @Field("content") String content);//发送私信

    @POST(STORE_BANNER)
    @FormUrlEncoded
    Call<StoreBannerResp> getStoreBanner(@Field("region_id") String regionId, @Field("uid") String uid);//商家门店轮播图

    /**
     * The keyword field follows paging, so callers pass the search text last; page and perpage are
     * ints.
     */
    @POST(STORE_LIST)
    @FormUrlEncoded
    Call<StoreListResp> getStoreList(@Field("region_id") String regionId, @Field("uid") String uid, @Field("page") int page, @Field("perpage") int perpage, @Field("keyword") String keyword);//商家门店底部列表

    /**
     * Twin of getBillingMessage on the same path with the same keys, parsed into NoticeResp, the
     * class getNotice also reads.
     */
    @POST(MESSAGE_LIST)
    @FormUrlEncoded
    Call<NoticeResp> getSystemMessage(@Field("uid") String userId, @Field("param") String type, @Field("page") int page, @Field("perpage") int perpage);//消息列表系统通知数据

    @POST(WEDDING_PHOTO)
    @FormUrlEncoded
    Call<WeddingPhotoResp> getWeddingPhoto(@Field("region_id") String regionId, @Field("uid") String uid);//婚纱摄影页面数据

    @POST(WEDDING_PHOTO_INTRODUCE)
    @FormUrlEncoded
    Call<WeddingPhotoIntroduceResp> getWeddingPhotoIntroduce(@Field("region_id") String regionId, @Field("shaiid") String shaiId, @Field("uid") String uid);//晒单及点赞详情

    /**
     * Unlike most calls here it sends no uid; only region_id and the two paging ints are posted.
     */
    @POST(WEDDING_PHOTO_SHARE)
    @FormUrlEncoded
    Call<WeddingPhotoShareResp> getWeddingPhotoShare(@Field("region_id") String regionId, @Field("page") int page, @Field("perpage") int perpage);//晒单分享

    /**
     * Two-argument getArea sends both type and parent; the overload below posts the type field
     * alone.
     */
    @POST(GET_AREA)
    @FormUrlEncoded
    Call<AreaResp> getArea(@Field("type") String type, @Field("parent") String parent);//获取地区

    @POST(GET_AREA)
    @FormUrlEncoded
    Call<AreaResp> getArea(@Field("type") String type);//获取地区

    /**
     * The only GET in this interface: no form body or fields, so the request carries just the path
     * and its act parameter.
     */
    @GET(GET_AREA_LIST)
    Call<getAreaListResp> getAreaList();//获取所有地区

    @POST(MORE_SHOOTING_PLACE)
    @FormUrlEncoded
    Call<ShootingPlaceMoreResp> getMoreShootingPlace(@Field("region_id") String regionId, @Field("uid") String uid, @Field("page") int page, @Field("perpage") int perpage, @Field("keyeord") String keyword);//更多景点

    @POST(HONEYMOON)
    @FormUrlEncoded
    Call<HoneymoonResp> getHoneymoon(@Field("region_id") String regionId, @Field("uid") String uid);//蜜月页面数据

    @POST(HONEYMOON_LIST)
    @FormUrlEncoded
    Call<HoneymoonListResp> getHoneymoonList(@Field("region_id") String regionId, @Field("uid") String uid, @Field("page") int page, @Field("perpage") int perpage, @Field("keyword") String keyword);//蜜月页面简单购买景点列表

    @POST(ACTIVITY_MORE)
    @FormUrlEncoded
    Call<ActivityMoreResp> getMoreActivity(@Field("region_id") String regionId, @Field("uid") String uid, @Field("page") int page, @Field("perpage") int perpage);//更多活动

    /**
     * The head count num goes out under the key nums, and fullname and tel are sent as the
     * caller's text next to uid and campaign_id.
     */
    @POST(ACTIVITY_REGISTRATION)
    @FormUrlEncoded
    Call<SingleInfoResp> commitActivityRegistration(@Field("uid") String userId, @Field("campaign_id") String campaignId, @Field("fullname") String fullname, @Field("tel") String tel, @Field("nums") String num);//活动报名
}
