/*
 * Drives the limited-time sale screen. It shows a horizontal strip of sale periods, a paged
 * vertical goods list whose header holds a three-column grid of recommended goods, a countdown to
 * the selected period's start, and the reserve button. loadTimePeriods fetches the periods and
 * picks one: the one whose time equals targetTime, or else the first. It then loads that period's
 * recommended goods and first goods page; tapping a period sets targetTime and repeats this.
 * startTime, hasPurchased, selectedTableId and pageNum hold the current selection and are shared
 * by the countdown, the adapters, load-more and the reservation classes.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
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
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.SyTimePeriodGoodsModel;
import com.dorvitro.xf.viewModel.SyTimePeriodModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.dorvitro.xf.widgets.CenterLayoutManager;
import com.dorvitro.xf.widgets.SpaceItemDecoration;
import com.umeng.analytics.MobclickAgent;

import app.ui.AdapterViews;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class LimitedTimePresenter implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Page size for the goods list. A page that returns exactly this many items is taken to have
     * more pages after it (see applyGoodsPage).
     */
    private static final int PAGE_SIZE = 20;
    /**
     * First page number. loadGoods also adds it to pageNum on each load-more and passes
     * FIRST_PAGE-1, which is 0, as its last request argument, while loadHorizontalGoods passes 1
     * there.
     */
    private static final int FIRST_PAGE = 1;
    private ActivityLimitedTimeActivityBinding binding;

    private LimitedTimeAdapter goodsAdapter;
    private HorizontalGoodsAdapter horizontalAdapter;
    private TimeAdapter timeAdapter;

    /**
     * Page most recently requested by loadGoods. It is reset to 1 on refresh and raised by one
     * before each load-more request is sent.
     */
    private int pageNum;

    private List<List<String>> recordLists;
    private List<List<String>> hourLabels;

    public static final boolean IS_MOCK_DATA = false;   // 数据开关


    private CenterLayoutManager centerLayoutManager;

    private List<String> itemLists = new ArrayList<>();

    private List<SyTimePeriodGoodsModel.DataBean.RecordsBean> horizontalGoods = new ArrayList<>();

    private List<SyTimePeriodModel.DataBean.RecordsBean> timePeriods = new ArrayList<>();
    private List<SyTimePeriodGoodsModel.DataBean.RecordsBean> goodsList = new ArrayList<>();

    private CommonRVAdapter<SyTimePeriodGoodsModel.DataBean.RecordsBean> recommendAdapter;
    private View headView;
    private Context context;
    private String startTime;
    /**
     * Set from the selected period: false when the period's status is 0, true otherwise. It is
     * handed to the goods adapter and the detail screen, and false is what starts the countdown.
     */
    private boolean hasPurchased;
    /**
     * Server time text of the selected period, which computeCountdown parses with the pattern
     * yyyy-MM-dd HH:mm:ss.
     */
    private String systemDate;
    /**
     * Seconds left until the selected period starts. A negative value, such as the initial -1,
     * makes runCountdown do nothing, and 0 makes it reload the periods.
     */
    private long countdownSeconds = -1;
    /**
     * Period time to select once the periods load, compared by string equality with
     * getPeriodTime(). When it is null, the first period is selected instead.
     */
    private String targetTime;

    /**
     * Together with selectedPosition, holds the item and position of the last reserve request, so
     * retryReserve can repeat it. Both stay unset until the first reserve tap.
     */
    private SyTimePeriodGoodsModel.DataBean.RecordsBean selectedItem;
    private int selectedPosition;
    public static final boolean IS_LIVE_DATA = true;

    /**
     * Every message calls runCountdown on the main thread. runCountdown posts what 0, which
     * stopCountdown and the period tap remove to cancel the pending tick.
     */
    private Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            runCountdown();
        }
    };

    /**
     * Table id of the selected period. onLoadMoreRequested reads it so that later pages come from
     * the same period.
     */
    public ObservableField<Integer> selectedTableId = new ObservableField<>();

    /**
     * 限时购物的构造函数
     */
    public LimitedTimePresenter(Context context, ActivityLimitedTimeActivityBinding bindingLocal,String targetTime){
        this.binding=bindingLocal;
        this.targetTime=targetTime;
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        this.context=contextWeakReference.get();

        // No network call is made here, so the lists stay empty until loadTimePeriods runs.
        initData();
        initViews();

    }


    /**
     * 追加分页数据
     */
    private void applyGoodsPage(List<SyTimePeriodGoodsModel.DataBean.RecordsBean> list) {
        // Example with PAGE_SIZE 20: a page of 20 items keeps load-more on, while a page of 13 or
        // of 0 ends it. If the total is an exact multiple of 20, one extra request returns an
        // empty page, and that is what ends it.
        if (list.size() > 0) { // 不为空则加入集合
            goodsAdapter.addData(list);
            if (list.size() == PAGE_SIZE) {
                goodsAdapter.loadMoreComplete(); // 不是最后一页
            } else {
                goodsAdapter.loadMoreEnd(); // 最后一页
            }
        } else {
            goodsAdapter.loadMoreEnd();
        }
    }


    private void initViews() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        initGoodsList();
        initTimeList();
        binding.rvLimited.setAdapter(goodsAdapter);
    }

    /**
     * 初始化列表
     */
    private void initGoodsList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvLimited.setLayoutManager(layoutManager);
        goodsAdapter = new LimitedTimeAdapter(R.layout.limite_goods_item);

        // The header is inflated without a parent and kept in headView, so loadHorizontalGoods can
        // add it back after all headers have been removed.
        headView = LayoutInflater.from(context).inflate(R.layout.limited_time_head, null, false);
        goodsAdapter.addHeaderView(headView);

        // Registers this presenter as the load-more listener, so onLoadMoreRequested() fires
        // when the list scrolls to the end.
        goodsAdapter.setOnLoadMoreListener(this, binding.rvLimited);
        goodsAdapter.setLoadMoreView(AdapterViews.loadMoreView());
        binding.rvLimited.setAdapter(goodsAdapter);

        // -------------------加入头
        initHorizontalGoods(headView);

        goodsAdapter.setOnItemClickListener(this::onGoodsItemClick);

        goodsAdapter.setOnItemChildClickListener(this::onGoodsChildClick);
    }

    private void initHorizontalGoods(View view) {
        RecyclerView rvHorizontalGoods = view.findViewById(R.id.rv_horizontal_goods);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        SpaceItemDecoration spaceItemDecoration =new SpaceItemDecoration(15);
        rvHorizontalGoods.addItemDecoration(spaceItemDecoration);
        rvHorizontalGoods.setLayoutManager(gridLayoutManager);
        horizontalAdapter = new HorizontalGoodsAdapter(R.layout.item_hor_good);
        horizontalAdapter.bindToRecyclerView(rvHorizontalGoods);
        recommendAdapter =new RecommendGoodsAdapter(this,R.layout.item_hor_good,horizontalGoods);

        // This is set after horizontalAdapter.bindToRecyclerView, so it is the adapter the grid
        // ends up showing. It starts on the same horizontalGoods list that loadHorizontalGoods
        // fills.
        rvHorizontalGoods.setAdapter(recommendAdapter);
        horizontalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtil.toast(position +"");
            }
        });
    }


    /**
     * 初始化时间
     */
    private void initData() {
        hourLabels = new ArrayList<>();
        recordLists = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            itemLists.add(i + "点");
            hourLabels.add(new ArrayList<String>());
            recordLists.add(new ArrayList<String>());

            for (int j = 0; j < 3; j++) {
                recordLists.get(i).add(itemLists.get(i) + "的第" + j + "条数据");
            }
            for (int j = 0; j < 50; j++) {
                hourLabels.get(i).add(itemLists.get(i) + "的第" + j + "个item");
            }
        }
    }

    /**
     * 设置时间
     */
    private void initTimeList() {

        centerLayoutManager = new CenterLayoutManager(context, RecyclerView.HORIZONTAL, false);

        binding.rvTime.setLayoutManager(centerLayoutManager);
        timeAdapter = new TimeAdapter(R.layout.item_time);
        timeAdapter.bindToRecyclerView(binding.rvTime);
        binding.rvTime.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped period is flagged as selected. Status 0 reloads the period list,
                // and that reply restarts the countdown for this period; any other status cancels
                // the pending countdown tick.
                for (int i = 0; i < timePeriods.size(); i++) {
                    if (i == position) {
                        startTime = timePeriods.get(i).getPeriodTime();
                        timePeriods.get(i).setFlag(true);
                        if (timePeriods.get(i).getStatus() == 0) {
                            hasPurchased = false;
                            loadTimePeriods();
                        } else {
                            hasPurchased = true;
                            countdownHandler.removeMessages(0);
                        }

                        if (goodsAdapter != null) {
                            goodsAdapter.setHasPurchased(hasPurchased);
                        }

                        // targetTime is assigned after loadTimePeriods() is called, but that
                        // request is enqueued. Its reply therefore sees the new value and
                        // reselects this same period.
                        targetTime = timePeriods.get(i).getPeriodTime();
                    } else {
                        timePeriods.get(i).setFlag(false);
                    }
                }
                centerLayoutManager.smoothScrollToPosition(binding.rvTime, new RecyclerView.State(),
                        position);
                // 滚动到position位置

                timeAdapter.setNewData(timePeriods);
                // The selected table id must be set before load-more runs, because
                // onLoadMoreRequested() reads it to page the same period.
                selectedTableId.set(timePeriods.get(position).getTableId());
                // Both loads restart for the tapped period. loadGoods(true) resets pageNum to 1,
                // and the goods list scrolls back to its top.
                loadHorizontalGoods(timePeriods.get(position).getTableId());
                loadGoods(true, timePeriods.get(position).getTableId());
                binding.rvLimited.scrollToPosition(0);

            }
        });
    }


    /**
     * 返回键
     */
    private void onBackClick(View view) {
        ((LimitedTimePurchaseActivity) context).finish();
    }


    private void onGoodsItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list, which loadGoods fills with this period's
        // records.
        SyTimePeriodGoodsModel.DataBean.RecordsBean bean = (SyTimePeriodGoodsModel.DataBean.RecordsBean) adapter.getData().get(position);
        // The detail page opens only while getPeriodNum() is below getItemNum(). For example, 5
        // and 5 opens nothing, which is the same point at which RecommendGoodsAdapter shows its
        // overlay. hasPurchased passes the selected period's state along.
        if (bean.getPeriodNum() < bean.getItemNum()) {
            CommoDetailActivity.launchWithTimePeriodGoods(context, bean.getItemId(), bean, 4008, hasPurchased, 14);
        }
    }

    private void onGoodsChildClick(BaseQuickAdapter adapter, View view, int position) {
        SyTimePeriodGoodsModel.DataBean.RecordsBean bean = (SyTimePeriodGoodsModel.DataBean.RecordsBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.btn_reserve:
                MobclickAgent.onEvent(context, "reservation");
                // getAppointment() is compared as text: "0" requests permission and reserves, "1"
                // only shows the already-reserved toast, and any other value does nothing. A null
                // value throws here.
                if (bean.getAppointment().equals("0")) {
                    requestReservePermission(position, bean);
                } else if (bean.getAppointment().equals("1")) {
                    ToastUtil.toast("已预约，会准时提醒你哦！");
                }
                break;
            default:
                break;
        }
    }

    private void requestReservePermission(final int position, final SyTimePeriodGoodsModel.DataBean.RecordsBean reservation) {
        // Stored first so that retryReserve can repeat this exact request.
        selectedPosition = position;
        selectedItem = reservation;
        // startTime must be text with at least two numeric parts separated by a colon, or split or
        // Integer.valueOf throws. For example, "10:00" gives hour 10 and minute 0.
        String[] startTimeArr = startTime.split(":");
        final int startHour = Integer.valueOf(startTimeArr[0]);
        final int startMinute = Integer.valueOf(startTimeArr[1]);
        // The reminder uses the device's current date. Only the hour and minute are replaced, so
        // the seconds and milliseconds stay those of the moment of the tap.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, startHour);
        calendar.set(Calendar.MINUTE, startMinute);
        PermissionRequestActivity.Companion.startAct(context, 1,
                new AppointmentPermissionListener(this, reservation, calendar, position));
    }

    public void retryReserve() {
        // Must follow at least one reserve tap; before that, selectedItem is still null.
        requestReservePermission(selectedPosition,selectedItem);
    }

    /**开始倒计时*/
    private void computeCountdown() {
        String[] startTimeArr = startTime.split(":");
        final int startHour = Integer.valueOf(startTimeArr[0]);
        final int startMinute = Integer.valueOf(startTimeArr[1]);
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, startHour);
        calendar.set(Calendar.MINUTE, startMinute);
        calendar.set(Calendar.SECOND, 0);
        // The start instant uses the device's date and time zone with this period's hour and
        // minute at second 0. The current instant comes from the server's systemDate instead.
        long startTimeMills = calendar.getTimeInMillis();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date nowDate = null;
        try {
            // A systemDate that does not match the pattern throws ParseException, which is printed
            // and leaves countdownSeconds and the pending tick unchanged.
            nowDate = df.parse(systemDate);
            long nowTimeMills = nowDate.getTime();
            startTimeMills = startTimeMills / 1000;
            nowTimeMills = nowTimeMills / 1000;
            // Both instants are cut to whole seconds and one is added. For example, start 10:00:00
            // and server time 09:59:30 give 30 + 1 = 31.
            long remaining = startTimeMills - nowTimeMills + 1;
            countdownSeconds = remaining;
            System.out.println("更新倒计时时间----------------" + countdownSeconds);
            // Removing any pending tick first keeps a single countdown chain running, so repeated
            // reloads do not make it tick faster.
            countdownHandler.removeMessages(0);
            runCountdown();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /** 执行倒计时*/
    private void runCountdown() {
        // Each call with a positive value subtracts one and schedules the next call 1000 ms later.
        // Starting from 31, the call 31 seconds later sees 0 and reloads the periods instead of
        // scheduling, which ends the chain.
        if (countdownSeconds == 0) {
            System.out.println("开始刷新----------------" + countdownSeconds);
            loadTimePeriods();
        } else if (countdownSeconds > 0) {
            System.out.println("刷新倒计时中----------------" + countdownSeconds);
            countdownSeconds--;
            Message message = countdownHandler.obtainMessage();
            message.what = 0;
            countdownHandler.sendMessageDelayed(message, 1000);
        }

    }

    /**
     * 加载秒杀时间段列表*/
    public void loadTimePeriods() {
        // Without network it returns at once with no message, and a countdown that reached 0 is
        // not restarted.
        if (!NetUtil.detectAvailable(context)) {
            return;
        }
        RetrofitUtils.getService().getSyTimePeriod()
                .enqueue(new RequestCallBack<SyTimePeriodModel>() {
                    @Override
                    public void onFailure(Call<SyTimePeriodModel> call, Throwable throwable) {
                        super.onFailure(call, throwable);
                        throwable.toString();
                    }

                    @Override
                    public void onSuccess(Call<SyTimePeriodModel> call, Response<SyTimePeriodModel> response) {

                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                // The whole period list is replaced on each successful reply that
                                // carries data.
                                timePeriods.clear();
                                timePeriods.addAll(response.body().getData().getRecords());
                                for (int i = 0; i < timePeriods.size(); i++) {
                                    // hasPurchase is set only for records that have a period time:
                                    // status 0 gives false and any other status gives true.
                                    // Records without a period time are left unchanged.
                                    if (StringUtil.isNotNull(timePeriods.get(i).getPeriodTime())) {
                                        if (timePeriods.get(i).getStatus() == 0) {
                                            timePeriods.get(i).setHasPurchase(false);
                                        } else {
                                            timePeriods.get(i).setHasPurchase(true);
                                        }
                                    }
                                    // With targetTime set, the record whose time equals it is
                                    // selected and the rest are cleared. If none matches, nothing
                                    // is selected and no goods load. Without targetTime, the first
                                    // record is selected.
                                    if (StringUtil.isNotNull(targetTime)) {
                                        if (targetTime.equals(timePeriods.get(i).getPeriodTime())) {
                                            timePeriods.get(i).setFlag(true);
                                            hasPurchased = timePeriods.get(i).isHasPurchase();
                                            startTime = timePeriods.get(i).getPeriodTime();
                                            // The countdown runs only for a period with status 0.
                                            // startTime and systemDate are assigned just before
                                            // because computeCountdown parses both.
                                            if (!hasPurchased) {
                                                systemDate = timePeriods.get(i).getSystemDate();
                                                computeCountdown();
                                            }

                                            // In this branch, the redraw and the scroll run only
                                            // for the matching record, whereas the branch without
                                            // targetTime redraws on every pass.
                                            timeAdapter.setNewData(timePeriods);
                                            centerLayoutManager.smoothScrollToPosition(binding.rvTime, new RecyclerView.State(), i);
                                            loadHorizontalGoods(timePeriods.get(i).getTableId());
                                            loadGoods(true, timePeriods.get(i).getTableId());
                                            // Set after the loads. loadGoods(true) takes the id as
                                            // an argument, so only later load-more calls read this
                                            // value.
                                            selectedTableId.set(timePeriods.get(i).getTableId());
                                        } else {
                                            timePeriods.get(i).setFlag(false);
                                        }
                                    } else {
                                        if (i == 0) {
                                            timePeriods.get(0).setFlag(true);
                                            hasPurchased = timePeriods.get(0).isHasPurchase();
                                            startTime = timePeriods.get(0).getPeriodTime();
                                            if (!hasPurchased) {
                                                systemDate = timePeriods.get(0).getSystemDate();
                                                computeCountdown();
                                            }
                                            loadHorizontalGoods(timePeriods.get(0).getTableId());
                                            loadGoods(true, timePeriods.get(0).getTableId());
                                            selectedTableId.set(timePeriods.get(0).getTableId());
                                        } else {
                                            timePeriods.get(i).setFlag(false);
                                        }
                                        timeAdapter.setNewData(timePeriods);
                                    }

                                }
                            }

                        }

                        // Checked separately from status 200. Status 505 or 301 deletes the stored
                        // WeChat, user, authorization and related entries and tells the user the
                        // login expired. It starts WeChat login only when Util.loginState()
                        // returns 1.
                        if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                            SharedInfo.getInstance().remove(WeChatInfo.class);
                            SharedInfo.getInstance().remove("isLand");
                            SharedInfo.getInstance().remove(UserInfo.class);
                            SharedInfo.getInstance().remove("Authorization");
                            SharedInfo.getInstance().remove("code");
                            SharedInfo.getInstance().remove("openid");
                            SharedInfo.getInstance().remove("type");
                            ToastUtil.toast("登录失效，请重新登录！");
                            if (Util.loginState() == 1) {
                                Util.weChatLogin(110);
                            }
                        }
                    }
                });

    }

    /**
     * 刷新或更多推荐商品
     *
     * @param tableId 时间段id*/
    public void loadHorizontalGoods(int tableId) {
        // Asks for page 1 with 3 items of the period, which fills the three-column header grid.
        RetrofitUtils.getService().getSyTimePeriodGoods(FIRST_PAGE, 3, tableId, FIRST_PAGE)
                .enqueue(new RequestCallBack<SyTimePeriodGoodsModel>() {
                    @Override
                    public void onFailure(Call<SyTimePeriodGoodsModel> call, Throwable throwable) {
                        super.onFailure(call, throwable);
                        throwable.toString();
                    }

                    @Override
                    public void onSuccess(Call<SyTimePeriodGoodsModel> call, Response<SyTimePeriodGoodsModel> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                // horizontalGoods is the list recommendAdapter was created with;
                                // it is cleared, refilled and then passed to setNewData.
                                horizontalGoods.clear();
                                horizontalGoods.addAll(response.body().getData().getRecords());

                                // An empty result runs the adapter's empty-state call, guarded by
                                // a header check. A non-empty result puts the header back on the
                                // existing goods adapter if it was removed.
                                if (horizontalGoods.size() == 0) {
                                    if (goodsAdapter.getHeaderLayout() != null) {
                                        goodsAdapter.removeAllHeaderView();
                                    }
                                } else if (headView.getParent() == null) {
                                    goodsAdapter.addHeaderView(headView);
                                }
                                recommendAdapter.setNewData(horizontalGoods);

                            }
                        }
                    }
                });
    }


    /**
     * 加载秒杀商品列表
     * @param isRefresh 是否刷新
     * @param tableId 时间段id
     */
    public void loadGoods(boolean isRefresh,int tableId) {
        // Without network, a refresh returns silently, while a load-more is marked failed so the
        // adapter stops waiting on that page.
        if (!NetUtil.detectAvailable(context)) {
            if (!isRefresh) {
                goodsAdapter.loadMoreFail();
            }
            return;
        }
        // For example, a refresh sets page 1, and successive load-more calls then ask for pages 2
        // and 3. The number changes before the request is sent.
        if (isRefresh) {
            pageNum = FIRST_PAGE;
        } else {
            pageNum += FIRST_PAGE;
        }
        RetrofitUtils.getService().getSyTimePeriodGoods(pageNum,PAGE_SIZE,tableId,FIRST_PAGE-1)
                .enqueue(new RequestCallBack<SyTimePeriodGoodsModel>() {
                    @Override
                    public void onFailure(Call<SyTimePeriodGoodsModel> call, Throwable throwable) {
                        super.onFailure(call, throwable);
                        throwable.toString();
                        goodsAdapter.loadMoreFail();
                    }

                    @Override
                    public void onFailed(Call<SyTimePeriodGoodsModel> call, Response<SyTimePeriodGoodsModel> response) {
                        super.onFailed(call, response);
                        goodsAdapter.loadMoreFail();
                    }

                    @Override
                    public void onSuccess(Call<SyTimePeriodGoodsModel> call, Response<SyTimePeriodGoodsModel> response) {
                        if (response.body().getStatus() == 200) {

                            if (response.body().getData() != null) {
                                // goodsList is replaced by the reply's records each time. A
                                // refresh sets the purchase flag before the new data so rows bind
                                // with the current period's state; a load-more appends through
                                // applyGoodsPage.
                                goodsList = response.body().getData().getRecords();

                                if (isRefresh) {
                                    goodsAdapter.setHasPurchased(hasPurchased);
                                    goodsAdapter.setNewData(goodsList);
                                } else {
                                    applyGoodsPage(goodsList);
                                }
                            }

                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // selectedTableId.get() returns an Integer, so it must hold a value before the list asks
        // for more, or unboxing null throws.
        loadGoods(false, selectedTableId.get());
    }


    public void stopCountdown() {
        // Cancelling the pending tick ends the chain, because each tick schedules the next one. A
        // later computeCountdown starts it again.
        countdownHandler.removeMessages(0);
    }

    /**
     * Read by AppointmentPermissionListener to put the period time into the reminder link.
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * Used by AppointmentPermissionListener for the calendar event and its toast.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Used by AppointmentCallback to replace a reserved row.
     */
    public LimitedTimeAdapter getGoodsAdapter() {
        return goodsAdapter;
    }
}
