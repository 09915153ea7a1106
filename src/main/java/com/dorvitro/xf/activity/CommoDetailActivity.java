/*
 * Shows one goods item in detail, opened through several static launchers that put an item id,
 * type codes and sometimes an already fetched item into Intent extras. onCreate reads those extras
 * and picks a load path from sourceType and the isDyDetail flag. When there are no extras, it
 * reads the itemId query parameter of a deep-link URI instead. Each successful Retrofit response
 * puts the first element of its nested data list into commoDetail, initCtrl builds a
 * CommoDetailCtrl from the shared fields, and refreshViews asks that ctrl to load details when the
 * network is up. For type 4008 a main-thread Handler counts down seconds to a period start and
 * then reloads, and cancelTimers stops that count and the ctrl's timers on destroy.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.ali.auth.third.ui.context.CallbackContext;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl;
import com.dorvitro.xf.databinding.ActivityCommoDetailBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.SyTimePeriodGoodsModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class CommoDetailActivity extends BaseActivity {

    private ActivityCommoDetailBinding binding;
    private CommoDetailCtrl ctrl;
    /**
     * Cached copy of the shared "isLand" flag. It is read in onCreate and again on each
     * refreshViews, passed to the ctrl, and used to decide pendingReload.
     */
    private boolean isLand;
    private String itemId;
    private boolean hasPurchase;
    /**
     * Comes from the "type" extra (default 0) or is forced to 609 by a deep link. It selects the
     * load path in onCreate and the CommoDetailCtrl constructor in initCtrl.
     */
    private int sourceType;
    private int jumpType;
    /**
     * Defaults to 1 when read from extras but stays 0 on the deep-link path. loadJdAndPddDetail
     * may overwrite it.
     */
    private int searchType;
    /**
     * Passed as itemType to loadJdAndPddDetail when sourceType is 554.
     */
    private int historyType;
    private String pddSearchId;
    /**
     * Seconds left until the period start. A value of 0 triggers a reload, and a negative value
     * stops the ticking without a reload.
     */
    private long tempCountdown;
    /**
     * Not reassigned in this class, so every detail request sends "1".
     */
    private String promotionType = "1";
    private String bizSceneId = "1";
    private boolean isDyDetail = false;
    /**
     * The item being shown; initCtrl does nothing while this is null.
     */
    private NewCommoDetailModel.DataBeanX.DataBean commoDetail;
    /**
     * Whole response body, set only by the limited and loadDyGoodsDetail loads. startCountdown
     * reads the period time from it, and the 4008 ctrl constructor receives it.
     */
    private NewCommoDetailModel detailModel;
    private String goodsSign;
    /**
     * The message code for countdown ticks, so that removeMessages can drop a tick that is still
     * pending.
     */
    private static final int UPDATE_COUNTDOWN = 0;

    /**
     * Every message this handler receives calls updateCountdown, whatever its code, so each tick
     * schedules the next one.
     */
    private Handler refreshHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            updateCountdown();
        }
    };

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CommoDetailActivity.class));
    }

    /**
     * The extra keys used here must match the ones onCreate reads, and the detail object is read
     * back with getSerializableExtra.
     */
    public static void launchWithDetail(Context context, NewCommoDetailModel.DataBeanX.DataBean detailModel, String itemId, int jumpType) {
        Intent intent = new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid", itemId);
        intent.putExtra("CommoDetail", detailModel);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }

    public static void launchWithSearchType(Context context, NewCommoDetailModel.DataBeanX.DataBean detailModel, String itemId, int jumpType, int searchType) {
        Intent intent = new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid", itemId);
        intent.putExtra("CommoDetail", detailModel);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("searchType", searchType);
        context.startActivity(intent);
    }

    public static void launchWithGoodsSign(Context context, NewCommoDetailModel.DataBeanX.DataBean detailModel, String itemId, int jumpType, int searchType, String goodsSign) {
        Intent intent = new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid", itemId);
        intent.putExtra("CommoDetail", detailModel);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("searchType", searchType);
        intent.putExtra("goodsSign", goodsSign);
        context.startActivity(intent);
    }

    /**
     * Sends no CommoDetail, so the item must be fetched for types 609, 4007, 554 and 4008. Any
     * other type reaches initCtrl with a null detail.
     */
    public static void launchWithType(Context context, String itemId, int type, int jumpType) {
        Intent intent = new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid", itemId);
        intent.putExtra("type", type);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }

    /**
     * pddType travels under "type" and so becomes sourceType. historyType and pddSearchId are used
     * only on the 554 path.
     */
    public static void launchWithHistoryType(Context context, String pddItemId, int pddType, int jumpType, int historyType, String pddSearchId, String goodsSign) {
        Intent intent = new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid", pddItemId);
        intent.putExtra("type", pddType);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("historyType", historyType);
        intent.putExtra("pddSearchId", pddSearchId);
        intent.putExtra("goodsSign", goodsSign);
        context.startActivity(intent);
    }

    /**
     * sourceType travels under "type", and hasPurchase is stored under "mHasPurchase".
     */
    public static void launchWithTimePeriodGoods(Context context, String itemId, SyTimePeriodGoodsModel.DataBean.RecordsBean syTimePeriodGoodsModel, int sourceType, boolean hasPurchase, int jumpType) {
        Intent intent = new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid", itemId);
        intent.putExtra("SyTimePeriodGoodsModel", syTimePeriodGoodsModel);
        intent.putExtra("type", sourceType);
        intent.putExtra("mHasPurchase", hasPurchase);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }

    /**
     * Sets isDyDetail without a CommoDetail extra, so the screen fills only after
     * loadDyGoodsDetail succeeds.
     */
    public static void launchDyDetail(Context context, String itemId, String modelType, int jumpType, int searchType) {
        Intent intent = new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid", itemId);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("searchType", searchType);
        intent.putExtra("modelType", modelType);
        intent.putExtra("isDyDetail", true);
        context.startActivity(intent);
    }

    /**
     * The prefetched detail lets initCtrl run at once in onCreate, and loadDyGoodsDetail is still
     * requested afterwards.
     */
    public static void launchDyDetailWithScene(Context context, NewCommoDetailModel.DataBeanX.DataBean detailModel, String itemId, int jumpType, int searchType, String bizSceneId) {
        Intent intent = new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid", itemId);
        intent.putExtra("CommoDetail", detailModel);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("searchType", searchType);
        intent.putExtra("bizSceneId", bizSceneId);
        intent.putExtra("isDyDetail", true);
        context.startActivity(intent);
    }

    public static void launchWithScene(Context context, NewCommoDetailModel.DataBeanX.DataBean detailModel, String itemId, int jumpType, int searchType, String bizSceneId) {
        Intent intent = new Intent(context, CommoDetailActivity.class);
        intent.putExtra("itemid", itemId);
        intent.putExtra("CommoDetail", detailModel);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("searchType", searchType);
        intent.putExtra("bizSceneId", bizSceneId);
        context.startActivity(intent);
    }

    // Ticks once per second; reloads the limited detail when the countdown reaches zero
    private void updateCountdown(){
        // Starting from 2, the first call sets 1 and posts, the next sets 0 and posts, and the
        // third calls loadLimitedDetail, about two seconds later.
        if (tempCountdown == 0){
            System.out.println("开始刷新1----------------" + tempCountdown);
            loadLimitedDetail(itemId);
        }else if (tempCountdown > 0){
            System.out.println("刷新倒计时中1----------------" + tempCountdown);
            tempCountdown--;
            Message msg = refreshHandler.obtainMessage();
            msg.what = UPDATE_COUNTDOWN;
            // The delayed message comes back through handleMessage, which calls this method again.
            refreshHandler.sendMessageDelayed(msg,1000);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntentData(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The observer is tied to this activity as lifecycle owner and only records the flag that
        // onDestroy acts on.
        observeCollectionEvents();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commo_detail);
        // Read before the extras check, so deep links and launcher calls both get a scene id, with
        // "1" when it is absent or empty.
        String scene = getIntent().getStringExtra("bizSceneId");
        isDyDetail = getIntent().getBooleanExtra("isDyDetail", false);
        bizSceneId = TextUtils.isEmpty(scene) ? "1" : scene;
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        // A missing "itemid" extra means a URI launch. jumpType, searchType and historyType then
        // keep their field defaults.
        if(getIntent().getStringExtra("itemid") == null){
            parseIntentData(getIntent());
        }else {
            sourceType = getIntent().getIntExtra("type", 0);
            itemId = getIntent().getStringExtra("itemid");
            jumpType = getIntent().getIntExtra("jumpType", 0);
            searchType = getIntent().getIntExtra("searchType", 1);
            hasPurchase = getIntent().getBooleanExtra("mHasPurchase", false);
            historyType = getIntent().getIntExtra("historyType", 1);
            pddSearchId = getIntent().getStringExtra("pddSearchId");
            goodsSign = getIntent().getStringExtra("goodsSign");
        }
        binding.A.setImageData("DETAILS", binding.A);
        binding.backImage.setOnClickListener(v -> finish());
        //初始化变量，View
        int width = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = binding.j.getLayoutParams();
        // Sets the height of view j to the screen width in pixels.
        layoutParams.height = width;
        String wh = width + "";
        binding.j.setLayoutParams(layoutParams);
        // When the prefetched item has an id, the ctrl is built immediately. The request below is
        // sent whether or not a prefetched item was found.
        if (isDyDetail) {
            commoDetail = (NewCommoDetailModel.DataBeanX.DataBean) getIntent().getSerializableExtra("CommoDetail");
            if (commoDetail != null) {
                if (StringUtil.isNotNull(commoDetail.getItemId())) {
                    binding.j1.setVisibility(View.GONE);
                    initCtrl();
                }
            }
            loadDyGoodsDetail(itemId);
        } else {
            // Types 609 and 4007 use loadDetail, 554 uses the history path, and 4008 uses the
            // limited path. Any other type uses only the prefetched extra, with no request. adCode
            // is set only on that last branch, so the other paths leave it null.
            if (sourceType == 609 || sourceType == 4007) {
                loadDetail(itemId, promotionType, bizSceneId);
            } else if (sourceType == 554) {
                loadJdAndPddDetail(itemId, historyType, pddSearchId, goodsSign, promotionType, bizSceneId);
            }else if (sourceType == 4008){//秒杀商品
                loadLimitedDetail(itemId);
            } else {
                binding.j1.setVisibility(View.GONE);
                commoDetail = (NewCommoDetailModel.DataBeanX.DataBean) getIntent().getSerializableExtra("CommoDetail");
                if (commoDetail != null){
                    adCode = commoDetail.getAdCode();
                }
                initCtrl();
            }
        }
    }

    private String adCode;

    /**
     * 加载秒杀详情
     * @param itemId
     */
    private void loadLimitedDetail(String itemId){

        // On status 200 with a non-empty list, this sets detailModel and commoDetail and rebuilds
        // the ctrl. If the data status is 0, it starts the countdown from the server's systemDate,
        // and otherwise it drops any pending tick. Any other status shows the message and
        // finishes, and a network failure is ignored.
        if (itemId == null) {
            ToastUtil.toast("订单错误");
        }
        RetrofitUtils.getService().getLimitedDetail(itemId).enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    binding.j1.setVisibility(View.GONE);
                    NewCommoDetailModel.DataBeanX dataBeanX = response.body().getData();
                    detailModel = response.body();
                    if (response.body().getData().getData() != null && response.body().getData().getData().size() > 0){
                        commoDetail = dataBeanX.getData().get(0);
                        initCtrl();
                        if (response.body().getData().getStatus() == 0){
                            //待开抢
                            startCountdown(response.body().getData().getSystemDate());
                        }else {
                            refreshHandler.removeMessages(UPDATE_COUNTDOWN);
                        }
                        // Runs refreshViews so the newly built ctrl loads its goods details.
                        onResume();
                    }
                }  else {
                    ToastUtil.toast(response.body().getMsg());
                    finish();
                }
            }

            @Override
            public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {

            }
        });
    }

    private void startCountdown(String systemDate) {
        // periodTime is split on ":" and needs at least an hour and a minute part.
        String[] split = detailModel.getData().getPeriodTime().split(":");
        Calendar startDay = Calendar.getInstance();
        startDay.set(Calendar.HOUR_OF_DAY, Integer.valueOf(split[0]));
        startDay.set(Calendar.MINUTE, Integer.valueOf(split[1]));
        startDay.set(Calendar.SECOND, 0);
        // The start is the device's current date at the period hour and minute, with seconds set
        // to 0.
        long time = startDay.getTimeInMillis();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date nowDate = new Date();
        // If systemDate does not parse, nowDate keeps the device's current time.
        try {
            nowDate = format.parse(systemDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long nowTime = nowDate.getTime();
        // With periodTime "10:00" and systemDate at 09:58:30 on the same day, the difference is 90
        // seconds, plus 1 gives 91.
        tempCountdown = time/1000 - nowTime/1000 + 1;
        System.out.println("更新倒计时时间1----------------" + tempCountdown);
        // Dropping any pending tick first keeps a single tick chain. Otherwise repeated loads
        // would each decrement the same counter.
        refreshHandler.removeMessages(UPDATE_COUNTDOWN);
        updateCountdown();
    }

    private void parseIntentData(Intent intent){
        // A null intent or one without URI data leaves itemId and sourceType unchanged.
        if (intent == null){
            return;
        }
        Uri openUri = intent.getData();
        String s = openUri + "ss";
        if (null != openUri) {
            sourceType = 609;
            itemId = openUri.getQueryParameter("itemId");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result also goes to CallbackContext.onActivityResult, not only to the base class.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Set true when a loadDyGoodsDetail call finishes while isLand is false. A later resume with
     * isDyDetail true and isLand now true then reloads the item.
     */
    private boolean pendingReload = false;
    /**
     * Last non-null value posted on "IS_DIS_COLLECTION".
     */
    private boolean collectionDisabled;
    @Override
    public void onResume() {
        super.onResume();
        refreshViews();
        if (pendingReload && isDyDetail && isLand) {
            loadDyGoodsDetail(itemId);
        }
    }

    private void observeCollectionEvents(){
        LiveDataBus.get().with("IS_DIS_COLLECTION", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean isAdd) {
                        if (isAdd != null){
                            collectionDisabled = isAdd;
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {
        // Posts on "DETAIL_TO_COLLECTION_DELETE" only when the flag is true, and does so before
        // the timers are cancelled.
        if (collectionDisabled){
            LiveDataBus.get().with("DETAIL_TO_COLLECTION_DELETE",Boolean.class).postValue(collectionDisabled);
        }
        cancelTimers();
        super.onDestroy();
    }

    private void refreshViews() {
        // Re-read on each call because the stored flag can change while the screen is in the
        // background.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (ctrl != null){
            ctrl.setLand(isLand);
        }
        // With a network, the ctrl, if present, reloads its goods details. Without one, two views
        // are toggled instead. Util.refreshInfo runs in both cases.
        if (NetUtil.detectAvailable(this)) {
            if (ctrl != null){
                ctrl.loadGoodsDetails();
                binding.q1.setVisibility(View.GONE);
            }

        } else {
            binding.q1.setVisibility(View.VISIBLE);
            binding.w.setVisibility(View.GONE);
        }
        Util.refreshInfo(this);
    }

    private void initCtrl() {
        // Each call builds a new ctrl and replaces the previous one.
        if (commoDetail != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // Only the 4008 constructor also receives detailModel and sourceType.
            if (sourceType == 4008){
                ctrl = new CommoDetailCtrl(binding, this, commoDetail, detailModel, itemId, isLand, supportFragmentManager, sourceType, jumpType, searchType, goodsSign, promotionType, bizSceneId, isDyDetail, adCode);
            }else {
                ctrl = new CommoDetailCtrl(binding, this, commoDetail, itemId, isLand, supportFragmentManager, jumpType, searchType, goodsSign, promotionType, bizSceneId, isDyDetail, adCode);
            }
            binding.i(ctrl);
        }
    }

    private void loadDetail(String itemId, String promotionType, String bizSceneId) {
        // On status 200 with a non-empty list, this takes the first item and rebuilds and
        // refreshes the ctrl. Any other status shows the message and finishes, and a failure is
        // ignored.
        if (itemId == null) {
            ToastUtil.toast("订单错误");
        }
        RetrofitUtils.getService().getDetail(itemId, promotionType, bizSceneId).enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    binding.j1.setVisibility(View.GONE);
                    NewCommoDetailModel.DataBeanX dataBeanX = response.body().getData();
                    // getData().getData() is null-checked here, as on the JD/PDD path.
                    if (response.body().getData().getData() != null && response.body().getData().getData().size() > 0){
                        commoDetail = dataBeanX.getData().get(0);
                        initCtrl();
                        refreshViews();
                    }
                }  else {
                    ToastUtil.toast(response.body().getMsg());
                    finish();
                }
            }

            @Override
            public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {

            }
        });

    }

    private void loadJdAndPddDetail(String itemId, int itemType, String pddSearchId, String goodsSign, String promotionType, String bizSceneId) {
        if (itemId == null) {
            ToastUtil.toast("订单错误");
        }
        // itemType 1 or 2 maps to searchType 1, 3 to 3, 4 to 2 and 5 to 4; other values leave
        // searchType as it is. For example, historyType 4 sets searchType 2 and requests through
        // getJdAndPddItemIdDetail.
        if (itemType == 1 || itemType == 2){
            searchType = 1;
        }else if (itemType == 3){
            searchType = 3;
        }else if (itemType == 4){
            searchType = 2;
        }else if (itemType == 5){
            searchType = 4;
        }
        // Only itemType 3, 4 and 5 use this request, and every other value falls back to
        // loadDetail.
        if (itemType == 3 || itemType == 4 || itemType == 5){
            RetrofitUtils.getService().getJdAndPddItemIdDetail(itemId, itemType, pddSearchId, goodsSign).enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.j1.setVisibility(View.GONE);
                        NewCommoDetailModel.DataBeanX dataBeanX = response.body().getData();
                        if (response.body().getData().getData() != null && response.body().getData().getData().size() > 0){
                            commoDetail = dataBeanX.getData().get(0);
                            initCtrl();
                            refreshViews();
                        }
                    } else if (response.body().getStatus() == 505 || response.body().getStatus() == 301){//505：未登錄  301: token过期
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        if (Util.loginState() == 1){
                            Util.weChatLogin(110);
                        }
                        finish();
                    } else if (response.body().getStatus() == 281){
                         Util.goJD(getHostContext(),response.body().getMsg());
                         finish();
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {

                }
            });
        }else {
            loadDetail(itemId, promotionType, bizSceneId);

        }

    }

    /**
     * @param dyItemId
     * @Description: 抖音商品详情
     */
    private void loadDyGoodsDetail(String dyItemId) {
        // Unlike the other loaders, a null id returns here before any request is sent.
        if (dyItemId == null) {
            ToastUtil.toast("商品不存在");
            return;
        }
        RetrofitUtils.getService().getDyGoodsDetail(dyItemId).enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // The same pendingReload rule is applied on success, on a non-200 status and
                    // on failure.
                    if(!isLand){
                        pendingReload = true;
                    }else {
                        pendingReload = false;
                    }
                    binding.j1.setVisibility(View.GONE);
                    NewCommoDetailModel.DataBeanX dataBeanX = response.body().getData();
                    detailModel = response.body();
                    if (detailModel != null && detailModel.getData().getData() != null && detailModel.getData().getData().size() > 0){
                        commoDetail = dataBeanX.getData().get(0);
                        initCtrl();
                        // Runs refreshViews for the new ctrl, and runs the pendingReload check
                        // with the updated flag.
                        onResume();
                    }
                } else {
                    if(!isLand){
                        pendingReload = true;
                    }else {
                        pendingReload = false;
                    }
                    ToastUtil.toast(response.body().getMsg());
                    finish();
                }
            }

            @Override
            public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                if (!isLand){
                    pendingReload = true;
                }else {
                    pendingReload = false;
                }
            }
        });
    }

    /**
     * Called from onDestroy. It removes any pending countdown tick and cancels each of the three
     * ctrl timers that exists, and touches no timers when there is no ctrl.
     */
    public void cancelTimers() {
        refreshHandler.removeMessages(UPDATE_COUNTDOWN);
        if (ctrl != null){
            if (ctrl.countDownTimers != null){
                ctrl.countDownTimers.cancel();

            }
            if (ctrl.countDownTimers1 != null){
                ctrl.countDownTimers1.cancel();

            }
            if (ctrl.couponCountDown != null){
                ctrl.couponCountDown.cancel();

            }
        }


    }
}
