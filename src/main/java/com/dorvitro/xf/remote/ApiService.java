/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps one request (verb,
 * path, parameters) to a typed Call whose response body is converted into the model class named in
 * its return type. Retrofit builds the implementation at runtime from the annotations, so no
 * method here runs code of its own. Nothing is sent until the returned Call is executed or
 * enqueued, and each Call runs at most once (clone it to retry). Most paths are relative to the
 * base URL of the Retrofit instance that creates the service; a few give a full URL or a path
 * starting with a slash, and those resolve differently. Several methods share one path and differ
 * only in which parameters they send or which model parses the reply.
 */
package com.dorvitro.xf.remote;

import com.dorvitro.xf.mvvm.data.bean.CommonBean;
import com.dorvitro.xf.mvvm.data.bean.ExchangeDetailBean;
import com.dorvitro.xf.mvvm.data.bean.PointsGoods;
import com.dorvitro.xf.mvvm.data.bean.UnboundedOrderList;
import com.dorvitro.xf.viewModel.AccessTokenModel;
import com.dorvitro.xf.viewModel.AdvertisingPopupModel;
import com.dorvitro.xf.viewModel.AliPayModel;
import com.dorvitro.xf.viewModel.AllMessageToReadModel;
import com.dorvitro.xf.viewModel.AnsImageAdResponse;
import com.dorvitro.xf.viewModel.BackFreeeModel;
import com.dorvitro.xf.viewModel.BalanceModel;
import com.dorvitro.xf.viewModel.BannerList;
import com.dorvitro.xf.viewModel.BrandGoodModel;
import com.dorvitro.xf.viewModel.BrandModel;
import com.dorvitro.xf.viewModel.ClassifyModel;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.CodeModel2;
import com.dorvitro.xf.viewModel.CollectModel;
import com.dorvitro.xf.viewModel.CollectionModel;
import com.dorvitro.xf.viewModel.CommImgModel;
import com.dorvitro.xf.viewModel.CommoDetail;
import com.dorvitro.xf.viewModel.CommonModel;
import com.dorvitro.xf.viewModel.CopyLinkModel;
import com.dorvitro.xf.viewModel.DyShareDataBean;
import com.dorvitro.xf.viewModel.EveryDTaskModel;
import com.dorvitro.xf.viewModel.ExchangeRulesModel;
import com.dorvitro.xf.viewModel.FansModel;
import com.dorvitro.xf.viewModel.FindSwitchModel;
import com.dorvitro.xf.viewModel.FloatingModel;
import com.dorvitro.xf.viewModel.FreeBannerModel;
import com.dorvitro.xf.viewModel.FreeBannerModel2;
import com.dorvitro.xf.viewModel.FreeCountModel;
import com.dorvitro.xf.viewModel.FreeModel;
import com.dorvitro.xf.viewModel.FreeRecordModel;
import com.dorvitro.xf.viewModel.FriendModel;
import com.dorvitro.xf.viewModel.GoldRecordModel;
import com.dorvitro.xf.viewModel.GoldchangeModel;
import com.dorvitro.xf.viewModel.HDKHotKeyModel;
import com.dorvitro.xf.viewModel.HaiBaoModel;
import com.dorvitro.xf.viewModel.HistoryModel;
import com.dorvitro.xf.viewModel.HomeBannerModel;
import com.dorvitro.xf.viewModel.HotSearchModel;
import com.dorvitro.xf.viewModel.IncomeDetailsModel;
import com.dorvitro.xf.viewModel.IncomeModel;
import com.dorvitro.xf.viewModel.InvitationDescModel;
import com.dorvitro.xf.viewModel.InvitationMoneyModel;
import com.dorvitro.xf.viewModel.InviteBills;
import com.dorvitro.xf.viewModel.ItempicCopyModel;
import com.dorvitro.xf.viewModel.JdBannerModel;
import com.dorvitro.xf.viewModel.JdModuleModel;
import com.dorvitro.xf.viewModel.JdTimeModel;
import com.dorvitro.xf.viewModel.JdTypeModel;
import com.dorvitro.xf.viewModel.KingBkImageModel;
import com.dorvitro.xf.viewModel.KingKongModel;
import com.dorvitro.xf.viewModel.LimiteModel;
import com.dorvitro.xf.viewModel.MakeMarqueeMOdel;
import com.dorvitro.xf.viewModel.MakeMoneyModel;
import com.dorvitro.xf.viewModel.MarqueeData;
import com.dorvitro.xf.viewModel.MerchantModel;
import com.dorvitro.xf.viewModel.MessageModel;
import com.dorvitro.xf.viewModel.ModuleOnoffModel;
import com.dorvitro.xf.viewModel.MoneyCashModel;
import com.dorvitro.xf.viewModel.MoneyListModel;
import com.dorvitro.xf.viewModel.MyOrderModel;
import com.dorvitro.xf.viewModel.MyPacketModel;
import com.dorvitro.xf.viewModel.MyTeamModel;
import com.dorvitro.xf.viewModel.NavigationModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.NewRevealModel;
import com.dorvitro.xf.viewModel.NewSignModel;
import com.dorvitro.xf.viewModel.NewSignStatusModel;
import com.dorvitro.xf.viewModel.NewTaskModel;
import com.dorvitro.xf.viewModel.NoReadMessageModel;
import com.dorvitro.xf.viewModel.NotLoginRedMoneyModel;
import com.dorvitro.xf.viewModel.OpinionListModel;
import com.dorvitro.xf.viewModel.ParameModel;
import com.dorvitro.xf.viewModel.PddBuyModel;
import com.dorvitro.xf.viewModel.PopModel;
import com.dorvitro.xf.viewModel.PosterModel;
import com.dorvitro.xf.viewModel.PosterOffModel;
import com.dorvitro.xf.viewModel.RecordModel;
import com.dorvitro.xf.viewModel.RecordTelephoneModel;
import com.dorvitro.xf.viewModel.RedPackageNum;
import com.dorvitro.xf.viewModel.RedPacketModel;
import com.dorvitro.xf.viewModel.RevealModel;
import com.dorvitro.xf.viewModel.SearchGuessKeywordModel;
import com.dorvitro.xf.viewModel.SearchModel;
import com.dorvitro.xf.viewModel.SearchTipModel;
import com.dorvitro.xf.viewModel.SignTodayBean;
import com.dorvitro.xf.viewModel.SimilarModel;
import com.dorvitro.xf.viewModel.StoreModel;
import com.dorvitro.xf.viewModel.SubsiModel;
import com.dorvitro.xf.viewModel.SuperCategoryModel;
import com.dorvitro.xf.viewModel.SuperSearchModel;
import com.dorvitro.xf.viewModel.SwithModel;
import com.dorvitro.xf.viewModel.SyTimePeriodGoodsModel;
import com.dorvitro.xf.viewModel.SyTimePeriodModel;
import com.dorvitro.xf.viewModel.TBAuthModel;
import com.dorvitro.xf.viewModel.TakeRewardModel;
import com.dorvitro.xf.viewModel.TakeoutDetailModel;
import com.dorvitro.xf.viewModel.TakeoutModel;
import com.dorvitro.xf.viewModel.TaskRedPacketModel;
import com.dorvitro.xf.viewModel.TeamOrderModel;
import com.dorvitro.xf.viewModel.TelephoneModel;
import com.dorvitro.xf.viewModel.TodaySignBean;
import com.dorvitro.xf.viewModel.TransiitionModel;
import com.dorvitro.xf.viewModel.TrumpetModel;
import com.dorvitro.xf.viewModel.TutorialModel;
import com.dorvitro.xf.viewModel.TypeAllModel1;
import com.dorvitro.xf.viewModel.TypeAllModel2;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.VagueSearchModel;
import com.dorvitro.xf.viewModel.VenueModel;
import com.dorvitro.xf.viewModel.VersionData;
import com.dorvitro.xf.viewModel.VersionModel;
import com.dorvitro.xf.viewModel.WaterfallsModel;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.dorvitro.xf.viewModel.WithdrawList;
import com.dorvitro.xf.viewModel.WithdrawResult;
import com.dorvitro.xf.viewModel.WithdrawRules;
import com.dorvitro.xf.viewModel.WphModel;
import com.dorvitro.xf.viewModel.WxServiceBean;
import com.dorvitro.xf.viewModel.startPageModel;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Methods declare no checked exceptions. Network failures surface through the Call: execute throws
 * IOException, and enqueue reports onFailure. A non-2xx status still yields a Response, but its
 * body is null, so callers must check isSuccessful before reading the model.
 */
public interface ApiService {

    /**
     * Sends the phone number as one URL-encoded query value. Passing null drops the phone key
     * entirely instead of sending an empty value.
     */
    @GET("mobile/login/getCode")
    Call<CodeModel> getCode(@Query("phone") String phone);

    /**
     * Parses into UserInfo, the same model returned by the other login and refresh methods here. A
     * field added to UserInfo therefore shows up for every one of those responses.
     */
    @GET("mobile/login/codeLogin")
    Call<UserInfo> getCodeLogin(@Query("phoneNumber") String phoneNumber,
                                @Query("code") String code);

    /**
     * Sends eleven query parameters. Any String argument passed as null is left out of the URL.
     * sex is an int, so it is always present, and 0 is sent as sex=0. This overload and the
     * two-argument getUserInfo further down are told apart only by parameter count.
     */
    @GET("mobile/login/getUserInfo")
    Call<UserInfo> getUserInfo(@Query("unionId") String unionId,
                               @Query("userPic") String userPic,
                               @Query("userName") String userName,
                               @Query("inviteCode") String inviteCode,
                               @Query("superInviteCode") String superInviteCode,
                               @Query("platform") String platform,
                               @Query("platformUnionId") String platformUnionId,
                               @Query("channelInviteCode") String channelInviteCode,
                               @Query("companyCode") String companyCode,
                               @Query("sex") int sex,
                               @Query("registId") String registId);

    /**
     * Pairs the unionId with a phone number and code. phonecheckWX instead pairs it with the
     * profile picture and name plus the phone number. Both parse into UserInfo.
     */
    @GET("mobile/login/WXcheckphone")
    Call<UserInfo> WXcheckphone(@Query("unionId") String unionId,
                                @Query("phoneNumber") String phoneNumber,
                                @Query("code") String code);

    /**
     * Four String values, each dropped when null. Key names match the Java parameter names
     * exactly.
     */
    @GET("mobile/login/phonecheckWX")
    Call<UserInfo> phonecheckWX(@Query("unionId") String unionId,
                                @Query("userPic") String userPic,
                                @Query("userName") String userName,
                                @Query("phoneNumber") String phoneNumber);

    /**
     * Takes no parameters and parses into HomeBannerModel. The other banner paths use
     * FreeBannerModel or BannerList instead.
     */
    @GET("mobile/home/banner/list")
    Call<HomeBannerModel> getHomeBanner();

    /**
     * newsList, freeList, myList and shop/freeBanner all parse into FreeBannerModel. A change to
     * that model affects all four responses.
     */
    @GET("mobile/home/banner/newsList")
    Call<FreeBannerModel> getNewsList();

    @GET("mobile/home/banner/freeList")
    Call<FreeBannerModel> getFreeList();


    @GET("mobile/home/banner/myList")
    Call<FreeBannerModel> getMineBanner();

    /**
     * Takes no parameters. getKingBkImage and getModule use the same kingKong naming but separate
     * paths and models.
     */
    @GET("mobile/home/kingKong/list")
    Call<KingKongModel> getHomekingKong();

    /**
     * Parses into LimiteModel. getSyTimePeriod, under the same app/syTimePeriod prefix, uses
     * SyTimePeriodModel, so the two replies are read with different shapes.
     */
    @GET("app/syTimePeriod/homePageList")
    Call<LimiteModel> getHomePageList();

    /**
     * The method name and path differ: the request goes to use/user/subsidies and is parsed as
     * IncomeModel. getFindList parses a money-log path into SubsiModel.
     */
    @GET("use/user/subsidies")
    Call<IncomeModel> getIncome();

    /**
     * getMakeMoney and makeMoneyCash hit sibling paths under use/user but parse into different
     * models (MakeMoneyModel and MoneyCashModel).
     */
    @GET("use/user/makeMoney")
    Call<MakeMoneyModel> getMakeMoney();

    /**
     * Takes no parameters and returns MarqueeData. getRedEnvelopes returns the similarly named
     * MakeMarqueeMOdel from another path.
     */
    @GET("app/withdrawal/marquee/findAll")
    Call<MarqueeData> getMarqueeData();

    @GET("use/user/makeMoneyCash")
    Call<MoneyCashModel> makeMoneyCash();

    @GET("mobile/home/money/tutorial")
    Call<TutorialModel> getTutorial();

    /**
     * getHDKHotKey and getSearchKey both parse into HDKHotKeyModel. getHotkey and getHotSearch use
     * SearchModel and HotSearchModel for their own paths.
     */
    @GET("mobile/home/getHDKHotKey")
    Call<HDKHotKeyModel> getHDKHotKey();

    @GET("mobile/home/getHotKey")
    Call<SearchModel> getHotkey();

    /**
     * Absolute URL, so Retrofit ignores the base URL and sends this request straight to the WeChat
     * user-info host. The two values are appended as query parameters. Calling getUserInfo with
     * two Strings picks this overload; calling it with eleven values reaches the app's login path
     * instead.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Call<WeChatInfo> getUserInfo(@Query("access_token") String accessToken,
                                 @Query("openid") String openid);


    /**
     * Same FreeBannerModel as the three banner list paths above, but under mobile/home/shop.
     */
    @GET("mobile/home/shop/freeBanner")
    Call<FreeBannerModel> getSignFreeBanner();

    /**
     * The leading slash makes the path resolve from the host root. Any path segment in the base
     * URL is therefore dropped for this request, unlike the slash-less paths.
     */
    @GET("/mobile/img/getInvitationPoster")
    Call<InviteBills> getInviteBill();

    /**
     * Root-anchored like getInviteBill. Returns BannerList rather than the FreeBannerModel used by
     * the other banner calls.
     */
    @GET("/mobile/img/findByPicTypeFour")
    Call<BannerList> getBanner();

    /**
     * Takes no parameters. It shares ParameModel with getParame, so both replies are read with one
     * shape.
     */
    @GET("mobile/tb/getUserPid")
    Call<ParameModel> getUserPid();

    /**
     * jumpType is an int and always sent. itemId is omitted when null.
     */
    @GET("mobile/tb/parame")
    Call<ParameModel> getParame(@Query("itemId") String itemId, @Query("jumpType") int jumpType);

    @FormUrlEncoded
    @POST("syTakeAwayModule/takeoutReward")
    Call<TakeRewardModel> takeoutReward(@Field("type") String type);

    /**
     * type is dropped when null. page and pageSize are ints and always sent, so a page of 0 is
     * sent as page=0.
     */
    @GET("mobile/home/venue")
    Call<VenueModel> getVenue(@Query("type") String type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * type is the only parameter and is omitted when null.
     */
    @GET("syTakeAwayModule/getTakeawayDetail")
    Call<TakeoutDetailModel> getTakeawayDetail(@Query("type") String type);

    @GET("syTakeAwayModule/getMergeTakeaway")
    Call<TakeoutModel> getTakeout();

    /**
     * Sends five query values. promotionType and bizSceneId are left out when null, while an empty
     * string would still go out as an empty value. jumpType, as an int, is always present.
     */
    @GET("mobile/home/getPrivilegeItemId")
    Call<CodeModel> getPrivilegeItemId(@Query("itemId") String itemId,
                                       @Query("jumpType") int jumpType,
                                       @Query("activityId") String activityId,
                                       @Query("promotionType") String promotionType,
                                       @Query("bizSceneId") String bizSceneId);

    /**
     * Java picks the overload by argument types. Three arguments (String, int, String) select this
     * one. Four arguments with an extra int select the next one, which adds type to the same path.
     */
    @GET("mobile/home/getPrivilegeGoodsFreeItemId")
    Call<CodeModel> getPrivilegeGoodsFreeItemId(@Query("itemId") String itemId,
                                                @Query("jumpType") int jumpType,
                                                @Query("activityId") String activityId);

    /**
     * Same path as the three-argument overload, with type placed between jumpType and activityId.
     * Query parameters appear in declaration order.
     */
    @GET("mobile/home/getPrivilegeGoodsFreeItemId")
    Call<CodeModel> getPrivilegeGoodsFreeItemId(@Query("itemId") String itemId,
                                                @Query("jumpType") int jumpType,
                                                @Query("type") int type,
                                                @Query("activityId") String activityId);

    /**
     * The Java parameter pageNumber is sent under the key pageNum. The key comes from the
     * annotation string, not from the parameter name.
     */
    @GET("mobile/home/getDTKSearch")
    Call<NewCommoDetailModel> getSearchSuperTitle(@Query("keyword") String keyword,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("pageNum") int pageNumber,
                                                  @Query("sort") String sort,
                                                  @Query("hasCoupon") String hasCoupon,
                                                  @Query("type") int type);

    /**
     * Identical to the six-argument overload except for the extra source int, which is always sent
     * once this overload is chosen.
     */
    @GET("mobile/home/getDTKSearch")
    Call<NewCommoDetailModel> getSearchSuperTitle(@Query("keyword") String keyword,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("pageNum") int pageNumber,
                                                  @Query("sort") String sort,
                                                  @Query("hasCoupon") String hasCoupon,
                                                  @Query("type") int type,
                                                  @Query("source") int source);

    /**
     * pageNum and pageSize are long here, unlike the int paging elsewhere. Retrofit converts them
     * with toString, so the wire form is the same decimal text.
     */
    @GET("mobile/home/getPopupSearchNew")
    Call<NewCommoDetailModel> getPopupSearch(@Query("pageNum") long pageNum,
                                             @Query("pageSize") long pageSize,
                                             @Query("str") String str);

    /**
     * A single keyword query. It parses into VagueSearchModel, separate from the search result
     * models.
     */
    @GET("mobile/home/getGoodsSuggest")
    Call<VagueSearchModel> getGoodsSuggest(@Query("keyword") String keyword);

    /**
     * back, min_id and sort are ints, so they always appear in the URL, including when zero. The
     * reply uses the older CommoDetail model, not NewCommoDetailModel.
     */
    @GET("mobile/home/SearchKey")
    Call<CommoDetail> getSearchList(@Query("keyword") String keyword,
                                    @Query("back") int back,
                                    @Query("min_id") int min_id,
                                    @Query("sort") int sort);

    /**
     * fqcat and sort are Strings and are dropped when null. pageSize and pageNum always go out.
     */
    @GET("mobile/home/SearchLocalGoods")
    Call<NewCommoDetailModel> getSearchLocalGoods(@Query("keyword") String keyword,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("pageNum") int pageNum,
                                                  @Query("fqcat") String fqcat,
                                                  @Query("sort") String sort);

    /**
     * Plain page-number paging. getFriendsCount returns a count through a separate path.
     */
    @GET("mobile/home/getFriends")
    Call<FriendModel> getFriends(@Query("pageNum") int pageNum,
                                 @Query("pageSize") int pageSize);


    @GET("mobile/home/getClassify")
    Call<ClassifyModel> getClassify();

    /**
     * Sends the same keys in the same order as getClassifyGoodsList. Here sort is an int, the path
     * is getClassifyItemList and the reply is CommoDetail. The next method takes a String sort and
     * parses NewCommoDetailModel.
     */
    @GET("mobile/home/getClassifyItemList")
    Call<CommoDetail> getFen(@Query("type") int type,
                             @Query("pageSize") int pageSize,
                             @Query("cid") int cid,
                             @Query("pageNum") int pageNum,
                             @Query("sort") int sort);

    /**
     * sort is a String here, so passing null removes it from the URL. The int keys are always
     * present.
     */
    @GET("mobile/home/getClassifyGoodsList")
    Call<NewCommoDetailModel> getClassifyGoodsList(@Query("type") int type,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("cid") int cid,
                                                   @Query("pageNum") int pageNum,
                                                   @Query("sort") String sort);

    /**
     * Pages by pageIndex rather than pageNum. Callers must use this key's numbering, whatever base
     * the server expects.
     */
    @GET("jd/getBrandList")
    Call<BrandModel> getBrandList(@Query("pageIndex") int pageIndex,
                                  @Query("pageSize") int pageSize);

    @GET("jd/getBrandGoods")
    Call<BrandGoodModel> getBrandGoods(@QueryMap Map<String, Object> map);

    /**
     * Takes no parameters and returns JdTimeModel. getSekill then queries items through its own
     * map.
     */
    @GET("jd/getSekillH")
    Call<JdTimeModel> getSekillH();

    /**
     * Follows the same QueryMap rules as getBrandGoods. It parses into NewCommoDetailModel, like
     * getTodayTop and getGoodsList under the same jd prefix.
     */
    @GET("jd/sekill")
    Call<NewCommoDetailModel> getSekill(@QueryMap Map<String, Object> map);

    /**
     * The Java parameter user_id is sent under the key userId. getOpinion, by contrast, sends its
     * user id under user_id.
     */
    @GET("feedback/getFeedBackNum")
    Call<CodeModel> getFeedBackNum(@Query("userId") String user_id, @Query("type") int type);

    /**
     * tkStatus is a String and omitted when null. orderType is an int and always sent.
     */
    @GET("mobile/home/getMeOrderDetailNew")
    Call<MyOrderModel> getMeOrderDetail(@Query("tkStatus") String tkStatus,
                                        @Query("pageNum") int pageNum,
                                        @Query("pageSize") int pageSize,
                                        @Query("orderType") int orderType);

    /**
     * Takes the same first three values as getMeOrderDetail but sends no orderType, and goes to a
     * different path.
     */
    @GET("mobile/home/getMeBookedOrderDetail")
    Call<MyOrderModel> getMeBookedOrderDetail(@Query("tkStatus") String tkStatus,
                                              @Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize);

    //统一下单助手
    @GET("mobile/home/findOrderIdDetail")
    Call<MyOrderModel> getSearchOrder(@Query("orderId") String orderId);

    /**
     * Form-encoded POST with four fields, so the values go in the body rather than the URL.
     * updateAliPay and getAliPay send zname and znumber as GET query parameters instead.
     */
    @FormUrlEncoded
    @POST("use/zfb/alipayAccount/PhoneNumber")
    Call<NewTaskModel> addAlipayAccount(@Field("phoneNumber") String phoneNumber,
                                        @Field("zname") String zname,
                                        @Field("znumber") String znumber,
                                        @Field("code") String code);

    /**
     * The query key pohoneToken is used exactly as written. Changing the annotation string changes
     * what the server receives.
     */
    @GET("app/task/perfect/pohoneToken")
    Call<NewTaskModel> pohoneToken(@Query("pohoneToken") String pohoneToken);


    /**
     * Form-encoded POST of phoneNumber and code. It parses into NewTaskModel like
     * addAlipayAccount.
     */
    @FormUrlEncoded
    @POST("app/task/perfect/pohoneNumber")
    Call<NewTaskModel> addphoneNumber(@Field("phoneNumber") String phoneNumber,
                                      @Field("code") String code);

    /**
     * keyword is a single URL-encoded value and is omitted when null.
     */
    @GET("mobile/home/getSearchKey")
    Call<HDKHotKeyModel> getSearchKey(@Query("keyword") String keyword);

    /**
     * userId is passed explicitly, while many other user-scoped calls here take no user argument.
     */
    @GET("use/zfb/getbalance")
    Call<BalanceModel> getBalance(@Query("userId") String userId);

    @GET("app/task/all/list")
    Call<TaskListModel> getTaskList();

    /**
     * Same path and query as getTypeAll2. The two differ only in the model the reply is parsed
     * into, so the caller chooses the shape by which method it calls.
     */
    @GET("app/task/type/all")
    Call<TypeAllModel1> getTypeAll1(@Query("taskType") int taskType);

    /**
     * Sends a request identical to getTypeAll1 and reads the reply as TypeAllModel2. Fields that
     * model lacks are ignored by the converter.
     */
    @GET("app/task/type/all")
    Call<TypeAllModel2> getTypeAll2(@Query("taskType") int taskType);

    /**
     * Takes no parameters. It parses into SignTodayBean, while sign() uses TodaySignBean.
     */
    @GET("app/task/type/signAll")
    Call<SignTodayBean> signToday();

    /**
     * Root-anchored path, resolved from the host root, unlike signToday whose path is relative to
     * the base URL.
     */
    @GET("/app/task/sign/toSignTask")
    Call<TodaySignBean> sign();

    /**
     * signPush is a String, so passing null sends no signPush key at all.
     */
    @GET("app/task/sign/signOnOffRemind")
    Call<CommonModel> signOnOffRemind(@Query("signPush") String signPush);

    /**
     * Takes no parameters and returns the generic CodeModel. getNewSignStatus reads a different
     * path into NewSignStatusModel.
     */
    @GET("app/task/sign/getSignStatus")
    Call<CodeModel> getSignStatus();

    @GET("app/swich/findSwitchTBDetails")
    Call<FindSwitchModel> getFindSwitchTBDetails();


    /**
     * The Java parameter amount is sent under the query key money, as a String value.
     */
    @GET("use/zfb/toAliPay")
    Call<WithdrawResult> addwithdrawalsRecord(@Query("money") String amount);

    /**
     * Pages with pageNum and pageSize. selectWithdrawalList pages withdrawal data with currentPage
     * instead.
     */
    @GET("use/zfb/findwithdrawalsRecord")
    Call<RecordModel> findwithdrawalsRecord(@Query("pageNum") int pageNum,
                                            @Query("pageSize") int pageSize);

    /**
     * The two-argument overload sends only zname and znumber. The four-argument one adds
     * phoneNumber and code to the same path.
     */
    @GET("use/zfb/updateZfbAccount")
    Call<NewTaskModel> updateAliPay(
            @Query("zname") String zname,
            @Query("znumber") String znumber);

    /**
     * Any of the four Strings that is null is dropped. Passing null phoneNumber and code therefore
     * gives the same request as the two-argument overload.
     */
    @GET("use/zfb/updateZfbAccount")
    Call<NewTaskModel> updateAliPay(@Query("phoneNumber") String phoneNumber,
                                    @Query("zname") String zname,
                                    @Query("znumber") String znumber,
                                    @Query("code") String code);

    /**
     * Takes no parameters and returns MoneyListModel.
     */
    @GET("app/task/money/list")
    Call<MoneyListModel> getMoneyList();

    /**
     * toTmallExchange, addGroupExchange, editExchange and watchVideoExchange each hit their own
     * path with no parameters. All four parse into TodaySignBean, the same model as sign().
     */
    @GET("app/task/home/goToCatMoney")
    Call<TodaySignBean> toTmallExchange();

    @GET("app/task/feedback/join")
    Call<TodaySignBean> addGroupExchange();

    @GET("app/task/question/writeMoney")
    Call<TodaySignBean> editExchange();

    @GET("app/task/video/watchMoney")
    Call<TodaySignBean> watchVideoExchange();

    /**
     * Takes no parameters. getExchange then posts a number.
     */
    @GET("app/task/gold/exchangeRules")
    Call<ExchangeRulesModel> getExchangeRules();

    /**
     * Form-encoded POST of an int field, written as decimal text in the body, so 0 is sent as
     * exchangeNumber=0.
     */
    @FormUrlEncoded
    @POST("app/task/gold/exchange")
    Call<CodeModel> getExchange(@Field("exchangeNumber") int exchangeNumber);

    /**
     * Returns the generic CodeModel.
     */
    @GET("app/task/getGoldNum")
    Call<CodeModel> getGoldNum();

    /**
     * Absolute URL, so the base URL is bypassed and the request goes to the WeChat OAuth host. The
     * four values are appended in declaration order, with the Java parameter authorization_code
     * sent under the key grant_type.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Call<AccessTokenModel> getAccessToken(@Query("appid") String appid,
                                          @Query("secret") String secret,
                                          @Query("code") String code,
                                          @Query("grant_type") String authorization_code);


    @Headers("urlAnsName:ansAdUrl")
    @POST("user/app/open/bxsAndSy/selectAPPBxsAndSySlideshowList")
    Call<AnsImageAdResponse> getAnsImageAd(@Body RequestBody body);

    /**
     * platform is an int and always sent. getPhoneLoginSwitch sends the same key to another path
     * and parses the same SwithModel.
     */
    @GET("feedback/getSwitch")
    Call<SwithModel> getSwitch(@Query("platform") int platform);

    @GET("mobile/login/getPhoneLoginSwitch")
    Call<SwithModel> getPhoneLoginSwitch(@Query("platform") int platform);

    /**
     * Parses into CodeModel2, as getStartPageOnOff and getBuyHintSwitch do, rather than CodeModel.
     */
    @GET("mobile/login/loginOnOff")
    Call<CodeModel2> loginOnOff(@Query("platform") int platform);


    @GET("https://oauth.taobao.com/authorize?response_type=token&client_id=YOUR_CLIENT_ID")
    Call<ClassifyModel> getAuthorize();

    //超级搜索
    @GET("mobile/home/getSuperClassify")
    Call<SuperSearchModel> getSuperClassify();

    /**
     * Both values are ints and always present. appVersion travels with cid on every call.
     */
    @GET("mobile/home/getSuperCategory")
    Call<SuperCategoryModel> getSuperCategory(@Query("cid") int cid,
                                              @Query("appVersion") int appVersion);

    /**
     * The Java parameter code is an int. getVersion sends its number under version instead.
     */
    @GET("mobile/v/version/renewal")
    Call<VersionData> getVersionData(@Query("platform") int platform,
                                     @Query("code") int code);

    /**
     * Takes no parameters and returns AdvertisingPopupModel.
     */
    @GET("mobile/img/advertisingPopup")
    Call<AdvertisingPopupModel> getAdvertisingPopup();

    /**
     * newReveal and reveal hit sibling module paths and parse into NewRevealModel and RevealModel
     * respectively.
     */
    @GET("mobile/home/module/newReveal")
    Call<NewRevealModel> newReveal();

    @GET("mobile/home/module/reveal")
    Call<RevealModel> reveal();

    /**
     * Takes no parameters and returns WaterfallsModel.
     */
    @GET("mobile/home/module/waterfallsFlow")
    Call<WaterfallsModel> getWaterfallsFlow();

    /**
     * Root-anchored path. Its model, WxServiceBean, is also what jdAuthCallback returns.
     */
    @GET("/syTakeAwayModule/getKfWx")
    Call<WxServiceBean> getWxServiceAuth();

    /**
     * Takes no parameters and returns ModuleOnoffModel.
     */
    @GET("mobile/home/module/onOffList")
    Call<ModuleOnoffModel> getModuleonOffList();

    /**
     * tkStatus is dropped when null. Paging always goes out.
     */
    @GET("use/user/myTeamOrders")
    Call<TeamOrderModel> myTeamOrders(@Query("tkStatus") String tkStatus,
                                      @Query("pageNum") int pageNum,
                                      @Query("pageSize") int pageSize);

    /**
     * Shares IncomeDetailsModel with getIncomeDetails, which reads a different path under
     * app/task.
     */
    @GET("app/task/gold/incomeDetails")
    Call<IncomeDetailsModel> getGoldIncomeDetails(@Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize
    );

    /**
     * findFansTeamList and findMeTeamList share app/teamComm/list. This one sends only paging; the
     * other adds userName, which is dropped when null. findMeTeamList(null, n, s) therefore sends
     * the same request as this method.
     */
    @GET("app/teamComm/list")
    Call<FansModel> findFansTeamList(@Query("pageNum") int pageNum,
                                     @Query("pageSize") int pageSize
    );

    /**
     * userName is first in the signature, so paging sits in the second and third arguments, unlike
     * the method above.
     */
    @GET("app/teamComm/list")
    Call<FansModel> findMeTeamList(@Query("userName") String userName,
                                   @Query("pageNum") int pageNum,
                                   @Query("pageSize") int pageSize);

    /**
     * Takes no parameters and returns MyTeamModel.
     */
    @GET("app/teamComm/count")
    Call<MyTeamModel> getFindMeTeame();

    /**
     * QueryMap rules as in getBrandGoods: entries become query parameters, and null keys or values
     * throw when the request is built.
     */
    @GET("jd/getTodayTop")
    Call<NewCommoDetailModel> getTodayTop(@QueryMap Map<String, Object> map);

    /**
     * Same QueryMap handling and NewCommoDetailModel result as getTodayTop.
     */
    @GET("jd/getGoodsList")
    Call<NewCommoDetailModel> getGoodsList(@QueryMap Map<String, Object> map);


    /**
     * getGoodsType, getJdBanner and getJdModule take no parameters and each parse into its own
     * model.
     */
    @GET("jd/getGoodsType")
    Call<JdTypeModel> getGoodsType();

    @GET("jd/getBanner")
    Call<JdBannerModel> getJdBanner();

    @GET("jd/getModule")
    Call<JdModuleModel> getJdModule();

    /**
     * platform and version are ints and always sent.
     */
    @GET("mobile/v/version")
    Call<VersionModel> getVersion(@Query("platform") int platform,
                                  @Query("version") int version);

    /**
     * registId is dropped when null, so passing null makes this overload send the same request as
     * the two-argument one.
     */
    @GET("mobile/v/version")
    Call<VersionModel> getVersion(@Query("platform") int platform,
                                  @Query("version") int version,
                                  @Query("registId") String registId);

    /**
     * Takes no parameters and returns NotLoginRedMoneyModel.
     */
    @GET("mobile/reward/getNotLoginRedMoney")
    Call<NotLoginRedMoneyModel> getNotLoginRedMoney();

    /**
     * getInvitationDesc and getInvitationMoneyList hit sibling reward paths and parse into
     * separate models.
     */
    @GET("mobile/reward/invitationDesc")
    Call<InvitationDescModel> getInvitationDesc();

    @GET("mobile/reward/invitationMoneyList")
    Call<InvitationMoneyModel> getInvitationMoneyList();

    /**
     * Returns InviteBills like getInviteBill, but this path has no leading slash, so it resolves
     * under the base URL's path.
     */
    @GET("mobile/img/getInvitationPosterUrlNew")
    Call<InviteBills> getInvitationPosterUrl();

    /**
     * tableId and hbType are Strings here, while openNewRedPacket takes hbType as an int.
     */
    @GET("mobile/reward/getRedMoney")
    Call<CodeModel> getRedMoney(@Query("tableId") String tableId, @Query("hbType") String hbType);

    @GET("mobile/reward/list")
    Call<RedPackageEntity> getRedPackage();

    /**
     * Takes no parameters and returns RedPackageNum.
     */
    @GET("mobile/reward/totalMoney")
    Call<RedPackageNum> getRedPackageNum();

    /**
     * tableId is a String and omitted when null.
     */
    @GET("mobile/reward/receiveMoney")
    Call<CodeModel> receiveMoney(@Query("tableId") String tableId);

    /**
     * getNewRedPacket and openNewRedPacket both return RedPacketModel from different paths.
     */
    @GET("mobile/reward/getNewRedPacket")
    Call<RedPacketModel> getNewRedPacket();

    /**
     * Absolute URL to an external host, so the base URL is ignored. data is one query value and
     * Retrofit URL-encodes it, so a JSON string passed here is escaped rather than sent raw.
     */
    @GET("https://acs.m.taobao.com/h5/mtop.taobao.detail.getdetail/6.0/")
    Call<StoreModel> getStore(@Query("data") String data);

    /**
     * Takes no parameters and returns CodeModel.
     */
    @GET("app/taobao/getAuthType")
    Call<CodeModel> getAuthType();

    /**
     * Both values are Strings and dropped when null.
     */
    @GET("app/taobao/getSpecialIdAuth")
    Call<CodeModel> getSpecialIdAuth(@Query("userId") String userId,
                                     @Query("itemId") String itemId);

    /**
     * promotionType and bizSceneId are omitted when null. itemId is the only other key.
     */
    @GET("mobile/home/getHdkSearchItemIdDetail")
    Call<NewCommoDetailModel> getDetail(@Query("itemId") String itemId,
                                        @Query("promotionType") String promotionType,
                                        @Query("bizSceneId") String bizSceneId);

    /**
     * Absolute URL like getStore, with the same single encoded data parameter. It parses into
     * CommImgModel.
     */
    @GET("https://h5api.m.taobao.com/h5/mtop.taobao.detail.getdesc/6.0/")
    Call<CommImgModel> getDetailsss(@Query("data") String data);

    /**
     * goodsId is the only query key.
     */
    @GET("mobile/home/recommend")
    Call<NewCommoDetailModel> getRecommend(@Query("goodsId") String goodsId);

    /**
     * Takes no parameters and returns PosterOffModel.
     */
    @GET("mobile/home/poster/onOff")
    Call<PosterOffModel> posterOnOff();

    /**
     * Pages with pageNo rather than pageNum. deviceValue, deviceEncrypt and deviceType are Strings
     * and are dropped when null.
     */
    @GET("mobile/home/getSimilarInfo2")
    Call<SimilarModel> getSimilarInfo2(@Query("itemId") String itemId,
                                       @Query("deviceValue") String deviceValue,
                                       @Query("deviceEncrypt") String deviceEncrypt,
                                       @Query("deviceType") String deviceType,
                                       @Query("pageSize") int pageSize,
                                       @Query("pageNo") int pageNo);

    /**
     * Takes no parameters and returns PosterModel.
     */
    @GET("mobile/img/getPoster")
    Call<PosterModel> getPoster();

    /**
     * unionId is the only query value.
     */
    @GET("app/order/user/count")
    Call<CodeModel> getCount(@Query("unionId") String unionId);

    /**
     * getTaoBaoAuthOff and getQiyuSwitchAuthOff hit different switch paths but both parse into
     * TBAuthModel.
     */
    @GET("app/swich/taobaoAuth/onOff")
    Call<TBAuthModel> getTaoBaoAuthOff();

    @GET("app/swich/qiyuSwitch/onOff")
    Call<TBAuthModel> getQiyuSwitchAuthOff();


    /**
     * Takes no parameters and returns WithdrawRules.
     */
    @GET("app/cash/withdrawal/rules")
    Call<WithdrawRules> getWithdrawalRules();

    /**
     * Pages with currentPage. withdrawalType is an int and always sent.
     */
    @GET("app/cash/withdrawal/selectWithdrawalList")
    Call<WithdrawList> selectWithdrawalList(@Query("currentPage") int currentPage,
                                            @Query("pageSize") int pageSize,
                                            @Query("withdrawalType") int withdrawalType);

    /**
     * POST with a caller-built RequestBody. Retrofit sends it unchanged with its own media type,
     * so the caller controls both the encoding and the content type.
     */
    @POST("app/cash/withdrawal/toGet")
    Call<CodeModel> getWithdrawaToGet(@Body RequestBody requestBody);

    /**
     * amount is a String, so its format is whatever the caller passes.
     */
    @GET("app/cash/withdrawal/wxFoucs")
    Call<CodeModel> getWxFoucs(@Query("amount") String amount);

    /**
     * getRedRewardList and getRedExchange both parse into GoldchangeModel.
     */
    @GET("app/goldchange/reward/myRedReward")
    Call<GoldchangeModel> getRedRewardList();

    /**
     * redTypeId is dropped when null.
     */
    @GET("app/goldchange/reward/exchange")
    Call<GoldchangeModel> getRedExchange(@Query("redTypeId") String redTypeId);

    /**
     * Arguments come in pageSize, pageNum order, the reverse of most paging methods here.
     * getMyPacket(1, 20) asks for page 20 with size 1.
     */
    @GET("app/goldchange/reward/redRewardList")
    Call<MyPacketModel> getMyPacket(@Query("pageSize") int pageSize,
                                    @Query("pageNum") int pageNum);

    /**
     * Takes no parameters and returns CommonBean.
     */
    @GET("app/user/integral/query")
    Call<CommonBean> getPoints();

    /**
     * The second argument is sent under the key pageSie exactly as written in the annotation.
     */
    @GET("app/user/integral/goodsList")
    Call<PointsGoods> getPointsGoods(@Query("pageNum") int pageNum,
                                     @Query("pageSie") int pageSie);


    //积分兑换页面
    @GET("app/user/integral/list")
    Call<ExchangeDetailBean> getpointsList(@Query("pageNum") int pageNum,
                                           @Query("pageSie") int pageSie);

    //积分兑换-兑换物品全程
    @GET("app/user/integral/goods")
    Call<CommonBean> exchangeGoods(@Query("goodsId") String goodsId);

    //积分兑换-兑换物品服务端
    @GET("app/user/integral/exchange")
    Call<CommonModel> exchangePoints(@Query("orderId") String orderId);


    /**
     * Returns MessageModel, the same model getMessageList reads from app/message/user/list.
     */
    @GET("mobile/msg/getMessage")
    Call<MessageModel> getMessage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Takes no parameters and returns MerchantModel.
     */
    @GET("use/merchant/jion")
    Call<MerchantModel> getMerchant();

    /**
     * getTrumpet and urlGenerate both parse into TrumpetModel.
     */
    @GET("app/trumpet/trumpetList")
    Call<TrumpetModel> getTrumpet();

    /**
     * tableId is an int and always sent.
     */
    @GET("app/trumpet/urlGenerate")
    Call<TrumpetModel> urlGenerate(@Query("tableId") int tableId);

    /**
     * Sends exactly the same request as geQiniuyun. Either method yields the same CodeModel reply.
     */
    @GET("mobile/img/getTokenByQiNiuYun")
    Call<CodeModel> getTokenByQiNiuYun();

    /**
     * Duplicates getTokenByQiNiuYun: same path, no parameters, same model.
     */
    @GET("mobile/img/getTokenByQiNiuYun")
    Call<CodeModel> geQiniuyun();


    /**
     * Feedback text and image reference are sent as URL-encoded query values of a GET. getOpinion
     * sends the same three keys to the same path. The Java parameter content goes out as
     * content_feedback.
     */
    @GET("feedback/getopinion")
    Call<CodeModel> geTopinion(@Query("user_id") String user_id,
                               @Query("content_feedback") String content,
                               @Query("feedbackImg") String feedbackImg);

    /**
     * getViewPush, getToWx, getToShop and getToSign each hit their own task path with no
     * parameters, and all parse into EveryDTaskModel.
     */
    @GET("app/task/message/pushViewMoney")
    Call<EveryDTaskModel> getViewPush();

    @GET("app/task/share/toWxMoney")
    Call<EveryDTaskModel> getToWx();

    @GET("app/task/comments/toShopMoney")
    Call<EveryDTaskModel> getToShop();

    @GET("app/task/sign/toSign")
    Call<EveryDTaskModel> getToSign();

    /**
     * Sends the same request as getAuth: same path, no parameters, same model.
     */
    @GET("app/taobao/auth/getTwoStepUrl")
    Call<CodeModel> getTwoStepUrl();

    @GET("app/taobao/auth/getTwoStepUrl")
    Call<CodeModel> getAuth();

    /**
     * Records a footprint for itemId. removeHistory and getHistory work on the same footprint path
     * prefix.
     */
    @GET("app/user/footprint/toDo")
    Call<CodeModel> getToDo(@Query("itemId") String itemId);


    /**
     * toSign here, getToSign and sign() reach three different sign paths and parse into three
     * different models.
     */
    @GET("app/user/sign/toSign")
    Call<NewSignModel> toSign();

    /**
     * Takes no parameters and returns NewSignStatusModel.
     */
    @GET("app/user/sign/signStatus")
    Call<NewSignStatusModel> getNewSignStatus();


    @GET()
    Call<CodeModel> getAuthtaobao(@Url String url);

    /**
     * Root-anchored path. The Java names taobaoOpenUid, taobaoUserId and accessToken are sent
     * under snake_case keys, and all four Strings are dropped when null.
     */
    @GET("/app/taobao/authNew")
    Call<VenueModel> getTbAuth(@Query("state") String state,
                               @Query("taobao_open_uid") String taobaoOpenUid,
                               @Query("taobao_user_id") String taobaoUserId,
                               @Query("access_token") String accessToken);

    /**
     * Returns MakeMarqueeMOdel, not the MarqueeData used by getMarqueeData.
     */
    @GET("mobile/msg/getRedEnvelopes")
    Call<MakeMarqueeMOdel> getRedEnvelopes();

    /**
     * hbType is an int here and always sent, while getRedMoney takes it as a String.
     */
    @GET("mobile/reward/openNewRedPacket")
    Call<RedPacketModel> openNewRedPacket(@Query("hbType") int hbType);

    /**
     * cdkey is a single URL-encoded value.
     */
    @GET("app/goldchange/reward/exchangeByCdkey")
    Call<CodeModel> exchangeByCdkey(@Query("cdkey") String cdkey);


    /**
     * orderType is a String here and dropped when null, unlike the int orderType in
     * getMeOrderDetail.
     */
    @GET("app/order/deleteOrderDetail")
    Call<CommonModel> deleteOrder(@Query("orderId") String orderId,
                                  @Query("itemId") String itemId,
                                  @Query("orderType") String orderType);

    /**
     * shareGoodsNew has three overloads: itemId alone, itemId plus adCode, or seven values. Null
     * arguments drop their keys, so getShareGoods(id, null) produces the same URL as
     * getShareGoods(id).
     */
    @GET("mobile/home/shareGoodsNew")
    Call<CodeModel> getShareGoods(@Query("itemId") String itemId);

    /**
     * The two-String overload. The second argument is always read as adCode.
     */
    @GET("mobile/home/shareGoodsNew")
    Call<CodeModel> getShareGoods(@Query("itemId") String itemId,
                                  @Query("adCode") String adCode);

    /**
     * Seven Strings, each omitted when null. adCode is last here but second in the two-argument
     * overload.
     */
    @GET("mobile/home/shareGoodsNew")
    Call<CodeModel> getShareGoods(@Query("itemId") String itemId,
                                  @Query("itemType") String itemType,
                                  @Query("materialUrl") String materialUrl,
                                  @Query("couponUrl") String couponUrl,
                                  @Query("searchId") String searchId,
                                  @Query("goodsSign") String goodsSign,
                                  @Query("adCode") String adCode);


    /**
     * Takes no parameters and returns NavigationModel.
     */
    @GET("app/swich/navigation/onOff")
    Call<NavigationModel> navigationOnOff();


    /**
     * The second key is sent as tyApe, exactly as written in the annotation.
     */
    @GET("mobile/home/getPopup")
    Call<PopModel> getPopup(@Query("str") String str, @Query("tyApe") String tyApe);

    /**
     * Takes no parameters, so the request carries no item or popup identifier.
     */
    @GET("mobile/home/popupClick")
    Call<CodeModel> getPopupClick();


    //自动添加对应的手机号码
    @GET("use/zfb/addZfbAccount")
    Call<AliPayModel> getAliPay(@Query("phoneNumber") String phoneNumber,
                                @Query("zname") String zname,
                                @Query("znumber") String znumber);

    /**
     * Takes no parameters and returns SyTimePeriodModel.
     */
    @GET("app/syTimePeriod/list")
    Call<SyTimePeriodModel> getSyTimePeriod();

    /**
     * itemId is the only query value.
     */
    @GET("app/syTimePeriod/refresh/details")
    Call<NewCommoDetailModel> getLimitedDetail(@Query("itemId") String itemId);

    /**
     * Takes no parameters and returns UserInfo like the login methods.
     */
    @GET("mobile/login/RefreshUserInfo")
    Call<UserInfo> getRefreshUserInfo();

    /**
     * getGoodsCollection, getDosCollection and cancelCollects all return CollectModel, as does
     * clearCollect.
     */
    @GET("app/user/collection/goodsCollection")
    Call<CollectModel> getGoodsCollection(@Query("itemId") String itemId);

    //收藏
    @GET("app/user/collection/toDo")
    Call<CollectModel> getDosCollection(@Query("itemId") String itemId,
                                        @Query("type") int type,
                                        @Query("goodsShopType") int goodsShopType,
                                        @Query("searchId") String searchId,
                                        @Query("goodsSign") String goodsSign);

    /**
     * POST with a caller-built RequestBody. Unlike the GET collection calls, the items to revoke
     * go in the body.
     */
    @POST("app/user/collection/revoke")
    Call<CollectModel> cancelCollects(@Body RequestBody requestBody);

    /**
     * Plain page-number paging that returns CollectionModel.
     */
    @GET("app/user/collection/list")
    Call<CollectionModel> getCollections(@Query("pageNum") int pageNum,
                                         @Query("pageSize") int pageSize);

    /**
     * Uses the same footprint prefix as getToDo and removeHistory.
     */
    @GET("app/user/footprint/list")
    Call<HistoryModel> getHistory(@Query("pageNum") int pageNum,
                                  @Query("pageSize") int pageSize);

    /**
     * Returns HistoryModel, the same model as the list call.
     */
    @GET("app/user/footprint/remove")
    Call<HistoryModel> removeHistory(@Query("itemId") String itemId);

    /**
     * itemId is the only query value.
     */
    @GET("app/user/appGoods/hitCount")
    Call<CodeModel> getHitCount(@Query("itemId") String itemId);

    /**
     * The three-argument overload adds orderType, which is dropped when null. That matches the
     * two-argument overload further down.
     */
    @GET("mobile/goodsFree/findAllGoodsFree")
    Call<FreeModel> findAllGoodsFree(@Query("currentPage") int currentPage,
                                     @Query("pageSize") int pageSize,
                                     @Query("orderType") String orderType);

    /**
     * userId is passed explicitly.
     */
    @GET("mobile/goodsFree/checkHaveBuy")
    Call<CodeModel> checkHaveBuy(@Query("userId") String userId);

    /**
     * Plain page-number paging that returns FreeRecordModel.
     */
    @GET("mobile/goodsFree/getFreeRecord")
    Call<FreeRecordModel> getFreeRecord(@Query("pageNum") int pageNum,
                                        @Query("pageSize") int pageSize);

    /**
     * Takes no parameters and returns FreeCountModel.
     */
    @GET("mobile/goodsFree/freeCount")
    Call<FreeCountModel> getFreeCount();

    /**
     * Pages with currentPage, like findAllGoodsFree.
     */
    @GET("mobile/goodsFree/findlargeCouponGoods")
    Call<NewCommoDetailModel> findlargeCouponGoods(@Query("currentPage") int currentPage,
                                                   @Query("pageSize") int pageSize);


    /**
     * Takes no parameters and returns FloatingModel.
     */
    @GET("mobile/home/module/floating")
    Call<FloatingModel> getFloating();

    /**
     * status is an int and always sent.
     */
    @GET("use/zfb/autoWithdrawalOff")
    Call<CodeModel> autoWithdrawalOff(@Query("status") int status);

    /**
     * The two-argument overload sends only materialUrl and couponUrl. Both are URL-encoded, since
     * they carry URLs as values.
     */
    @GET("mobile/home/getJdGoodsPromUrl")
    Call<CodeModel> getJdGoodsPromUrl(@Query("materialUrl") String materialUrl,
                                      @Query("couponUrl") String couponUrl);

    /**
     * Adds goodsId and jumpType. jumpType is always present once this overload is chosen.
     */
    @GET("mobile/home/getJdGoodsPromUrl")
    Call<CodeModel> getJdGoodsPromUrl(@Query("goodsId") String goodsId,
                                      @Query("materialUrl") String materialUrl,
                                      @Query("couponUrl") String couponUrl,
                                      @Query("jumpType") int jumpType);

    /**
     * itemType is an int and always sent. searchId and goodsSign are dropped when null.
     */
    @GET("mobile/home/getJdAndPddItemIdDetail")
    Call<NewCommoDetailModel> getJdAndPddItemIdDetail(@Query("itemId") String itemId,
                                                      @Query("itemType") int itemType,
                                                      @Query("searchId") String searchId,
                                                      @Query("goodsSign") String goodsSign);

    /**
     * Parses into SearchTipModel, the same model as getSearchTip.
     */
    @GET("mobile/login/logOffUserInfo")
    Call<SearchTipModel> getLogoutUser();


    //兑换记录的api

    @GET("app/user/my/telephone")
    Call<RecordTelephoneModel> getRecordTelephone(@Query("pageSize") int pageSize,
                                                  @Query("pageNum") int pageNum);

    /**
     * tableId is a String here but an int in rechargeTel. Retrofit writes both as text, so the
     * same number yields the same query.
     */
    @GET("app/user/exchange/telephone")
    Call<CodeModel> getExchangeTelephone(@Query("tableId") String tableId);

    /**
     * Takes no parameters and returns TelephoneModel.
     */
    @GET("app/telephone/gold/exchangeList")
    Call<TelephoneModel> getTelephone();

    /**
     * tableId is an int and always sent. phoneNumber is dropped when null.
     */
    @GET("app/user/telephone/recharge")
    Call<CodeModel> rechargeTel(@Query("tableId") int tableId,
                                @Query("phoneNumber") String phoneNumber);

    /**
     * Arguments come in pageSize, pageNum order, as in getMyPacket.
     */
    @GET("app/user/getUserGoldRecord")
    Call<GoldRecordModel> getUserGoldRecord(@Query("pageSize") int pageSize,
                                            @Query("pageNum") int pageNum);

    /**
     * Sends realname, alipay and amount as query values of a GET and parses the reply as UserInfo.
     */
    @GET("syapp/withdraw")
    Call<UserInfo> getAmount(@Query("realname") String realname,
                             @Query("alipay") String alipay,
                             @Query("amount") String amount);

    //清空收藏
    @GET("app/user/collection/empty")
    Call<CollectModel> clearCollect();

    /**
     * The method name and path differ: the request goes to app/task/goods/copyLink and returns
     * CopyLinkModel.
     */
    @GET("app/task/goods/copyLink")
    Call<CopyLinkModel> getNewRedMoneyPacket();

    /**
     * fid is an int and always sent.
     */
    @GET("mobile/home/getFriendsCount")
    Call<CodeModel> getFriendsCount(@Query("fid") int fid);

    /**
     * The method name and path differ: the request goes to addUnboundedOrder with a single
     * orderId.
     */
    @GET("app/unboundedOrder/addUnboundedOrder")
    Call<CommonModel> searchOrder(@Query("orderId") String orderId);

    //获取未绑定列表
    @GET("app/unboundedOrder/getUnboundedOrderList")
    Call<UnboundedOrderList> getUnboundedOrderList(@Query("pageNum") int pageNum,
                                                   @Query("pageSize") int pageSize);


    /**
     * Returns SearchTipModel, shared with getLogoutUser.
     */
    @GET("mobile/home/banner/searchList")
    Call<SearchTipModel> getSearchTip();

    //退款提醒

    @GET("mobile/goodsFree/backRemindPopup")
    Call<BackFreeeModel> getBackRemindPopup();


    /**
     * The only caller-facing use of FreeBannerModel2, read from advertisingList.
     */
    @GET("mobile/home/banner/advertisingList")
    Call<FreeBannerModel2> getAdvertisingList();


    /**
     * Arguments come in pageSize, pageNum order.
     */
    @GET("app/syUserMoneyLog/findList")
    Call<SubsiModel> getFindList(@Query("pageSize") int pageSize,
                                 @Query("pageNum") int pageNum);

    /**
     * Takes no parameters and returns startPageModel.
     */
    @GET("mobile/home/module/startPage")
    Call<startPageModel> getStartPage();


    //    跳转统一
    @GET("mobile/home/kingKongTransition")
    Call<TransiitionModel> getModule(@Query("jumpType") int jumpType);

    //    跳转统一
    @GET("mobile/home/kingKongTransition")
    Call<TransiitionModel> getModule(@Query("tableId") int tableId,
                                     @Query("jumpType") int jumpType,
                                     @Query("itemId") String itemId,
                                     @Query("activityId") String activityId);

    //限时秒杀-商品列表
    @GET("app/syTimePeriodGoods/list")
    Call<SyTimePeriodGoodsModel> getSyTimePeriodGoods(@Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("tableId") int tableId,
                                                      @Query("hotCake") int hotCake);

    /**
     * itemId and code are dropped when null. jumpType is an int and always sent.
     */
    @GET("app/tljGoodsfree/goodsfree/exchange")
    Call<CodeModel> getTLJExchange(@Query("itemId") String itemId, @Query("code") String code, @Query("jumpType") int jumpType);

    /**
     * POST with a caller-built RequestBody, sent unchanged.
     */
    @POST("app/syTimePeriodAppointment/save")
    Call<CodeModel> appointment(@Body RequestBody requestBody);

    /**
     * jumpType is always sent. itemId and activityId are omitted when null.
     */
    @GET("app/tlj/ExchangeRecord/exchange")
    Call<CodeModel> getExchangeRecord(@Query("itemId") String itemId,
                                      @Query("jumpType") int jumpType,
                                      @Query("activityId") String activityId);

    //    多多进宝利用 ID进行搜索
    @GET("mobile/home/getPddGoodsPromUrl")
    Call<PddBuyModel> getPddGoodsPromUrl(@Query("goodsId") String goodsId,
                                         @Query("searchId") String searchId);

    /**
     * The four-argument overload adds jumpType and goodsSign to the goodsId and searchId of the
     * two-argument one.
     */
    @GET("mobile/home/getPddGoodsPromUrl")
    Call<PddBuyModel> getPddGoodsPromUrl(@Query("goodsId") String goodsId,
                                         @Query("searchId") String searchId,
                                         @Query("jumpType") int jumpType,
                                         @Query("goodsSign") String goodsSign);

    /**
     * Three overloads: (String), (String, int) and (String, String). An int second argument picks
     * jumpType and a String picks adCode, so one call never sends both.
     */
    @GET("mobile/home/getWphGoodsPromUrl")
    Call<WphModel> getWphGoodsPromUrl(@Query("goodsId") String goodsId);

    /**
     * Sends goodsId with jumpType, which is always present.
     */
    @GET("mobile/home/getWphGoodsPromUrl")
    Call<WphModel> getWphGoodsPromUrl(@Query("goodsId") String goodsId,
                                      @Query("jumpType") int jumpType);

    /**
     * Sends goodsId with adCode, which is dropped when null.
     */
    @GET("mobile/home/getWphGoodsPromUrl")
    Call<WphModel> getWphGoodsPromUrl(@Query("goodsId") String goodsId,
                                      @Query("adCode") String adCode);

    /**
     * The method name and path differ: getSimilarInfo requests getNotBandingClassList, while
     * getKingKongSon requests getBandingClassList with an added cid.
     */
    @GET("mobile/home/getNotBandingClassList")
    Call<NewCommoDetailModel> getSimilarInfo(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("activityId") String activityId);


    /**
     * cid is an int and always sent. activityId is dropped when null.
     */
    @GET("mobile/home/getBandingClassList")
    Call<NewCommoDetailModel> getKingKongSon(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("cid") int cid,
            @Query("activityId") String activityId);

    /**
     * The two-argument overload, with no orderType key. It sends the same request as the
     * three-argument one given a null orderType.
     */
    @GET("mobile/goodsFree/findAllGoodsFree")
    Call<FreeModel> findAllGoodsFree(@Query("currentPage") int currentPage,
                                     @Query("pageSize") int pageSize);

    /**
     * All twelve values are Strings, and each is omitted when null, so callers can fill only the
     * fields a given item has. Keys follow the Java names exactly.
     */
    @GET("mobile/home/SharePosterTkl")
    Call<HaiBaoModel> getSharePosterTkl(@Query("itemId") String itemId,
                                        @Query("itemTitle") String itemTitle,
                                        @Query("itemPic") String itemPic,
                                        @Query("originalPrice") String originalPrice,
                                        @Query("coupon") String coupon,
                                        @Query("itemType") String itemType,
                                        @Query("materialUrl") String materialUrl,
                                        @Query("couponUrl") String couponUrl,
                                        @Query("searchId") String searchId,
                                        @Query("goodsSign") String goodsSign,
                                        @Query("bizSceneId") String bizSceneId,
                                        @Query("adCode") String adCode);

    /**
     * tkl is a single URL-encoded value. The reply is read as SuperSearchModel, as for
     * getSuperClassify.
     */
    @GET("mobile/home/TaobaoAnalyzeTkl")
    Call<SuperSearchModel> TaobaoAnalyzeTkl(@Query("tkl") String tkl);

    /**
     * Four Strings, each dropped when null. shareUrl is URL-encoded as a value.
     */
    @GET("mobile/home/TaobaoCreateTkl")
    Call<CodeModel> getTaobaoCreateTkl(@Query("itemTitle") String itemTitle,
                                       @Query("itemPic") String itemPic,
                                       @Query("itemId") String itemId,
                                       @Query("shareUrl") String shareUrl);

    /**
     * code and state are Strings dropped when null. The reply shares WxServiceBean with
     * getWxServiceAuth.
     */
    @GET("app/jd/authorization-callback")
    Call<WxServiceBean> jdAuthCallback(@Query("code") String code,
                                       @Query("state") String state);

    /**
     * Seven Strings, each omitted when null. platform is a String here, unlike the int platform in
     * the switch calls.
     */
    @GET("app/wx/goods/share")
    Call<HaiBaoModel> getCreatShare(@Query("itemId") String itemId,
                                    @Query("itemTitle") String itemTitle,
                                    @Query("itemPic") String itemPic,
                                    @Query("discountPrice") String discountPrice,
                                    @Query("originalPrice") String originalPrice,
                                    @Query("coupon") String coupon,
                                    @Query("platform") String platform);

    /**
     * Root-anchored, as are the two dy methods that follow. itemUrl is URL-encoded as a value.
     */
    @GET("/app/dy/selectHDKDouYinItemLink")
    Call<DyShareDataBean> getDyGoodsChain(@Query("itemUrl") String itemUrl);

    /**
     * Root-anchored. Returns the shared NewCommoDetailModel.
     */
    @GET("/app/dy/selectHDKDouYinDetail")
    Call<NewCommoDetailModel> getDyGoodsDetail(@Query("itemId") String itemId);

    /**
     * Root-anchored and returns DyShareDataBean, like getDyGoodsChain.
     */
    @GET("/app/dy/selectHDKDouYinLiveLink")
    Call<DyShareDataBean> getDyLiveChain(@Query("buyinId") String buyinId);

    /**
     * keyword plus page-number paging, parsed into NewCommoDetailModel like the other product
     * lists.
     */
    @GET("app/user/similar/list ")
    Call<NewCommoDetailModel> findSimilar(@Query("keyword") String keyword,
                                          @Query("pageNum") int pageNum,
                                          @Query("pageSize") int pageSize);


    /**
     * itemId is the only query value.
     */
    @GET("mobile/home/getItempicCopy")
    Call<ItempicCopyModel> getItempicCopy(@Query("itemId") String itemId);

    /**
     * getStartPageOnOff and getBuyHintSwitch take no parameters and parse into CodeModel2.
     */
    @GET("mobile/login/startPageOnOff")
    Call<CodeModel2> getStartPageOnOff();

    @GET("mobile/home/buyHintSwitch")
    Call<CodeModel2> getBuyHintSwitch();

    // 获取搜索商品联想
    @GET("mobile/home/getSearchGuessKeyword")
    Call<SearchGuessKeywordModel> getSearchGuessKeyword();

    /**
     * getTaskRedPacket and getTaskNewRedPacket read different paths into the same
     * TaskRedPacketModel.
     */
    @GET("app/task/taskPacketPopUp")
    Call<TaskRedPacketModel> getTaskRedPacket();

    /**
     * Shares IncomeDetailsModel with getGoldIncomeDetails but reads the cash path.
     */
    @GET("app/task/cash/incomeDetails")
    Call<IncomeDetailsModel> getIncomeDetails(@Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize);

    /**
     * Same model as getTaskRedPacket, from the redPacketPopUp path.
     */
    @GET("app/task/redPacketPopUp")
    Call<TaskRedPacketModel> getTaskNewRedPacket();

    //更新Ids
    @GET("mobile/login/updateRegistId")
    Call<CodeModel> updateRegistId(@Query("userId") String userId,
                                   @Query("registId") String registId,
                                   @Query("origin") String origin);

    //查询当前的消息内容
    @GET("app/message/user/getNoReadMessage")
    Call<NoReadMessageModel> getNoReadMessage(@Query("msgType") String msgType);

    //反馈消息
    @GET("feedback/getopinion")
    Call<CodeModel> getOpinion(@Query("user_id") String user_id,
                               @Query("content_feedback") String content_feedback,
                               @Query("feedbackImg") String feedbackImg);

    /**
     * Plain page-number paging that returns OpinionListModel.
     */
    @GET("feedback/getopinionList")
    Call<OpinionListModel> getOpinionList(@Query("pageNum") int pageNum,
                                          @Query("pageSize") int pageSize);

    /**
     * msgType is an int here and always sent, while getNoReadMessage and getAllMessageToRead take
     * it as a String.
     */
    @GET("app/message/user/list")
    Call<MessageModel> getMessageList(@Query("pageNum") int pageNum,
                                      @Query("pageSize") int pageSize,
                                      @Query("msgType") int msgType);

    /**
     * msgType is a String and omitted when null.
     */
    @GET("app/message/user/AllMessageToRead")
    Call<AllMessageToReadModel> getAllMessageToRead(@Query("msgType") String msgType);

    /**
     * ids is sent as one query value. Any list formatting inside it is up to the caller.
     */
    @GET("app/message/user/MessageToRead")
    Call<AllMessageToReadModel> getMessageToRead(@Query("ids") String ids);

    /**
     * Takes no parameters and returns HotSearchModel.
     */
    @GET("mobile/home/getSearchHotKey")
    Call<HotSearchModel> getHotSearch();

    /**
     * Takes no parameters and returns KingBkImageModel.
     */
    @GET("mobile/home/module/KingBkImage")
    Call<KingBkImageModel> getKingBkImage();

    /**
     * The response is typed Object, so the converter produces an untyped value and callers get no
     * model to read. The path is root-anchored, and all four Strings are dropped when null.
     */
    @GET("/mobile/vivo/sendOppoRequestData")
    Call<Object> submitOppoData(@Query("oppoData") String oppoData,
                                @Query("sourceType") String sourceType,
                                @Query("appType") String appType,
                                @Query("ret") String ret);

    /**
     * Sends device identifiers (imei, oaid), client_ip, ua and conversion time as query values of
     * a GET. Nulls are dropped, so an unavailable identifier just leaves its key out.
     */
    @GET("/mobile/vivo/sendQhRequestData")
    Call<Object> submitQiHooData(@Query("imei") String imei,
                                 @Query("oaid") String oaid,
                                 @Query("conv_time") String convTime,
                                 @Query("client_ip") String clientIp,
                                 @Query("dataType") String dataType,
                                 @Query("ua") String ua,
                                 @Query("pkgName") String pkgName,
                                 @Query("versionName") String versionName,
                                 @Query("sourceType") String sourceType);

    /**
     * userType is an int and always sent. The Java parameter androidId goes out under the key
     * anroidid exactly as written.
     */
    @GET("/mobile/vivo/iosVivoPathResponse")
    Call<Object> submitVivoData(@Query("userType") int userType,
                                @Query("muid") String muid,
                                @Query("anroidid") String androidId,
                                @Query("cvType") String cvType,
                                @Query("appType") String appType,
                                @Query("userAction") String userAction,
                                @Query("pkgName") String pkgName,
                                @Query("sourceType") String sourceType,
                                @Query("cvCustom") String cvCustom,
                                @Query("cvTime") String cvTime);

    /**
     * Takes the same parameters as submitQiHooData except that conv_type replaces dataType. The
     * request goes to the same root-anchored /mobile/vivo prefix, and the reply is an untyped
     * Object.
     */
    @GET("/mobile/vivo/sendXimiRequestData")
    Call<Object> submitXmData(@Query("imei") String imei,
                              @Query("oaid") String oaid,
                              @Query("conv_time") String convTime,
                              @Query("client_ip") String clientIp,
                              @Query("conv_type") String convType,
                              @Query("ua") String ua,
                              @Query("pkgName") String pkgName,
                              @Query("versionName") String versionName,
                              @Query("sourceType") String sourceType);

}
