/*
 * Shows the points-goods list, the user's points balance and an exchange-code box, and sends every
 * request through PointsExchangeVM, reacting to its LiveData results. Goods are paged 20 at a
 * time. The loadType field tells onGoodsLoaded whether a returned page replaces the list, is
 * appended, or refreshes the page holding a just-bought item, so every request sets loadType
 * before it calls loadGoods. A tap on a goods row either starts authorization, asks the server for
 * a purchase target, or confirms a points exchange, depending on the row's buy flag and the user's
 * authorization flag. Clicks in the layout reach ExchangeClickHandler through data binding.
 */
package com.dorvitro.xf.mvvm.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.BaseActivity;
import com.dorvitro.xf.adapter.PointsGoodsAdapter;
import com.dorvitro.xf.databinding.ActivityPointsExchangeBinding;
import com.dorvitro.xf.mvvm.data.bean.CommonBean;
import com.dorvitro.xf.mvvm.data.bean.PointsGoods;
import com.dorvitro.xf.mvvm.dialog.ConfirmExchangeDialog;
import com.dorvitro.xf.mvvm.vm.PointsExchangeVM;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.CommonModel;
import com.dorvitro.xf.viewModel.UserInfo;

import app.dialog.CommAuthDialog;
import app.lib.ui.widget.dialog.MessageDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PointsExchangeActivity extends BaseActivity {

    private ActivityPointsExchangeBinding binding;
    private PointsExchangeVM viewModel;
    private PointsGoodsAdapter goodsAdapter;
    private boolean isLand;
    private CommAuthDialog loadingDialog;
    /**
     * Set on every row tap; sent both by the free-item request and by the confirmed exchange.
     */
    private String selectedGoodsId;
    private String selectedGoodsCode;
    /**
     * Index of the confirmed row within the whole adapter list, not within one page; onBuyResult
     * and onGoodsLoaded turn it into a page number and an offset.
     */
    private int selectedPosition = 0;
    private int loadType = 1; // 1=首次加载，2=上拉加载，3=立即兑换
    private TextWatcher textWatcher;
    /**
     * Last page requested by paging: reset to 1 on refresh and incremented on load more. The
     * mode-3 reload works out its own page and leaves this value alone.
     */
    private int pageNum = 1;
    private final int pageSize = 20;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, PointsExchangeActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_points_exchange);
        viewModel = ViewModelProviders.of(this).get(PointsExchangeVM.class);
        binding.setVm(viewModel);
        binding.setClick(new ExchangeClickHandler());
        setupImmersionBar();
        isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", Boolean.FALSE);
        // One dialog is shared by both authorization branches of the row click, and the
        // INDEX_AUTHORIZATION observer dismisses it.
        loadingDialog = new CommAuthDialog(this);
        initAdapter();
        initLiveData();
        setListener();
    }

    private void setupImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(R.id.toolBar)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    private void initAdapter() {
        goodsAdapter = new PointsGoodsAdapter(R.layout.item_exchange_points);
        if (binding.recycleView != null) {
            binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
            binding.recycleView.setAdapter(goodsAdapter);
        }
    }

    private void initLiveData() {
        // Only a true value on this bus key dismisses the loading dialog shown before an
        // authorization request; false leaves it up.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    loadingDialog.dismiss();
                }
            }
        });
        // Load more stays off until a full page arrives, which onGoodsLoaded checks.
        binding.refreshLayout.setEnableLoadMore(false);
        // A result already held when observing began was handled by an earlier screen.
        CommonModel handledExchange = viewModel.getExchangePointsResult().getValue();
        // The comparison is by identity, so only a result object posted after observing began is
        // shown; the held object is skipped every time LiveData delivers it again.
        viewModel.getExchangePointsResult().observe(this, result -> {
            if (result != handledExchange) onExchangeResult(result);
        });
        viewModel.getPointsInfo().observe(this, new Observer<CommonBean>() {
							@Override
							public void onChanged(@Nullable CommonBean commonBean) {
								// The balance text is prefixed with the "my points" label and is
								// reloaded after every exchange and every successful purchase.
								viewModel.points.set("我的积分：" + StringUtil.getString(commonBean.getData()));
							}
						});
        CommonBean handledBuy = viewModel.getExchangeGoodsResult().getValue();
        // Same identity check as the exchange result, so a purchase result left over from before
        // is not handled again.
        viewModel.getExchangeGoodsResult().observe(this, result -> {
            if (result != handledBuy) onBuyResult(result);
        });
        viewModel.getGoods().observe(this, this::onGoodsLoaded);
        // The first load runs after all observers are registered, so its page reaches
        // onGoodsLoaded in mode 1 and replaces the list.
        viewModel.loadGoods(pageNum, pageSize, loadType);
        viewModel.loadPointsInfo();
    }

    /**
     * Status 200 shows the success dialog, and any other status shows the failure dialog with the
     * server message; in both cases the balance is reloaded.
     */
    private void onExchangeResult(CommonModel result) {
        if (result.getStatus() == 200) {
            MessageDialog successDialog = new MessageDialog(getHostContext(), R.layout.dialog_exchange_success);
            successDialog.show();
        } else {
            MessageDialog errorDialog = new MessageDialog(getHostContext(), R.layout.dialog_exchange_faild);
            errorDialog.setContent(result.getMsg());
            errorDialog.show();
        }
        viewModel.loadPointsInfo();
    }

    /**
     * On success the page holding the chosen item is reloaded in mode 3 so it can be marked, then the
     * returned data is handed on for the purchase step.
     */
    private void onBuyResult(CommonBean result) {
        if (result.getStatus() == 200) {
            loadType = 3;
            // Worked example: with selectedPosition 45 and pageSize 20, this requests page 45 / 20
            // + 1 = 3, the page holding rows 40 to 59.
            viewModel.loadGoods(selectedPosition / pageSize + 1, pageSize, loadType);
            viewModel.loadPointsInfo();
            Util.setAuthorizationBuy(this, result.getData());
        } else {
            MessageDialog errorDialog = new MessageDialog(getHostContext(), R.layout.dialog_exchange_order_faild);
            errorDialog.setContent(result.getMsg());
            errorDialog.show();
        }
    }

    private void onGoodsLoaded(PointsGoods goods) {
        // A non-200 reply leaves both the list and the load-more state as they were.
        if (goods.getStatus() != 200) return;
        List<PointsGoods.DataBean.ListBean> list = goods.getData().getList();
        // A full page of 20 rows means there may be more, so load more is turned on; a page of 13
        // rows marks the end, and it is turned off.
        if (list.size() == pageSize) {
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
        }
        if (loadType == 1) {
            goodsAdapter.setNewData(list);
        } else if (loadType == 2) {
            goodsAdapter.addData(list);
        } else if (loadType == 3) {
            // selectedPosition was taken from the whole adapter list, so it is reduced to its
            // index within the reloaded page, and that page's rows replace their old copies.
            list.get(selectedPosition % pageSize).setBuy("1212121");
            List<PointsGoods.DataBean.ListBean> shown = goodsAdapter.getData();
            // For selectedPosition 45, the marked row is at 45 % 20 = 5 within the page, and the
            // first replaced row is 45 - 5 = 40. Rows 40 to 59 then take the reloaded copies, and
            // the loop stops early if the adapter holds fewer rows.
            int first = selectedPosition - selectedPosition % pageSize;
            for (int i = 0; i < list.size() && first + i < shown.size(); i++) {
                shown.set(first + i, list.get(i));
            }
            goodsAdapter.replaceData(shown);
        }
    }

    private void setListener() {
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The fast-click guard drops repeated taps, so one tap starts at most one request
                // or dialog.
                if (!Util.isFastClick()) {
                    List<PointsGoods.DataBean.ListBean> list = goodsAdapter.getData();
                    selectedGoodsId = list.get(position).getGoodsId();
                    selectedGoodsCode = list.get(position).getGoodsId();
                    String price = list.get(position).getIntegralNumber();

                    UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);

                    // Rows whose buy flag is anything but "0" take the purchase path, and "0" rows
                    // take the points-exchange path. In both paths, a user whose authorization
                    // flag is 1 is sent through authorization first instead.
                    if (!list.get(position).isBuy().equals("0")) {
                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                            // The dialog stays up until a true value arrives on the
                            // INDEX_AUTHORIZATION bus key.
                            loadingDialog.show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
																@Override
																public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization(PointsExchangeActivity.this, response.body().getData(), userInfo.getData().getUserId(), "", loadingDialog, null);
                                }
                            });
                        } else {
                            // On status 200, the returned data goes to the same purchase step that
                            // onBuyResult uses; any other status shows the server message as a
                            // toast.
                            RetrofitUtils.getService().getPrivilegeGoodsFreeItemId(selectedGoodsId,26, 2, selectedGoodsId).enqueue(new RequestCallBack<CodeModel>() {
																@Override
																public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        Util.setAuthorizationBuy(PointsExchangeActivity.this, response.body().getData());
                                    } else {
                                        ToastUtil.toast(response.body().getMsg());
                                    }
                                }
                            });
                        }
                    } else {
                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                            loadingDialog.show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
																@Override
																public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization(PointsExchangeActivity.this, response.body().getData(), userInfo.getData().getUserId(), "", loadingDialog, null);
                                }
                            });
                        } else {
                            // Confirming both sends the exchange and records the tapped position,
                            // so that onBuyResult can find the row for its mode-3 reload.
                            ConfirmExchangeDialog dialog = new ConfirmExchangeDialog(getHostContext()) {
                                @Override
                                public void onConfirm() {
                                    viewModel.exchangeGoods2(selectedGoodsId);
                                    selectedPosition = position;
                                }
                            };
                            // The dialog shows the item's price in points before the user
                            // confirms.
                            dialog.setPoints(price);
                            dialog.show();
                        }
                    }
                }
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Mode 2 makes the returned page append to the list. The indicator is finished
                // right away rather than when the data returns.
                loadType = 2;
                pageNum++;
                viewModel.loadGoods(pageNum, pageSize, loadType);
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Paging is reset and mode 1 is set, so the first page replaces the whole list;
                // the balance is reloaded as well.
                loadType = 1;
                pageNum = 1;
                viewModel.loadGoods(pageNum, pageSize, loadType);
                viewModel.loadPointsInfo();
                binding.refreshLayout.finishRefresh();
            }
        });
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the code box holds text.
                if (TextUtils.isEmpty(binding.etCode.getText())) {
                    binding.imgIcon.setVisibility(View.GONE);
                } else {
                    binding.imgIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.etCode.addTextChangedListener(textWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
        Util.refreshInfo(this);
    }

    /**
     * Its methods are called from the layout through the handler set with setClick in onCreate.
     */
    public class ExchangeClickHandler {
        public void clearInput() {
            binding.etCode.setText("");
        }

        public void submitExchangeCode() {
            // Empty input shows a prompt and sends nothing; a sent code is answered through
            // onExchangeResult.
            if (!Util.isFastClick()) {
                String inputCode = binding.etCode.getText().toString();
                if (TextUtils.isEmpty(inputCode)) {
                    ToastUtil.toast("请输入兑换码");
                    return;
                }
                viewModel.exchangePoints2(inputCode);
            }
        }

        public void close() {
            PointsExchangeActivity.this.finish();
        }

        /**
         * The fast-click guard keeps repeated taps from opening the detail screen more than once.
         */
        public void openExchangeDetail() {
            if (!Util.isFastClick()) {
                Intent intent = new Intent(getHostContext(), ExchangeDetailActivity.class);
                startActivity(intent);
            }
        }
    }
}
