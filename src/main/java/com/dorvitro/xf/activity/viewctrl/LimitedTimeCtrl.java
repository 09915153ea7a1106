/*
 * Drives a time-limited sale screen with three parts: a horizontal strip of sale periods, a header
 * grid of up to three highlighted goods, and a paged vertical goods list, all filled from remote
 * calls whose results arrive on callbacks. req_data loads the periods and picks the selected one
 * by matching limiteHead against each period time, falling back to the first. That choice triggers
 * req_hot and requestData with the period's table id, which is also stored in id for load-more.
 * For a period whose status is 0, a main-looper Handler counts down once per second to its start
 * and calls req_data again at zero. Reserving an item adds a calendar event, asking for calendar
 * permission first, and then records the appointment on the server.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.activity.LimitedTimePurchaseActivity;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.adapter.HorizontalGoodsAdapter;
import com.dorvitro.xf.adapter.LimitedTimeAdapter;
import com.dorvitro.xf.adapter.TimeAdapter;
import com.dorvitro.xf.databinding.ActivityLimitedTimeActivityBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.CalendarReminderUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.BodyAppointment;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.SyTimePeriodGoodsModel;
import com.dorvitro.xf.viewModel.SyTimePeriodModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.dorvitro.xf.widgets.CenterLayoutManager;
import com.dorvitro.xf.widgets.CustomLoadMoreView;
import com.dorvitro.xf.widgets.GlideRoundTransform;
import com.dorvitro.xf.widgets.SpaceItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The annotation limits the class to Lollipop and later. The class is also the load-more listener
 * of the goods list, so scrolling to the end calls onLoadMoreRequested.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class LimitedTimeCtrl implements BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * 刷新/加载更多
     */
    public static final boolean REFRESH = true;
    /**
     * Passed as the refresh argument of requestData. True restarts at the first page and replaces
     * the list; false fetches the next page and appends it.
     */
    public static final boolean LOAD_MORE = false;
    /**
     * Page size of the main list. handleLoadMoreData treats a page of exactly this many rows as a
     * sign that more may follow.
     */
    private static final int PAGE_STEP = 20;
    private static final int ORIGINAL_PAGE_INDEX = 1;
    /**
     * Current page of the main goods list. It is reset to ORIGINAL_PAGE_INDEX on refresh and
     * incremented before each load-more request.
     */
    private int page;
    private ActivityLimitedTimeActivityBinding binding;
    /**
     * Hour labels built by initListData, one for each hour from 0 to 23.
     */
    private List<String> listTimes = new ArrayList<>();
    /**
     * Per-hour placeholder strings, 50 for each hour, built by initListData.
     */
    private List<List<String>> listGoods;
    /**
     * Per-hour placeholder strings, 3 for each hour, built by initListData.
     */
    private List<List<String>> listHorizontalGoods;
    private LimitedTimeAdapter limitedTimeAdapter;
    /**
     * Header view of the goods list that holds the hot goods grid. It is kept so that req_hot can
     * add it back after removing it.
     */
    private View view1;
    private Context mContext;
    private HorizontalGoodsAdapter horizontalGoodsAdapter;
    private CommonRVAdapter<SyTimePeriodGoodsModel.DataBean.RecordsBean> commonRVAdapter;
    private TimeAdapter timeAdapter;
    /**
     * Backing list of the hot grid adapter. req_hot clears and refills it in place.
     */
    private List<SyTimePeriodGoodsModel.DataBean.RecordsBean> hotList = new ArrayList<>();
    /**
     * Periods shown in the time strip, refilled by req_data. Each entry's flag marks whether it is
     * the selected period.
     */
    private List<SyTimePeriodModel.DataBean.RecordsBean> mData = new ArrayList<>();
    private List<SyTimePeriodGoodsModel.DataBean.RecordsBean> mDataList = new ArrayList<>();
    /**
     * Table id of the selected period. onLoadMoreRequested reads it so that later pages stay in
     * that period.
     */
    public ObservableField<Integer> id = new ObservableField<>();
    private CenterLayoutManager centerLayoutManager;
    /**
     * Period time of the selected period. req_data matches it against each period's time to
     * restore the selection; an empty value selects the first period.
     */
    private String limiteHead;
    /**
     * Seconds left until the selected period starts. -1 means no countdown, and countDownRefresh
     * does nothing for any negative value.
     */
    private long mCountDownTime = -1;
    /**
     * True when the selected period's status is not 0. It is passed to the list adapter and to the
     * detail screen.
     */
    private boolean mHasPurchase;
    /**
     * Server date of the selected period, in the yyyy-MM-dd HH:mm:ss form that startCountTime
     * parses.
     */
    private String mSystemTime;
    /**
     * Start time of the selected period, such as "10:00". It is split on the colon into hour and
     * minute.
     */
    private String mPurchaseTime;

    /**
     * Builds the placeholder data and all adapters. No request is made here, so the lists stay
     * empty until req_data is called.
     */
    public LimitedTimeCtrl(Context context, ActivityLimitedTimeActivityBinding binding, String limiteHead) {
        this.binding = binding;
        this.limiteHead = limiteHead;
        this.mContext = new WeakReference<>(context).get();
        initListData();
        init();
    }

    /**
     * Fills listTimes with 24 labels, "0点" to "23点". For each hour it also builds 3 header strings
     * and 50 item strings; for example, hour 5 gets "5点的第0条数据" through "5点的第2条数据".
     */
    private void initListData() {
        listGoods = new ArrayList<>();
        listHorizontalGoods=new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            listTimes.add(i+"点");
            listGoods.add(new ArrayList<>());
            listHorizontalGoods.add(new ArrayList<>());
            for (int j=0;j<3;j++){
                listHorizontalGoods.get(i).add(listTimes.get(i)+"的第"+j+"条数据");
            }
            for (int j = 0; j < 50; j++) {
                listGoods.get(i).add(listTimes.get(i)+"的第"+j+"个item");
            }
        }
    }

    private void init() {
        // The back button casts the context to LimitedTimePurchaseActivity, so the controller must
        // be created with that activity as its context.
        binding.ivBack.setOnClickListener(v -> {
            LimitedTimePurchaseActivity acty = (LimitedTimePurchaseActivity) mContext;
            acty.finish();
        });
        // initAdapter runs first so the goods list and its header exist before the time strip is
        // set up.
        initAdapter();
        initTimeAdapter();
        binding.rvLimited.setAdapter(limitedTimeAdapter);
    }

    /**
     * Sets up the time strip with a layout manager that centres the item it scrolls to, and wires
     * the click that switches the selected period.
     */
    private void initTimeAdapter() {

        centerLayoutManager = new CenterLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        binding.rvTime.setLayoutManager(centerLayoutManager);
        timeAdapter = new TimeAdapter(R.layout.item_time);
        timeAdapter.bindToRecyclerView(binding.rvTime);
        binding.rvTime.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Walks every period so that exactly the clicked one is flagged and the rest are
                // cleared. Only the clicked one updates mPurchaseTime, mHasPurchase and
                // limiteHead.
                for (int i = 0; i < mData.size(); i++) {
                    if (i == position) {
                        mPurchaseTime = mData.get(i).getPeriodTime();
                        mData.get(i).setFlag(true);
                        // Status 0 means the period has not started, so req_data reloads the
                        // periods. limiteHead is set below before that asynchronous response is
                        // handled, so the reload keeps this period selected and restarts its
                        // countdown. Any other status only cancels the pending countdown tick.
                        if (mData.get(i).getStatus()==0){
                            mHasPurchase = false;
                            req_data();
                        }else {
                            mHasPurchase = true;
                            mHandler.removeMessages(0);
                        }
                        if ( limitedTimeAdapter!=null) {
                            limitedTimeAdapter.setHasPurchse(mHasPurchase);
                        }
                        limiteHead = mData.get(i).getPeriodTime();
                    } else {
                        mData.get(i).setFlag(false);
                    }
                }
                // Centres the clicked label and redraws the strip with the new flags. It then
                // loads the hot grid and the first page of goods for the period's table id.
                centerLayoutManager.smoothScrollToPosition(binding.rvTime, new RecyclerView.State(), position);
                timeAdapter.setNewData(mData);
                id.set(mData.get(position).getTableId());
                req_hot(mData.get(position).getTableId());
                requestData(REFRESH, mData.get(position).getTableId());
                // Returns the goods list to the top so the new period's first page is seen from
                // its start.
                binding.rvLimited.scrollToPosition(0);

            }
        });
    }

    /**
     * 获取剩余倒计时时间
     */
    private void startCountTime() {
        // Builds today's device date at the period's hour and minute; for example, "10:00" gives
        // today at 10:00:00. Milliseconds keep the current value, but the division below drops
        // them.
        String[] split = mPurchaseTime.split(":");
        //先得到今天的小时和分
        Calendar calendar = Calendar.getInstance();//获得一个日历的实例
        calendar.set(Calendar.HOUR_OF_DAY,Integer.valueOf(split[0]));
        calendar.set(Calendar.MINUTE,Integer.valueOf(split[1]));
        calendar.set(Calendar.SECOND,0);
        //获取秒杀时间毫秒值
        long timeInMillis = calendar.getTimeInMillis();
        //获取系统时间毫秒值
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date parse = simpleDateFormat.parse(mSystemTime);
            long time = parse.getTime();
            // Whole seconds from server time to start, plus one. For example, with both on the
            // same day, a start of 10:00:00 and a server time of 09:59:30 give 36000 - 35970 + 1 =
            // 31. If the start has already passed, a result of zero triggers an immediate req_data
            // in countDownRefresh, and a negative result starts nothing.
            mCountDownTime = timeInMillis/1000-time/1000+1;
            System.out.println("更新倒计时时间----------------"+mCountDownTime);
            // Drops any pending tick so that only one countdown chain runs at a time.
            mHandler.removeMessages(0);
            countDownRefresh();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * 倒计时，结束时重新请求列表
     */
    private void countDownRefresh() {
        // Each call either fires or schedules the next tick one second later through mHandler,
        // whose handler calls back here. A start value of 2 goes 2, 1, 0 over two seconds and then
        // calls req_data, which may start a new countdown.
        if (mCountDownTime == 0) {
            System.out.println("开始刷新----------------"+mCountDownTime);
            req_data();
        } else if (mCountDownTime > 0){
            System.out.println("刷新倒计时中----------------" + mCountDownTime);
            mCountDownTime -= 1;
            Message msg = mHandler.obtainMessage();
            msg.what = 0;
            mHandler.sendMessageDelayed(msg, 1000);
        }
    }


    /**
     * Runs on the main looper, so countdown ticks and the list updates they trigger stay on the UI
     * thread. Message what 0 is the only tick type, and removeMessages(0) cancels it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //这里就是跑在主线程的Handler
            countDownRefresh();

        }
    };

    /**
     * Sets up the vertical goods list with the hot grid as its header and a custom load-more
     * footer, with this controller as the load-more listener.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvLimited.setLayoutManager(linearLayoutManager);
        limitedTimeAdapter = new LimitedTimeAdapter(R.layout.limite_goods_item);
        view1 = LayoutInflater.from(mContext).inflate(R.layout.limited_time_head, null, false);
        limitedTimeAdapter.addHeaderView(view1);
        limitedTimeAdapter.setOnLoadMoreListener(this,binding.rvLimited);
        limitedTimeAdapter.setLoadMoreView(CustomLoadMoreView.getInstance());
        binding.rvLimited.setAdapter(limitedTimeAdapter);
        initHorizontalGoodsAdapter(view1);
        limitedTimeAdapter.setOnItemClickListener((adapter,view,position)->{
            SyTimePeriodGoodsModel.DataBean.RecordsBean dabean = (SyTimePeriodGoodsModel.DataBean.RecordsBean) adapter.getData().get(position);
            // A row whose period count has reached its item count, such as 50 of 50, ignores the
            // click and does not open the detail screen.
            if(dabean.getPeriodNum()>=dabean.getItemNum()){
                return;
            }
            // Opens the detail screen with the row, the selected period's mHasPurchase flag and
            // the fixed codes 4008 and 14.
            CommoDetailActivity.callMe(mContext,dabean.getItemId(),dabean, 4008,mHasPurchase,14);
        });

        limitedTimeAdapter.setOnItemChildClickListener((adapter,view,position)->{
            SyTimePeriodGoodsModel.DataBean.RecordsBean dabean = (SyTimePeriodGoodsModel.DataBean.RecordsBean) adapter.getData().get(position);
            if (view.getId()==R.id.btn_reserve){
                // Records an analytics event for every reserve tap before checking the row's
                // appointment state.
                MobclickAgent.onEvent(mContext,"reservation");
                // Appointment "0" starts a reservation, and "1" only tells the user it is already
                // booked. Any other value does nothing.
                if (dabean.getAppointment().equals("0")) {
                    //点击判断是否有日历权限
                    addCalendarEvents(position, dabean);
                } else if (dabean.getAppointment().equals("1")) {
                    ToastUtil.toast("已预约，会准时提醒你哦！");
                }
            }
        });
    }

    /**
     * Row and position saved so that onPermissionGranted can replay the reservation after the
     * permission dialog.
     */
    private int mPosition;
    private SyTimePeriodGoodsModel.DataBean.RecordsBean mDabean;
    /**
     * Adds a calendar reminder at the selected period's start, then records the appointment on the
     * server. Without calendar write access it only asks for calendar permission and returns,
     * leaving the retry to onPermissionGranted.
     */
    private void addCalendarEvents(int position, SyTimePeriodGoodsModel.DataBean.RecordsBean dabean) {
        mPosition = position;
        mDabean = dabean;
        String[] split = mPurchaseTime.split(":");
        //获取秒杀时间毫秒值
        Calendar instance = Calendar.getInstance();
        // Only the hour and minute are set; seconds and milliseconds keep their current values.
        instance.set(Calendar.HOUR_OF_DAY,Integer.valueOf(split[0]));
        instance.set(Calendar.MINUTE,Integer.valueOf(split[1]));
        String[] permissionList = {Manifest.permission.READ_CALENDAR,Manifest.permission.WRITE_CALENDAR};
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1001 identifies this request in the activity's permission result.
            ActivityCompat.requestPermissions((Activity) mContext, permissionList, 1001);
            return;
        }

        String title = dabean.getItemTitle();
        String itemUrl = dabean.getItemPic();
        int periodNum = dabean.getItemNum();
        double discountPrice = dabean.getDiscountPrice();
        double originalPrice = dabean.getOriginalPrice();
        String itemId = dabean.getItemId();
        // Builds a link whose query carries the item's title, picture, discount and original
        // prices, item count, start time and item id.
        String contentUrl = String.format("http://wxdev.app.example/app/pages/subscribe_seckill/index.html?goodsName=%s&goodsUrl=%s&goodsSeckill=%s&goodsOriginalPrice=%s&goodsPiece=%d&time=%s&goodsId=%s",title,itemUrl,discountPrice,originalPrice,periodNum,mPurchaseTime,itemId);
        System.out.println("---contentUrl---"+contentUrl);
        String content = String.format("快！您关注的%s元商品「%s」马上开抢，打开优购APP抢秒杀:%s",discountPrice,title,contentUrl);
        // A false result only skips the success toast; the server appointment below is sent either
        // way.
        Boolean isFinish = CalendarReminderUtils.addCalendarEvent(mContext, "【优购】您关注的秒杀商品马上开抢！", content, instance.getTimeInMillis());
        if (isFinish) {
            Toast.makeText(mContext, "预约成功，开抢前三分钟提醒您！", Toast.LENGTH_SHORT).show();
        }
        String periodID = String.valueOf(dabean.getPeriodId());
        BodyAppointment appointment = new BodyAppointment(periodID,itemId);
        String toJson = new Gson().toJson(appointment);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), toJson);
        // On status 200 the row is marked "1" and rebound at its saved position so the adapter
        // redraws it. Any other status shows the server's message.
        RetrofitUtils.getService().appointment(requestBody).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    dabean.setAppointment("1");
                    limitedTimeAdapter.setData(position,dabean);
                } else {
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("sssss", t.toString());
            }

        });

    }


    /**
     * Called once calendar permission is granted. It replays the last reservation attempt with the
     * row and position saved before the permission request.
     */
    public void onPermissionGranted() {
        addCalendarEvents(mPosition,mDabean);
    }

    /**
     * Fills the header's three-column grid. horizontalGoodsAdapter is bound to the grid first, and
     * commonRVAdapter, set afterwards, is the adapter that shows hotList.
     */
    private void initHorizontalGoodsAdapter(View view) {
        RecyclerView rvHorizontalGoods = (RecyclerView) view.findViewById(R.id.rv_horizontal_goods);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvHorizontalGoods.addItemDecoration(new SpaceItemDecoration(15));
        rvHorizontalGoods.setLayoutManager(gridLayoutManager);
        horizontalGoodsAdapter = new HorizontalGoodsAdapter(R.layout.item_hor_good);
        horizontalGoodsAdapter.bindToRecyclerView(rvHorizontalGoods);

        commonRVAdapter = new CommonRVAdapter<SyTimePeriodGoodsModel.DataBean.RecordsBean>(R.layout.item_hor_good, hotList) {
            @Override
            public void setData(BaseViewHolder helper, SyTimePeriodGoodsModel.DataBean.RecordsBean item) {
                // Loads the picture with a rounded-corner transform of 12, caching the transformed
                // resource and showing a tenth-size thumbnail first.
                Glide.with(mContext).load(item.getItemPic()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).transform(new GlideRoundTransform(mContext, 12))
                        .thumbnail(0.1f)
                        .into((ImageView) helper.getView(R.id.rec_img));
                helper.setText(R.id.title, item.getItemTitle());
                helper.setText(R.id.rec_price, NumFormat.getNum(item.getTheirPriceMoney()));
                // Items whose period count is at or over their item count show the overlay image
                // and the icon_limited_qiang background. Others hide the overlay and use
                // icon_limite_rec_btn.
                if(item.getPeriodNum()>=item.getItemNum()){
                    helper.getView(R.id.rec_img1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rec_quan).setBackgroundResource(R.mipmap.icon_limited_qiang);
                }else{
                    helper.getView(R.id.rec_img1).setVisibility(View.GONE);
                    helper.getView(R.id.rec_quan).setBackgroundResource(R.mipmap.icon_limite_rec_btn);
                }
                helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These items ignore the tap, using the same rule as the main list.
                        if(item.getPeriodNum() >= item.getItemNum()) return;
                        CommoDetailActivity.callMe(mContext,item.getItemId(), 4008, 14);
                    }
                });
            }

        };
        rvHorizontalGoods.setAdapter(commonRVAdapter);
        horizontalGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtil.toast(position + "");
            }
        });
    }

    /**
     * Loads all periods when the network is available. Without a network nothing is requested and
     * nothing changes.
     */
    public void req_data() {
        if (NetUtil.detectAvailable(mContext)) {
            RetrofitUtils.getService().getSyTimePeriod()
                    .enqueue(new RequestCallBack<SyTimePeriodModel>() {
                        @Override
                        public void onSuccess(Call<SyTimePeriodModel> call, Response<SyTimePeriodModel> response) {
                            if (response.body().getStatus() == 200
                                    && response.body().getData() != null) {

                                // The list is replaced in place because timeAdapter receives this
                                // same list through setNewData.
                                mData.clear();
                                mData.addAll(response.body().getData().getRecords());
                                for (int i = 0; i < mData.size(); i++) {
                                // A period with a time gets hasPurchase true unless its status is
                                // 0. A period with no time keeps whatever flag the response gave
                                // it.
                                if(StringUtil.isNotNull(mData.get(i).getPeriodTime())){
                                    if (mData.get(i).getStatus()==0){
                                        mData.get(i).setHasPurchase(false);
                                    }else {
                                        mData.get(i).setHasPurchase(true);
                                    }
                                }
                                // When limiteHead is set, the matching period becomes the
                                // selection and loads its hot grid and goods. If no period
                                // matches, every flag is cleared and no goods are requested.
                                if (StringUtil.isNotNull(limiteHead)) {
                                    if(limiteHead.equals(mData.get(i).getPeriodTime())) {
                                        mData.get(i).setFlag(true);
                                        mHasPurchase = mData.get(i).isHasPurchase();
                                        mPurchaseTime = mData.get(i).getPeriodTime();
                                        // Only a period that has not started gets a countdown, and
                                        // mSystemTime must be set before startCountTime reads it.
                                        if (mHasPurchase == false) {
                                            mSystemTime = mData.get(i).getSystemDate();
                                            startCountTime();
                                        }
                                        timeAdapter.setNewData(mData);
                                        centerLayoutManager.smoothScrollToPosition(binding.rvTime, new RecyclerView.State(), i);
                                        req_hot(mData.get(i).getTableId());
                                        requestData(REFRESH, mData.get(i).getTableId());
                                        id.set(mData.get(i).getTableId());
                                    } else{ mData.get(i).setFlag(false); }
                                }else {
                                    // Without limiteHead the first period is selected. In this
                                    // branch the strip is redrawn on every pass of the loop.
                                    if (i == 0) {
                                        mData.get(i).setFlag(true);
                                        mHasPurchase = mData.get(i).isHasPurchase();
                                        mPurchaseTime = mData.get(i).getPeriodTime();
                                        if (mHasPurchase == false) {
                                            mSystemTime = mData.get(i).getSystemDate();
                                            startCountTime();
                                        }
                                        req_hot(mData.get(0).getTableId());
                                        requestData(REFRESH, mData.get(0).getTableId());
                                        id.set(mData.get(0).getTableId());
                                    } else { mData.get(i).setFlag(false); }
                                    timeAdapter.setNewData(mData);
                                    }
                                }
                            }

                            // Status 505 or 301 is handled as an expired login: stored user and
                            // auth entries are removed, a toast asks the user to log in again, and
                            // a login starts when Util.loginState() returns 1. This check runs
                            // separately from the 200 branch.
                            if(response.body().getStatus()==505||response.body().getStatus()==301){
                                SharedInfo.getInstance().remove(WeChatInfo.class);
                                SharedInfo.getInstance().remove("isLand");
                                SharedInfo.getInstance().remove(UserInfo.class);
                                SharedInfo.getInstance().remove("Authorization");
                                SharedInfo.getInstance().remove("code");
                                SharedInfo.getInstance().remove("openid");
                                SharedInfo.getInstance().remove("type");
                                ToastUtil.toast("登录失效，请重新登录！");
                                if(Util.loginState()==1) {
                                    Util.weChatLogin(110);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SyTimePeriodModel> call, Throwable t) {
                            super.onFailure(call, t);
                            Log.d("ssssssssssss", t.toString());
                        }
                    });
        }

    }

    /**
     * Fetches page 1 with 3 rows for the period, filling the three-column header grid. Its last
     * argument is 1, where requestData passes 0.
     */
    public void req_hot(int id) {
        RetrofitUtils.getService().getSyTimePeriodGoods(1, 3,id,1)
                .enqueue(new RequestCallBack<SyTimePeriodGoodsModel>() {
                    @Override
                    public void onSuccess(Call<SyTimePeriodGoodsModel> call, Response<SyTimePeriodGoodsModel> response) {
                        if (response.body().getStatus() == 200
                                && response.body().getData() != null) {
                            hotList.clear();
                            hotList.addAll(response.body().getData().getRecords());
                            // An empty hot list removes the header. A non-empty one adds the
                            // header back to the existing list adapter, so a header removed
                            // earlier can come back.
                            if(hotList.size()==0){
                                if(limitedTimeAdapter.getHeaderLayout() != null) {
                                    limitedTimeAdapter.removeAllHeaderView();
                                }
                            }else if (limitedTimeAdapter.getHeaderLayoutCount() == 0) {
                                limitedTimeAdapter.addHeaderView(view1);
                            }
                            // hotList is the adapter's own list, so passing it back refreshes the
                            // grid.
                            commonRVAdapter.setNewData(hotList);
                        }
                    }

                    @Override
                    public void onFailure(Call<SyTimePeriodGoodsModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("ssssssssss", t.toString());
                    }
                });
    }
    /**
     * Loads one page of 20 goods for the given table id. A refresh requests page 1 and replaces
     * the list; otherwise the next page is appended.
     */
    public void requestData(boolean refresh, int id) {
        if (NetUtil.detectAvailable(mContext)) {
            // On load-more the page advances before the request is sent, for example from 1 to 2.
            page = refresh ? ORIGINAL_PAGE_INDEX : ++page;
            RetrofitUtils.getService().getSyTimePeriodGoods(page, PAGE_STEP,id,0)
                    .enqueue(new RequestCallBack<SyTimePeriodGoodsModel>() {
                        @Override
                        public void onSuccess(Call<SyTimePeriodGoodsModel> call, Response<SyTimePeriodGoodsModel> response) {
                            if (response.body().getStatus() == 200
                                    && response.body().getData() != null) {
                                // On refresh, mHasPurchase is pushed to the adapter before the new
                                // data so that rows bind with the selected period's state.
                                mDataList = response.body().getData().getRecords();
                                if (refresh) {
                                    limitedTimeAdapter.setHasPurchse(mHasPurchase);
                                    limitedTimeAdapter.setNewData(mDataList);
                                } else {
                                    handleLoadMoreData(mDataList);
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<SyTimePeriodGoodsModel> call, Throwable t) {
                            super.onFailure(call, t);
                            Log.d("ssssssssss", t.toString());
                            // Both failure paths put the load-more footer into its failed state.
                            limitedTimeAdapter.loadMoreFail();
                        }

                        @Override
                        public void onFailed(Call<SyTimePeriodGoodsModel> call, Response<SyTimePeriodGoodsModel> response) {
                            super.onFailed(call, response);
                            limitedTimeAdapter.loadMoreFail();
                        }
                    });
        }

    }

    /**
     * The parameter is the page just received, not the period list field of the same name. A full
     * page of 20 leaves loading open for another page; a short page such as 7 rows, or an empty
     * one, ends loading.
     */
    private void handleLoadMoreData(List<SyTimePeriodGoodsModel.DataBean.RecordsBean> mData) {
        if (mData.size() > 0) {
            limitedTimeAdapter.addData(mData);
            if (mData.size() == PAGE_STEP) {
                limitedTimeAdapter.loadMoreComplete();
            } else {
                limitedTimeAdapter.loadMoreEnd();
            }
        } else {
            limitedTimeAdapter.loadMoreEnd();
        }
    }
    /**
     * Requests the next page for the period currently held in id.
     */
    @Override
    public void onLoadMoreRequested() {
        requestData(LOAD_MORE, id.get());
    }

    /**
     * Removes any pending tick, which stops the countdown chain, since countDownRefresh only
     * continues when a tick is delivered.
     */
    public void cancelCountDown(){
        mHandler.removeMessages(0);
    }
}
