/*
 * Drives the fans screen. It wires a pull-to-refresh layout, a vertical list and a search box on
 * the bound views, then fills them from network calls. Refresh and load-more both go through
 * loadData, which fetches a team summary and one 20-row page of fan records at pageNum, and then
 * either replaces or appends the adapter rows. Searching replaces the rows with the matches for
 * the typed text, and openWebPage opens a web page that carries the stored token. The listeners
 * and callbacks share records and pageNum, and a failed load-more steps pageNum back.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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

public class MyFansPresenter {

    private ActivityMyFunsBinding binding;
    private Context context;
    /**
     * The adapter is built over this list. Refresh, page loads and search later point it at other
     * lists, so after that it is not necessarily the list the adapter shows.
     */
    private List<FansModel.DataBean.RecordsBean> records = new ArrayList<>();
    /**
     * Set only by a successful summary response. For example, 12 fans and a total of 30.5 give
     * 我的团队12人共贡献30.5元.
     */
    public ObservableField<String> teamSummary = new ObservableField<>();//team总和信息
    public ObservableField<String> userNameText = new ObservableField<>();
    public ObservableField<String> phoneText = new ObservableField<>();
    public ObservableField<String> joinTimeText = new ObservableField<>();
    public ObservableField<String> inviteCodeText = new ObservableField<>();
    public ObservableField<String> levelText = new ObservableField<>();
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(true);
    private CommonRVAdapter<FansModel.DataBean.RecordsBean> recordsAdapter;

    /**
     * initView runs here, so the listeners and adapter exist as soon as the presenter does.
     * pageNum is declared below, but it is already 1 because field initializers run before the
     * constructor body.
     */
    public MyFansPresenter(ActivityMyFunsBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        initView();
    }

    private int pageNum = 1;

    public void initView() {
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // records gets a fresh list before the request is made; the adapter keeps its
                // rows until the refresh result arrives.
                records = new ArrayList<>();
                pageNum = 1;
                loadData(true);
                // finishRefresh(200) closes the header after 200 ms whatever the response. The
                // list callback closes it again when the answer arrives.
                refreshLayout.finishRefresh(200);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is increased before the request is sent, and it is rolled back if
                // the request fails.
                pageNum++;
                loadData(false);
                refreshLayout.finishLoadMore(200);
            }
        });
        // Each row shows the fan's user name and total commission with a yuan suffix, so 8.5 is
        // shown as 8.5元.
        recordsAdapter = new CommonRVAdapter<FansModel.DataBean.RecordsBean>(R.layout.team_rec_item, records) {
            @Override
            public void convertItem(BaseViewHolder helper, FansModel.DataBean.RecordsBean item) {
                helper.setText(R.id.name, item.getUserName());
                helper.setText(R.id.money, item.getTotalComm() + "元");
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Turning off nested scrolling keeps the list from taking part in nested scrolling with
        // its parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setAdapter(recordsAdapter);
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key on the keyboard.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    Util.hideKeyboard(binding.searchEdit);
                    searchTeam(v);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * isRefresh decides whether the list page replaces or appends the adapter rows, and whether a
     * failure steps pageNum back. The summary request and the list request are sent together and
     * may answer in either order.
     */
    public void loadData(boolean isRefresh) {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getFindMeTeame().enqueue(new RequestCallBack<MyTeamModel>() {
                @Override
                public void onSuccess(Call<MyTeamModel> call, Response<MyTeamModel> response) {
                    // The summary text changes only on status 200 with data. Any other answer
                    // leaves the previous text in place.
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            teamSummary.set("我的团队" + response.body().getData().getFansNum() + "人共贡献" + response.body().getData().getTotalComm() + "元");
                        }
                    }
                    // Status 505 or 301 is treated as an expired login. Every stored login key is
                    // removed and the user is told to log in again.
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        //登录方式 1. 微信
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(110);
                        }
                    }
                }

                @Override
                public void onFailure(Call<MyTeamModel> call, Throwable t) {

                }
            });
            // Asks for page pageNum with 20 rows. For a refresh, pageNum has just been set to 1.
            RetrofitUtils.getService().findFansTeamList(pageNum, 20).enqueue(new RequestCallBack<FansModel>() {
                @Override
                public void onSuccess(Call<FansModel> call, Response<FansModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // An empty page leaves the rows unchanged. For a load-more it also leaves
                        // pageNum advanced, so the next load-more asks for the page after it.
                        if (response.body().getData().getRecords().size() > 0) {
                            // records now points at this page alone. addData appends those rows
                            // after the rows already shown.
                            records = response.body().getData().getRecords();
                            if (isRefresh) {
                                recordsAdapter.setNewData(records);
                            } else {
                                recordsAdapter.addData(records);
                            }
                        } else {
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    } else {
                        // A status other than 200, or missing data, undoes the load-more
                        // increment. For example, a failed request for page 3 sets pageNum back to
                        // 2, so the next pull asks for page 3 again.
                        if (!isRefresh) {
                            pageNum--;
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                }

                @Override
                public void onFailure(Call<FansModel> call, Throwable t) {
                    // The base callback's failure handling runs first, then a load-more undoes its
                    // page increment.
                    super.onFailure(call, t);
                    if (!isRefresh) {
                        pageNum--;
                    }
                }
            });
        } else if (!isRefresh) {
            pageNum--;
        }
    }


    /**
     * Called from the keyboard search action, or as a view click handler. The search-box text is
     * sent as the query for page 0 with 20 rows. pageNum is not reset, so a later load-more
     * continues from the page it had reached and appends after the search rows.
     */
    public void searchTeam(View view) {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().findMeTeamList(binding.searchEdit.getText().toString(), 0, 20).enqueue(new RequestCallBack<FansModel>() {
                @Override
                public void onSuccess(Call<FansModel> call, Response<FansModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // clear() empties whichever list records points to at that moment, before
                        // records is pointed at the search result.
                        records.clear();
                        records = response.body().getData().getRecords();
                        recordsAdapter.setNewData(records);
                    } else {
                        // When the search result is not usable, setNewData is passed null, which sets
                        // the adapter to an empty list.
                        recordsAdapter.setNewData(null);
                    }
                }
            });
        } else {
            // Without a network, search only shows a message to check the connection.
            ToastUtil.toast("请检查网络连接！");
        }
    }

    public void openWebPage(View view) {
        // If no token is stored, the empty default is used, so the URL carries an empty tCode.
        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
        // The page URL carries the token as tCode, plus the platform and the app version.
        WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + token + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
    }
}
