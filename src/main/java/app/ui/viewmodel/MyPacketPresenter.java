/*
 * Drives the red-packet list screen. It wires pull-to-refresh, load-more, a list with two layouts
 * and a top-bar exchange button, and fills the list from a paged network call. Each response's
 * packets are split by employStatus into usable ones, shown with the first layout, and unavailable
 * ones, shown with the second. After each successful response, the adapter's list holds all usable
 * packets followed by all unavailable ones. unavailablePackets keeps that unavailable tail so a
 * load-more can lift it off, append the new usable packets and put the tail back.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.ExchangeActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.MyPacketActivity;
import com.dorvitro.xf.adapter.MultiTypeRVAdapter;
import com.dorvitro.xf.databinding.ActivityMyPacketBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.MyPacketModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyPacketPresenter {
    private ActivityMyPacketBinding binding;
    private Context context;
    private MyPacketActivity activity;
    /**
     * The adapter is built on this list, and loadData keeps filling this same object. After each
     * successful load it holds the usable packets, then the unavailable ones.
     */
    private List<MyPacketModel.DataBean.ListBean> availablePackets = new ArrayList<>();
    /**
     * Holds the unavailable packets from every page loaded since the last refresh, in page order.
     * Its first entry carries status 1 and the rest carry status 0.
     */
    private List<MyPacketModel.DataBean.ListBean> unavailablePackets = new ArrayList<>();

    /**
     * The activity is kept so that tapping a usable packet can close it.
     */
    public MyPacketPresenter(ActivityMyPacketBinding binding, Context context, MyPacketActivity activity) {
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        initView();
    }

    private MultiTypeRVAdapter<MyPacketModel.DataBean.ListBean> packetAdapter;
    /**
     * Holds the last page asked for. loadData moves it before sending and steps it back when a
     * load-more fails.
     */
    private int pageNum = 1;

    private void initView() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> MyPacketPresenter.this.refresh(refreshLayout));
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        // A 10 ms finish duration closes the footer almost at once after loading ends.
        classicsFooter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false);
                // finishLoadMore(100) closes the footer after 100 ms, whether or not the request
                // has answered.
                refreshLayout.finishLoadMore(100);
            }
        });
        (packetAdapter = new MultiTypeRVAdapter<MyPacketModel.DataBean.ListBean>(availablePackets) {
            @Override
            public void onInitialize() {
                // Type 1 marks a usable packet and type 2 an unavailable one. loadData sets each
                // packet's item type before it reaches the adapter.
                addItemType(1, R.layout.my_package_item);
                addItemType(2, R.layout.my_package_item2);
            }

            @Override
            public void convertItem(BaseViewHolder helper, MyPacketModel.DataBean.ListBean item) {
                switch (helper.getItemViewType()) {
                    case 1:
                        // Only usable rows register a click on their layout view, and the
                        // child-click listener below handles it.
                        helper.addOnClickListener(R.id.layout);
                        break;
                    case 2:
                        // loadData gives status 1 only to the first unavailable packet, so
                        // layout11 is toggled differently on that row than on the rows after it.
                        if (item.getStatus() == 1) {
                            helper.setGone(R.id.layout11, true);
                        } else {
                            helper.setGone(R.id.layout11, false);
                        }
                        // employStatus "1" and "2" each pick a button background. Any other value
                        // leaves the button background unchanged.
                        if (StringUtil.isNotNull(item.getEmployStatus())) {
                            if (item.getEmployStatus().equals("1")) {
                                helper.setBackgroundRes(R.id.use_btn, R.mipmap.icon_packet_bt_use_gary);
                            } else if (item.getEmployStatus().equals("2")) {//已失效
                                helper.setBackgroundRes(R.id.use_btn, R.mipmap.icon_packet_bt_lose);
                            }
                        }
                        break;
                }
                TextView textView = helper.getView(R.id.text_title);
                // redType 0, 1 and 2 choose the title: duck-coin packet, normal packet and
                // password packet. Any other value leaves the view's text unchanged.
                if (item.getRedType() == 0) {
                    textView.setText("鸭币红包");
                } else if (item.getRedType() == 1) {
                    textView.setText("普通红包");
                } else if (item.getRedType() == 2) {
                    textView.setText("口令红包");
                }

                helper.setText(R.id.red_pack_amount_tv, item.getRedMoney());
                // Shows the validity period as the creation date, a dash, and the expiry date.
                helper.setText(androidx.media.R.id.time, "使用期限：" + item.getCreateTimeDate() + "-" + item.getInvalidTimeDate());
                helper.setText(androidx.media.R.id.text, item.getUsedMsg());
            }

        }).setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a usable packet's layout closes this activity and asks the main screen
                // to select tab 1. Other child views are ignored.
                switch (view.getId()) {
                    case R.id.layout:
                        activity.finish();
                        Main2Activity.selectTab(1);
                        break;
                    default:
                        break;
                }
            }
        });
        RecyclerView recyclerView = binding.packetRec;
        if (recyclerView != null) {
            //创建默认的线性LayoutManager
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            binding.packetRec.setLayoutManager(mLayoutManager);
            //设置Adapter
            binding.packetRec.setAdapter(packetAdapter);
        }

        binding.topBar.rightBtn.rightText.setText("兑换红包");
        binding.topBar.rightBtn.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isFastClick check stops quick repeated taps from opening the exchange screen
                // more than once.
                if (!Util.isFastClick()) {
                    ExchangeActivity.start(context);
                }
            }
        });
    }


    /**
     * Sets pageNum to 1 and reloads, then closes the header after 100 ms whether or not the answer
     * has arrived.
     */
    private void refresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData(true);
        refreshLayout.finishRefresh(100);
    }

    /**
     * For a refresh, the list is rebuilt from page 1. For a load-more, the next page is merged
     * into the list. On a failed load-more, pageNum is stepped back.
     */
    public void loadData(final boolean isRefresh) {
        if (NetUtil.detectAvailable(context)) {
            if (isRefresh) {
                pageNum = 1;
            } else {
                // pageNum is increased before the request is sent. If the request fails, it is
                // stepped back so the next load-more asks for the same page again.
                pageNum++;
            }
            // The page size, 20, is sent first and the page number second.
            RetrofitUtils.getService().getMyPacket(20, pageNum).enqueue(new RequestCallBack<MyPacketModel>() {
                @Override
                public void onSuccess(Call<MyPacketModel> call, Response<MyPacketModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // Any successful answer hides the empty-state layout, even if the page has
                        // no packets.
                        binding.noDataLayout.setVisibility(View.GONE);
                        if (isRefresh) {
                            // Both lists are cleared before the split, so rows from earlier pages
                            // drop out on a refresh.
                            availablePackets.clear();
                            unavailablePackets.clear();
                            for (int i = 0; i < response.body().getData().getList().size(); i++) {
                                // Only employStatus "0" counts as usable; null or any other value
                                // is treated as unavailable.
                                if ("0".equals(response.body().getData().getList().get(i).getEmployStatus())) {
                                    response.body().getData().getList().get(i).setItemType(1);
                                    MyPacketModel.DataBean.ListBean availableModel = new MyPacketModel.DataBean.ListBean(1);
                                    availablePackets.add(response.body().getData().getList().get(i));
                                } else {
                                    response.body().getData().getList().get(i).setItemType(2);
                                    MyPacketModel.DataBean.ListBean unAvailableModel = new MyPacketModel.DataBean.ListBean(2);
                                    unavailablePackets.add(response.body().getData().getList().get(i));
                                }
                            }
                            // Re-flagging the whole tail keeps status 1 on the first unavailable
                            // packet alone. For example, [U1, U2, U3] gives 1, 0, 0.
                            for (int i = 0; i < unavailablePackets.size(); i++) {
                                if (i == 0) {
                                    unavailablePackets.get(i).setStatus(1);
                                } else {
                                    unavailablePackets.get(i).setStatus(0);
                                }
                            }
                            // availablePackets, the adapter's own list, becomes the combined
                            // list: the usable packets, then the unavailable ones.
                            availablePackets.addAll(unavailablePackets);
                            packetAdapter.setNewData(availablePackets);
                        } else {
                            // The unavailable rows leave the end first, so the page's usable
                            // packets go before them and no row is listed twice.
                            availablePackets.removeAll(unavailablePackets);
                            // Example: after a refresh, the list is [A1, A2, U1] and the
                            // unavailable list is [U1]. A page with A3 and U2 gives [A1, A2] after
                            // removeAll, which matches by equals. Adding A3 gives [A1, A2, A3],
                            // and the unavailable list becomes [U1, U2]. The merged result is [A1,
                            // A2, A3, U1, U2].
                            for (int i = 0; i < response.body().getData().getList().size(); i++) {
                                if ("0".equals(response.body().getData().getList().get(i).getEmployStatus())) {
                                    response.body().getData().getList().get(i).setItemType(1);
                                    MyPacketModel.DataBean.ListBean availableModel = new MyPacketModel.DataBean.ListBean(1);
                                    availablePackets.add(response.body().getData().getList().get(i));
                                } else {
                                    response.body().getData().getList().get(i).setItemType(2);
                                    MyPacketModel.DataBean.ListBean unAvailableModel = new MyPacketModel.DataBean.ListBean(2);
                                    unavailablePackets.add(response.body().getData().getList().get(i));
                                }
                            }
                            for (int i = 0; i < unavailablePackets.size(); i++) {
                                if (i == 0) {
                                    unavailablePackets.get(i).setStatus(1);
                                } else {
                                    unavailablePackets.get(i).setStatus(0);
                                }
                            }
                            availablePackets.addAll(unavailablePackets);
                            packetAdapter.setNewData(availablePackets);
                        }
                    } else {
                        // A bad answer to a refresh shows the empty layout and keeps the current
                        // rows. A bad answer to a load-more undoes its page increment.
                        if (isRefresh) {
                            //展示空布局
                            binding.noDataLayout.setVisibility(View.VISIBLE);
                        } else {
                            pageNum--;
                        }
                    }
                }

                @Override
                public void onFailure(Call<MyPacketModel> call, Throwable t) {
                    // A network failure on a load-more undoes its page increment. A failed refresh
                    // leaves the empty layout unchanged.
                    if (!isRefresh) {
                        pageNum--;
                    }
                }
            });
        } else {
            // Without a network, only a message is shown. pageNum stays unchanged because it moves
            // only after this check.
            ToastUtil.toast("请检查网络连接！");
        }
    }
}
