/*
 * Drives a red-packet list screen through ActivityMyPacketBinding. The constructor runs init,
 * which wires pull-to-refresh and load-more, builds a two-type adapter over the shared data list,
 * and hooks the header's right text button. packetList fetches pages of 20 rows through
 * RetrofitUtils and sorts each row by its employStatus: "0" rows become item type 1 and go in
 * data, and all others become type 2 and gather in data2. data2 is appended after the type-1 rows
 * on every page, so type-2 rows stay at the end, and only the first of them is flagged to show
 * layout11.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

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

public class MyPacketCtrl {

    private Context context;
    private ActivityMyPacketBinding binding;
    /**
     * Rows the adapter shows; its last data2.size() entries are always the type-2 rows, which
     * load-more relies on when it cuts them off.
     */
    private List<MyPacketModel.DataBean.ListBean> data=new ArrayList<>();
    /**
     * Every type-2 row received since the last refresh, kept across pages so the block can be
     * re-appended after each page's new type-1 rows.
     */
    private List<MyPacketModel.DataBean.ListBean> data2=new ArrayList<>();
    private MultiTypeRVAdapter<MyPacketModel.DataBean.ListBean> adapter;
    /**
     * Page last requested: packetList sets it to 1 on refresh and adds one before each load-more
     * request.
     */
    private int pageNum=1;

    private MyPacketActivity activity;

    public MyPacketCtrl(ActivityMyPacketBinding binding, Context context, MyPacketActivity activity) {
        this.binding=binding;
        this.context=context;
        this.activity=activity;
        init();
    }

    private void init() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh restarts at page 1; the header is told to finish after 100 ms without
        // waiting for the response.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum=1;
            packetList(true);
            refreshLayout.finishRefresh(100);
        });
        ClassicsFooter classicsHeader=new ClassicsFooter(context);
        classicsHeader.setFinishDuration(10);// 数据刷新完成后的停留时间--- 10ms
        binding.refreshLayout.setRefreshFooter(classicsHeader);
        // Load-more asks for the next page; like refresh, the footer finishes on a fixed 100 ms
        // delay, not on the request's result.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                packetList(false);
                refreshLayout.finishLoadMore(100);
            }
        });

        // The adapter is built over the same data list that packetList fills, so setNewData(data)
        // hands it back the same list.
        adapter=new MultiTypeRVAdapter<MyPacketModel.DataBean.ListBean>(data) {
            @Override
            public void addMultiType() {
                // Type 1 matches rows with employStatus "0" and type 2 all others, as set by
                // setItemType in packetList.
                addItemType(1, R.layout.my_package_item);
                addItemType(2, R.layout.my_package_item2);
            }

            @Override
            public void setData(BaseViewHolder helper, MyPacketModel.DataBean.ListBean item) {
                switch (helper.getItemViewType()) {
                    case 1:
                        // Only type-1 rows register a child click on R.id.layout, handled by the
                        // listener set below.
                        helper.addOnClickListener(R.id.layout);
                        break;
                    case 2:
                        // In BaseViewHolder, setGone with true makes the view visible, so layout11
                        // shows only on the row whose status is 1, the first type-2 row.
                        if (item.getStatus()==1){
                            helper.setGone(R.id.layout11,true);
                        }else {
                            helper.setGone(R.id.layout11,false);
                        }
                        // employStatus "1" and "2" pick different button backgrounds; any other
                        // non-empty value sets no background here.
                        if (StringUtil.isNotNull(item.getEmployStatus())){
                            if (item.getEmployStatus().equals("1")) {
                                helper.setBackgroundRes(R.id.use_btn, R.mipmap.icon_packet_bt_use_gary);
                            }else if (item.getEmployStatus().equals("2")){
                                helper.setBackgroundRes(R.id.use_btn, R.mipmap.icon_packet_bt_lose);
                            }
                        }

                        break;
                }
                // Shared by both types: redType 0, 1 or 2 picks the title, and any other value
                // sets no title text.
                TextView textView = helper.getView(R.id.text_title);
                if (item.getRedType() == 0) {
                    textView.setText("鸭币红包");
                } else if (item.getRedType() == 1) {
                    textView.setText("普通红包");
                } else if (item.getRedType() == 2) {
                    textView.setText("口令红包");
                }
                helper.setText(R.id.red_pack_amount_tv, item.getRedMoney());
                helper.setText(R.id.time, "使用期限：" + item.getCreateTimeDate() + "-" + item.getInvalidTimeDate());
                helper.setText(R.id.text, item.getUsedMsg());
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping R.id.layout on a type-1 row finishes this activity and calls
                // Main2Activity.setCheck(1).
                switch (view.getId()) {
                    case R.id.layout:
                        activity.finish();
                        Main2Activity.setCheck(1);
                        break;
                }
            }
        });
        if (binding.packetRec!=null){
            binding.packetRec.setLayoutManager(new LinearLayoutManager(context));
            binding.packetRec.setAdapter(adapter);
        }
        binding.include.rightBtnId.rightText.setText("兑换红包");
        ((TextView)binding.include.rightBtnId.rightText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ExchangeActivity.callMe runs only when Util.isFastClick returns false.
                if (!Util.isFastClick())
                {
                    ExchangeActivity.callMe(context);
                }
            }
        });

    }

    /**
     * With no network only a toast is shown and pageNum is left as is; otherwise pageNum is reset
     * or advanced before the request is sent.
     */
    public void packetList(boolean isRefresh) {
        if(NetUtil.detectAvailable(context)){
            if (isRefresh){
                pageNum=1;
            }else {
                pageNum=pageNum+1;
            }
            RetrofitUtils.getService().getMyPacket(20,pageNum).enqueue(new RequestCallBack<MyPacketModel>() {
                @Override
                public void onSuccess(Call<MyPacketModel> call, Response<MyPacketModel> response) {
                    // Rows are handled only for status 200 with non-null data.
                    if (response.body().getStatus()==200&&response.body().getData()!=null){
                        binding.noDataLayout.setVisibility(View.GONE);
                        if (isRefresh){
                            // Refresh drops both lists, so the rebuilt list holds only this page.
                            data.clear();
                            data2.clear();
                            for (int i=0;i<response.body().getData().getList().size();i++){

                                // Example: a page with A "0", B "1", C "0" gives data [A, C] and
                                // data2 [B], then data [A, C, B] with B's status set to 1.
                                if (response.body().getData().getList().get(i).getEmployStatus().equals("0")){
                                    response.body().getData().getList().get(i).setItemType(1);
                                    MyPacketModel.DataBean.ListBean info=new MyPacketModel.DataBean.ListBean(1);
                                    data.add(response.body().getData().getList().get(i));
                                }else {
                                    response.body().getData().getList().get(i).setItemType(2);
                                    MyPacketModel.DataBean.ListBean info=new MyPacketModel.DataBean.ListBean(2);
                                    data2.add(response.body().getData().getList().get(i));
                                }
                            }

                            // Only index 0 of data2 gets status 1, so layout11 appears once, at
                            // the top of the type-2 block.
                            for (int i=0;i<data2.size();i++){
                                if (i==0){
                                    data2.get(i).setStatus(1);
                                }else {
                                    data2.get(i).setStatus(0);
                                }

                            }
                            data.addAll(data2);
                            adapter.setNewData(data);

                        }else {
                            // Removes the old type-2 tail: continuing the example, data [A, C, B]
                            // with data2 [B] becomes [A, C].
                            data.subList(data.size()-data2.size(),data.size()).clear();
                            // A next page with D "2" and E "0" gives data [A, C, E] and data2 [B,
                            // D], so after the merge data is [A, C, E, B, D] with only B flagged.
                            for (int i=0;i<response.body().getData().getList().size();i++){

                                if (response.body().getData().getList().get(i).getEmployStatus().equals("0")){
                                    response.body().getData().getList().get(i).setItemType(1);
                                    MyPacketModel.DataBean.ListBean info=new MyPacketModel.DataBean.ListBean(1);
                                    data.add(response.body().getData().getList().get(i));
                                }else {
                                    response.body().getData().getList().get(i).setItemType(2);
                                    MyPacketModel.DataBean.ListBean info=new MyPacketModel.DataBean.ListBean(2);
                                    data2.add(response.body().getData().getList().get(i));
                                }
                            }

                            // Status is set again over the whole data2 block on each page, so
                            // index 0 stays the only flagged row as pages add more.
                            for (int i=0;i<data2.size();i++){
                                if (i==0){
                                    data2.get(i).setStatus(1);
                                }else {
                                    data2.get(i).setStatus(0);
                                }

                            }
                            data.addAll(data2);
                            // On load more, the earlier type-2 rows are taken off the end of data
                            // before merging, so each row appears once.
                            adapter.setNewData(data);

                        }
                    }else {
                        // An empty or non-200 response shows the no-data layout only on refresh;
                        // on load-more the current rows stay on screen.
                        if (isRefresh){
                            binding.noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // A failed request leaves the list and the no-data layout as they are.
                @Override
                public void onFailure(Call<MyPacketModel> call, Throwable e) {

                }
            });
        }else {
            ToastUtil.toast("请检查网络连接！");
        }

    }
}
