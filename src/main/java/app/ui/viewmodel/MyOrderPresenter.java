/*
 * Drives an order list. It loads pages of 20 orders from the remote service into
 * NewMyOrderAdapter, starting at a row offset kept in page. A reload happens when the refresh
 * layout is pulled, when it asks for more rows, or when true arrives on the ORDER_TAB bus channel;
 * the bus path also rereads the status filter and order type from SharedInfo. Row taps delete an
 * order, open the app that matches the order type (or a web page when it is missing), or open an
 * item detail. Responses toggle the empty-state layout, and status 505 or 301 clears the stored
 * login data. The constructor wires the views and starts the first load.
 */
package app.ui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.adapter.MyOrderAdapter;
import com.dorvitro.xf.adapter.NewMyOrderAdapter;
import com.dorvitro.xf.databinding.MyOrderFragmentBinding;
import com.dorvitro.xf.mvvm.ui.SearchOrderActivity;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.DyUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CommonModel;
import com.dorvitro.xf.viewModel.MyOrderModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;

import java.lang.ref.WeakReference;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * MyOrderFragment 的 Presenter
 * 负责处理业务逻辑和数据加载
 */
public class MyOrderPresenter {
    private Context context;
    private MyOrderFragmentBinding binding;
    private MyOrderAdapter orderAdapter;
    private NewMyOrderAdapter newOrderAdapter;
    /**
     * Row offset sent as the page argument, not a page number. It starts at 0 and moves in steps
     * of 20, the request size, so the third page is offset 40.
     */
    private int page = 0;
    private String tkStatus;
    private int orderType;
    /**
     * Bound to the main looper and used to start the list refresh after a delete succeeds.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The context must also be a LifecycleOwner, because initViews casts it to observe the bus.
     * The first load uses the filter values given here.
     */
    public MyOrderPresenter(MyOrderFragmentBinding binding, Context context, String tkStatus, int orderType) {
        this.binding = binding;
        this.context = context;
        this.tkStatus = tkStatus;
        this.orderType = orderType;

        // Views and the adapter are set up before the first load, because the load callback writes
        // into newOrderAdapter and the binding.
        initViews();
        loadOrders(true);
    }

    private void initViews() {
        // 监听订单Tab切换
        LiveDataBus.get().with("ORDER_TAB", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only true reloads. The filter is reread from SharedInfo, with 0000 and 1 as
                // defaults, replacing the constructor values, and the list restarts at offset 0.
                if (aBoolean) {
                    page = 0;
                    tkStatus = (String) SharedInfo.getInstance().getValue("tkStatus", "0000");
                    orderType = (int) SharedInfo.getInstance().getValue("orderType", 1);
                    loadOrders(true);
                }
            }
        });

        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                loadOrders(true);
                // The indicator is closed after 100 ms without waiting for the request. The
                // response callback closes it again.
                refreshlayout.finishRefresh(100);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The offset is moved forward only when the network is available, and it is
                // moved back if the request fails, so no rows are skipped.
                if (!NetUtil.detectAvailable(context)) {
                    refreshlayout.finishLoadMore(100);
                    return;
                }
                // Example: at offset 20 the next call asks for rows 40 to 59. If that request
                // fails and nothing has moved the offset since, onFailure sets it back to 20.
                page += 20;
                loadOrders(false);
                refreshlayout.finishLoadMore(100);
            }
        });

        // 搜索订单
        binding.searchOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchOrderActivity.class);
                context.startActivity(intent);
            }
        });

        // The adapter's own load-more is turned off. Paging is driven only by the refresh layout's
        // listener above.
        newOrderAdapter = new NewMyOrderAdapter();
        newOrderAdapter.bindToRecyclerView(binding.lifeRec);
        newOrderAdapter.setEnableLoadMore(false);
        newOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is taken from the adapter's current data at the tapped position.
                MyOrderModel.DataBean data = (MyOrderModel.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // A successful delete posts autoRefresh, which runs onRefresh and reloads
                        // the list from offset 0.
                        requestDeleteOrder(data.getOrderId(), data.getItemId(), data.getOrderType());
                        break;
                    case R.id.sure:
                        jumpToOrderPlatform(data, position);
                        break;
                    case R.id.layout1:
                        // Item detail opens only for order types C and B. Taps on this area do
                        // nothing for other types.
                        if (data.getOrderType().equals("C") || data.getOrderType().equals("B")) {
                            Util.toTBDetail(null, context, String.valueOf(data.getItemId()), 4007, 25);
                        }
                        break;
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.lifeRec.setAdapter(newOrderAdapter);
    }

    /**
     * 跳转到订单官方平台
     */
    private void jumpToOrderPlatform(MyOrderModel.DataBean data, int position) {
        // Nothing happens unless the order status is 12 or 22. After that, the order type picks
        // which app or page to open.
        if (data.getOrderStatus().equals("12") || data.getOrderStatus().equals("22")) {
            if (data.getOrderType().equals("C")) {
                // Each branch starts the app only if its package is installed and has a launch
                // intent. Otherwise it opens that store's web page in WebActivity.
                if (Util.checkApkExist(context, "com.taobao.taobao") && context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao") != null) {
                    //启动应用，参数为需要自动启动的应用的包名
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                    // NEW_TASK allows the launch even when context is not an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    WebActivity.start(context, "https://www.taobao.com/", "");
                }

            } else if (data.getOrderType().equals("B")) {
                // Type B tries its own app first, then the app used for type C, and only then the
                // web page.
                if (Util.checkApkExist(context, "com.tmall.wireless") && context.getPackageManager().getLaunchIntentForPackage("com.tmall.wireless") != null) {
                    //启动应用，参数为需要自动启动的应用的包名
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tmall.wireless");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if (Util.checkApkExist(context, "com.taobao.taobao") && context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao") != null) {
                    //启动应用，参数为需要自动启动的应用的包名
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    WebActivity.start(context, "https://www.tmall.com/", "");
                }
            } else if (data.getOrderType().equals("J")) {
                if (Util.checkApkExist(context, "com.jingdong.app.mall") && context.getPackageManager().getLaunchIntentForPackage("com.jingdong.app.mall") != null) {
                    //启动应用，参数为需要自动启动的应用的包名
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.jingdong.app.mall");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    WebActivity.start(context, "https://www.jd.com/", "");
                }
            } else if (data.getOrderType().equals("P")) {
                if (Util.checkApkExist(context, "com.xunmeng.pinduoduo") && context.getPackageManager().getLaunchIntentForPackage("com.xunmeng.pinduoduo") != null) {
                    //启动应用，参数为需要自动启动的应用的包名
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.xunmeng.pinduoduo");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    WebActivity.start(context, "https://mobile.yangkeduo.com/", "");
                }
            } else if (data.getOrderType().equals("M")) {
                if (Util.checkApkExist(context, "com.sankuai.meituan") && context.getPackageManager().getLaunchIntentForPackage("com.sankuai.meituan") != null) {
                    //启动应用，参数为需要自动启动的应用的包名
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.sankuai.meituan");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    WebActivity.start(context, "http://i.meituan.com/", "");
                }
            } else if (data.getOrderType().equals("W")) {
                if (Util.checkApkExist(context, "com.achievo.vipshop") && context.getPackageManager().getLaunchIntentForPackage("com.achievo.vipshop") != null) {
                    //启动应用，参数为需要自动启动的应用的包名
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.achievo.vipshop");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    WebActivity.start(context, "https://m.vip.com/index.html", "");
                }
            } else if (data.getOrderType().equals("E")) {
                if (Util.checkApkExist(context, "me.ele") && context.getPackageManager().getLaunchIntentForPackage("me.ele") != null) {
                    //启动应用，参数为需要自动启动的应用的包名
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("me.ele");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    // Type E has no web fallback. Instead, a toast asks the user to install the
                    // app.
                    ToastUtil.toast("请安装饿了么app！");
                }
            } else if ("D".equals(data.getOrderType())) {
                // Type D casts context to Activity, so this path needs an activity context.
                DyUtils.INSTANCE.openDy(new WeakReference<>((Activity) context));
            }


        }
    }

    public void loadOrders(boolean refresh) {
        // With no network nothing is sent and no callback runs, so the list and indicators are
        // left as they are.
        if (!NetUtil.detectAvailable(context)) {
            return;
        }
        // The offset at send time is kept so onFailure only rolls page back if no refresh or later
        // load has changed it in the meantime.
        final int requestPage = page;
        // Asks for 20 rows starting at offset page, for the current status filter and order type.
        RetrofitUtils.getService().getMeOrderDetail(tkStatus, page, 20, orderType).enqueue(new RequestCallBack<MyOrderModel>() {
            @Override
            public void onSuccess(Call<MyOrderModel> call, Response<MyOrderModel> response) {
                // On status 200, the empty-state layout is hidden when rows came back and shown
                // otherwise. The rows then replace or extend the list.
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        binding.layout3.setVisibility(View.GONE);
                    } else {
                        binding.layout3.setVisibility(View.VISIBLE);
                    }
                    if (response.body().getData() != null) {
                        List<MyOrderModel.DataBean> myOrderModelData = response.body().getData();
                        for (int i = 0; i < myOrderModelData.size(); i++) {
                            // Each row is tagged before display: itemTop 7 sets item type 2, and
                            // any other value sets type 1.
                            if (myOrderModelData.get(i).getItemTop() == 7) {
                                myOrderModelData.get(i).setItemType(2);
                                MyOrderModel.DataBean reModel = new MyOrderModel.DataBean(2);
                            } else {
                                myOrderModelData.get(i).setItemType(1);
                                MyOrderModel.DataBean noMarlModel = new MyOrderModel.DataBean(1);
                            }
                        }
                        // A refresh replaces the whole list with setNewData. A load-more appends
                        // the rows with addData.
                        if (refresh) {
                            newOrderAdapter.setNewData(myOrderModelData);
                        } else {
                            newOrderAdapter.addData(myOrderModelData);

                        }
                    }
                    // Both indicators are closed, whichever action started the request.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                } else if (response.body().getStatus() == 201) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (page == 0) {
                        newOrderAdapter.setNewData(null);
                        newOrderAdapter.notifyDataSetChanged();
                        binding.layout3.setVisibility(View.VISIBLE);
                    }
                }
                // Checked apart from the branches above. Status 505 or 301 removes the stored
                // account and token entries and shows a re-login toast. It then calls
                // Util.weChatLogin(110) when Util.loginState() returns 1.
                if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                    SharedInfo.getInstance().remove(WeChatInfo.class);
                    SharedInfo.getInstance().remove("isLand");
                    SharedInfo.getInstance().remove(UserInfo.class);
                    SharedInfo.getInstance().remove("Authorization");
                    SharedInfo.getInstance().remove("code");
                    SharedInfo.getInstance().remove("openid");
                    SharedInfo.getInstance().remove("type");
                    ToastUtil.toast("登录失效，请重新登录！");
                    int loginState = Util.loginState();
                    if (loginState == 1) {
                        Util.weChatLogin(110);
                    }
                }
            }

            @Override
            public void onFailure(Call<MyOrderModel> call, Throwable t) {
                // Rolls back one step only for a load-more that is still the latest offset change,
                // and never below 0. Example: a failed request at offset 40 returns page to 20.
                if (!refresh && page == requestPage && page >= 20) {
                    page -= 20;
                }
            }
        });
    }

    /**
     * 删除订单
     *
     */
    private void requestDeleteOrder(String OrderId, String itemId, String orderType) {
        // With no network the delete is not sent and nothing is shown.
        if (!NetUtil.detectAvailable(context)) {
            return;
        }
        RetrofitUtils.getService().deleteOrder(OrderId, itemId, orderType).enqueue(new RequestCallBack<CommonModel>() {
            @Override
            public void onSuccess(Call<CommonModel> call, Response<CommonModel> response) {
                if (response.body().getStatus() == 200) {
                    // autoRefresh is posted through the main-looper handler, so the refresh layout
                    // is changed on the main thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.refreshLayout.autoRefresh();
                        }
                    });
                } else if (response.body().getStatus() == 400) {
                    // Status 400 shows the server's message. Any other status is ignored.
                    ToastUtil.toast(response.body().getMsg());
                }
            }
        });
    }
}
