/*
 * Drives a team-members screen: a pull-to-refresh list filled page by page from the server, a team
 * summary line, and a search over members by the text in the usedId field. The constructor calls
 * init, which creates the adapter and installs the listeners. A refresh resets page to 1 and
 * replaces the list; a load-more increments page and appends to it. Each load also fetches the
 * summary into total. A 505 or 301 status from the summary call clears the stored login data.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.databinding.ActivityMyFunsBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.FansModel;
import com.dorvitro.xf.viewModel.MyTeamModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyTeamCtrl {

    private ActivityMyFunsBinding binding;
    private Context context;
    /**
     * Created in init, so the listeners that use it can only fire after the constructor has run.
     */
    private CommonRVAdapter<FansModel.DataBean.RecordsBean> mAdapter;


    /**
     * Handed to the adapter at first, but the callbacks reassign it to each response's records, so
     * after a load it holds only the latest batch received, not everything on screen.
     */
    private List<FansModel.DataBean.RecordsBean> list = new ArrayList<>();
    /**
     * Set by req_data to the member count and total commission.
     */
    public ObservableField<String> total = new ObservableField<>();
    public ObservableField<String> totalMoney = new ObservableField<>();
    public ObservableField<String> todyPerson = new ObservableField<>();

    public ObservableField<String> yesPerson = new ObservableField<>();
    public ObservableField<String> fans = new ObservableField<>();
    public ObservableField<String> invite = new ObservableField<>();
    public ObservableField<Boolean> isShow = new ObservableField<>(true);

    /**
     * Page number sent to findFansTeamList, 20 records per page. Refresh resets it to 1 and each
     * load-more adds one first, so after two load-mores the request asks for page 3.
     */
    private int page = 1;

    /**
     * init runs here, so the binding must already be inflated when this is constructed.
     */
    public MyTeamCtrl(ActivityMyFunsBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();

    }

    public void init() {

        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            list.clear();
            mAdapter.notifyDataSetChanged();
            page = 1;
            req_data(true);
            // Closes the indicator after 200 ms whether or not the request has returned; the list
            // callback also closes it when a response arrives.
            refreshLayout.finishRefresh(200);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Not decremented when a page comes back empty or fails, so the next load-more asks
            // for the page after it.
            page++;
            req_data(false);
            refreshLayout.finishLoadMore(200);
        });

        mAdapter = new CommonRVAdapter<FansModel.DataBean.RecordsBean>(R.layout.team_rec_item, list) {
            @Override
            public void setData(BaseViewHolder holder, FansModel.DataBean.RecordsBean item) {
                holder.setText(R.id.name, item.getUserName());
                holder.setText(R.id.money, item.getTotalComm() + "元");
            }
        };
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(mLayoutManager);// 设置layoutManager
        binding.lifeRec.setNestedScrollingEnabled(false);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.lifeRec.setAdapter(mAdapter);

        // Only the keyboard's search action triggers a search; any other action returns false so
        // the default handling still runs.
        binding.usedId.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                Util.hideKeyboard(binding.usedId);
                search(textView);
                return true;
            }
            return false;
        });


    }

    /**
     * isRefresh chooses between replacing and appending the records. With no network this returns
     * without any message.
     */
    public void req_data(boolean isRefresh) {
        if (NetUtil.detectAvailable(context)) {

            // The summary request and the list request below are independent, so their responses
            // can arrive in either order.
            RetrofitUtils.getService().getFindMeTeame().enqueue(new RequestCallBack<MyTeamModel>() {
                @Override
                public void onSuccess(Call<MyTeamModel> call, Response<MyTeamModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        total.set("我的团队" + response.body().getData().getFansNum() + "人共贡献" + response.body().getData().getTotalComm() + "元");
                    }
                    // Either status is taken as an expired login: the stored session keys are
                    // removed and the user is told to log in again. A WeChat login starts only
                    // when loginState returns 1.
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

                @Override
                public void onFailure(Call<MyTeamModel> call, Throwable t) {
                }
            });


            RetrofitUtils.getService().findFansTeamList(page, 20).enqueue(new RequestCallBack<FansModel>() {
                @Override
                public void onSuccess(Call<FansModel> call, Response<FansModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // An empty page leaves the adapter's data untouched; only the indicators
                        // are stopped.
                        if (response.body().getData().getRecords().size() > 0) {
                            list = response.body().getData().getRecords();
                            if (isRefresh) {
                                mAdapter.setNewData(list);
                            } else {
                                mAdapter.addData(list);
                            }
                        } else {
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    } else {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            });

        }
    }

    //搜索下级
    public void search(View view) {
        if (NetUtil.detectAvailable(context)) {

            // Sends page 0 and size 20 as a single request. Load-more still pages the unfiltered
            // list, and a refresh brings it back.
            RetrofitUtils.getService().findMeTeamList(binding.usedId.getText().toString(), 0, 20).enqueue(new RequestCallBack<FansModel>() {
                @Override
                public void onSuccess(Call<FansModel> call, Response<FansModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        list.clear();
                        list = response.body().getData().getRecords();
                        mAdapter.setNewData(list);
                    } else {
                        // A non-200 status or null data empties the visible list.
                        mAdapter.setNewData(null);
                    }
                }
            });

        } else {
            // Unlike req_data, search tells the user when there is no connection.
            ToastUtil.toast("请检查网络连接！");
        }
    }




    public void toInvite(View view) {

        // Falls back to an empty string when no Authorization value is stored, which gives an
        // empty tCode.
        String id = (String) SharedInfo.getInstance().getValue("Authorization", "");
        // The stored Authorization value goes in as tCode, along with the platform and the app
        // version from Util.getVersion.
        String url = ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + id + "&type = 1&platform=android&app_Version=" + Util.getVersion();
        WebActivity.callMe(context, url, "");


    }


}
