/*
 * Drives an order list screen bound through MyOrderFragmentBinding. It pages orders from the
 * server 20 rows at a time into a RecyclerView adapter, using pull-to-refresh and load-more from
 * the refresh layout. pageNum is a row offset shared by the listeners and req_data: it is set to 0
 * before each full reload, raised by 20 before each append, and stepped back when an append fails.
 * A LiveDataBus "ORDER_TAB" event reloads with filter values read from SharedInfo, and row taps
 * open item detail, delete an order and then refresh, or launch the store app for the order type.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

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
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CommonModel;
import com.dorvitro.xf.viewModel.MyOrderModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyOrderCtrl {
    private Context context;
    private NewMyOrderAdapter newMyOrderAdapter;
    private MyOrderAdapter mAdapter;
    /**
     * Status filter sent with every request; it starts as the constructor value and is replaced
     * from SharedInfo on each "ORDER_TAB" true event.
     */
    private String tkStatus;
    private int orderType;
    /**
     * Offset of the first row to fetch, not a page index: it moves in steps of 20 to match the
     * page size, so it goes 0, 20, 40 as the user loads more.
     */
    private int pageNum = 0;
    private MyOrderFragmentBinding binding;
    /**
     * Bound to the main looper so work posted from network callbacks can touch views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public MyOrderCtrl(MyOrderFragmentBinding binding, Context context, String tkStatus, int orderType) {
        this.binding = binding;
        this.context = context;
        this.tkStatus = tkStatus;
        this.orderType = orderType;
        init();
        // The first page loads as soon as the controller is built, so init must run first to
        // create the adapter that the response fills.
        req_data(true);
    }

    private void init() {
        // The cast requires the context to be a LifecycleOwner; LiveData ties the observer to that
        // owner and stops delivering once the owner is destroyed.
        LiveDataBus.get().with("ORDER_TAB", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean refresh) {
                if (refresh) {
                    pageNum = 0;
                    // Stored values replace the current filters, falling back to "0000" and 1 when
                    // nothing is saved.
                    tkStatus = (String) SharedInfo.getInstance().getValue("tkStatus", "0000");
                    orderType = (int) SharedInfo.getInstance().getValue("orderType", 1);
                    req_data(true);
                }
            }
        });
        // Lets the refresh layout start load-more by itself when the list is scrolled to its end.
        binding.refreshLayout.setEnableAutoLoadMore(true);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 0;
                req_data(true);
                // Closes the header after 100 ms whether or not the request has returned; req_data
                // also finishes it when the response arrives.
                refreshLayout.finishRefresh(100);


            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance the offset before the request so req_data asks for the next 20 rows; for
                // example, after the first page the offset goes from 0 to 20.
                pageNum = pageNum + 20;
                req_data(false);
                refreshLayout.finishLoadMore(100);
            }
        });
        binding.searchOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(context, SearchOrderActivity.class);
                context.startActivity(in);
            }
        });
        newMyOrderAdapter = new NewMyOrderAdapter();
        newMyOrderAdapter.bindToRecyclerView(binding.lifeRec);
        // Paging is driven by the refresh layout's load-more listener, so the adapter's own
        // load-more is turned off.
        newMyOrderAdapter.setEnableLoadMore(false);

        newMyOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                MyOrderModel.DataBean itemInfo = (MyOrderModel.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.layout1:
                        // Only orders of type C or B open an item detail page; taps on layout1 for
                        // other types do nothing.
                        if (itemInfo.getOrderType().equals("C") || itemInfo.getOrderType().equals("B")) {
                            Util.toTBDetail(null, context, String.valueOf(itemInfo.getItemId()), 4007, 25);
                        }
                        break;
                    case R.id.content:

                        break;
                    case R.id.tv_delete:
                        // The order id, item id and order type of the tapped row are all sent so
                        // the server can identify the row to delete.
                        deleteOrder(itemInfo.getOrderId(), itemInfo.getItemId(), itemInfo.getOrderType());
                        break;
                    case R.id.sure:
                        intoTaoBao(itemInfo, position);
                        break;
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setAdapter(newMyOrderAdapter);
    }

    private void intoTaoBao(MyOrderModel.DataBean itemInfo, int position) {
        // Only orders whose status is "12" or "22" react; any other status ignores the tap.
        if (itemInfo.getOrderStatus().equals("12") || itemInfo.getOrderStatus().equals("22")) {
            if (itemInfo.getOrderType().equals("C")) {

                if (Util.checkApkExist(context, "com.taobao.taobao")) {
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                    // The new-task flag lets the other app open in its own task, separate from
                    // this app's back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                } else {
                    WebActivity.callMe(context, "https://www.taobao.com/", "");
                }
            } else if (itemInfo.getOrderType().equals("B")) {

                // Type B first tries its own app, then falls back to the type C app, and only
                // opens the website when neither is installed.
                if (Util.checkApkExist(context, "com.tmall.wireless")) {
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tmall.wireless");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if (Util.checkApkExist(context, "com.taobao.taobao")) {
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    WebActivity.callMe(context, "https://www.tmall.com/", "");
                }
            } else if (itemInfo.getOrderType().equals("J")) {
                if (Util.checkApkExist(context, "com.jingdong.app.mall")) {
                    Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage("com.jingdong.app.mall");
                    LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(LaunchIntent);

                } else {
                    WebActivity.callMe(context, "https://www.jd.com/", "");
                }
            } else if (itemInfo.getOrderType().equals("P")) {

                if (Util.checkApkExist(context, "com.xunmeng.pinduoduo")) {
                    Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage("com.xunmeng.pinduoduo");
                    LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(LaunchIntent);

                } else {
                    WebActivity.callMe(context, "https://mobile.yangkeduo.com/", "");
                }
            }


        }
    }

    private void deleteOrder(String orderId, String itemId, String orderType) {
        // When no network is detected, nothing is sent and the user gets no message.
        if (NetUtil.detectAvailable(context)) {
            Call<CommonModel> call = RetrofitUtils.getService().deleteOrder(orderId, itemId, orderType);
            call.enqueue(new RequestCallBack<CommonModel>() {
                @Override
                public void onSuccess(Call<CommonModel> call, Response<CommonModel> response) {
                    if (response.body().getStatus() == 200) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // autoRefresh fires the refresh listener set in init, which resets
                                // pageNum to 0 and reloads the list, so the deleted row
                                // disappears.
                                binding.refreshLayout.autoRefresh();
                            }
                        });

                    } else if (response.body().getStatus() == 400) {
                        // A 400 status shows the server's message; other statuses are dropped
                        // without feedback.
                        ToastUtil.toast(response.body().getMsg());
                    }

                }


            });
        }
    }


    public void req_data(boolean isRefresh) {
        // With no network the request is skipped, so pageNum keeps any offset already raised by a
        // load-more.
        if (NetUtil.detectAvailable(context)) {
            // Requests rows from offset pageNum with a page size of 20, filtered by the current
            // tkStatus and orderType.
            retrofit2.Call<MyOrderModel> call = RetrofitUtils.getService().getMeOrderDetail(tkStatus, pageNum, 20, orderType);
            call.enqueue(new RequestCallBack<MyOrderModel>() {
                @Override
                public void onSuccess(Call<MyOrderModel> call, Response<MyOrderModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            // layout3 is shown only when this response holds no rows and hidden
                            // otherwise.
                            binding.layout3.setVisibility(View.GONE);
                        } else {
                            binding.layout3.setVisibility(View.VISIBLE);
                        }
                        if (response.body().getData() != null) {
                            List<MyOrderModel.DataBean> list = response.body().getData();
                            for (int i = 0; i < list.size(); i++) {
                                // Rows whose itemTop is 7 get item type 2, and every other row
                                // gets item type 1, before the list reaches the adapter.
                                if (list.get(i).getItemTop() == 7) {
                                    list.get(i).setItemType(2);
                                    MyOrderModel.DataBean dataBean = new MyOrderModel.DataBean(2);
                                } else {
                                    list.get(i).setItemType(1);
                                    MyOrderModel.DataBean dataBean = new MyOrderModel.DataBean(1);
                                }
                            }
                            // A refresh replaces the whole list, while a load-more appends the
                            // page after the rows already shown.
                            if (isRefresh) {
                                newMyOrderAdapter.setNewData(list);
                            }  else {
                                newMyOrderAdapter.addData(list);
                            }
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();

                    } else if (response.body().getStatus() == 201) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // A 201 status clears the list and shows layout3 only on the first page;
                        // on a later page the rows already loaded stay, so a load-more past the
                        // end leaves the list as it is.
                        if (pageNum == 0) {
                            newMyOrderAdapter.setNewData(null);
                            newMyOrderAdapter.notifyDataSetChanged();
                            binding.layout3.setVisibility(View.VISIBLE);
                        }
                    }
                    // This is a separate check from the 200 and 201 branches, so a 505 or 301
                    // status clears the saved login data whatever happened above.
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                        // 清空个人信息，登录信息
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        // Starts a new WeChat login only when Util.loginState() reports 1.
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(110);
                        }
                    }
                }

                @Override
                public void onFailure(Call<MyOrderModel> call, Throwable t) {
                    // Undo the offset step of a failed load-more so the next scroll asks for the
                    // same page again; for example, a failed request at offset 40 sets it back to
                    // 20, and the next load-more raises it to 40 again.
                    if (!isRefresh && pageNum >= 20) {
                        pageNum = pageNum - 20;
                    }
                    // Both indicators are finished so neither header nor footer stays spinning
                    // after a failure.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }

                @Override
                public void onFailed(Call<MyOrderModel> call, Response<MyOrderModel> response) {
                    // Same rollback as onFailure, applied when a response arrives but
                    // RequestCallBack reports it as failed.
                    if (!isRefresh && pageNum >= 20) {
                        pageNum = pageNum - 20;
                    }
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
            });
        }

    }
}
