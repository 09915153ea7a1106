/*
 * Shows team orders for one tkStatus value, fixed at construction, as a paged list with
 * pull-to-refresh and load-more. offset is the only paging state: a refresh clears the list and
 * sets offset to 0, load-more advances it by the page size of 20 before requesting, and a failed
 * or skipped request steps it back. loadOrders asks for 20 orders starting at offset and appends
 * successful results to the list the adapter reads by reference. Construction only wires the
 * views; the first page arrives when loadOrders is called or a refresh fires.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.TeamOrderFragmentBinding;
import com.dorvitro.xf.databinding.TeamOrderRecBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.TeamOrderModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TeamOrderCtrl {

    private String tkStatus;
    private List<TeamOrderModel.DataBean> orders =new ArrayList<>();
    private Context context;
    private TeamOrderFragmentBinding binding;
    private BindAdapter orderAdapter;
    /**
     * Start index of the page being requested. It is always a multiple of 20, because it only
     * changes in steps of 20 from 0 and never drops below 0.
     */
    private int offset =0;

    public TeamOrderCtrl(TeamOrderFragmentBinding binding, Context context,String tkStatus) {
        this.binding = binding;
        this.context=context;
        this.tkStatus=tkStatus;
        initViews();
    }

    private void initViews() {
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared and notified before offset is reset, so stale rows disappear
                // at once. finishRefresh(100) ends the spinner after 100 ms without waiting for
                // the reply, and the success callback finishes it again.
                orders.clear();
                orderAdapter.notifyDataSetChanged();
                offset=0;
                loadOrders();
                refreshlayout.finishRefresh(100);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with 40 orders shown, offset is 20; load-more sets it to 40 and
                // requests orders 40 to 59 to append.
                offset = 20 + offset;
                loadOrders();
                refreshlayout.finishLoadMore(100);

            }
        });
        orderAdapter=new BindAdapter(context);
        orderAdapter.setOrders(orders);
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);    //设置 recyclerview 布局方式为竖直布局
        binding.lifeRec.setAdapter(orderAdapter);

    }

    public void loadOrders(){
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().myTeamOrders(tkStatus,offset,20).enqueue(new RequestCallBack<TeamOrderModel>() {
                @Override
                public void onFailure(Call<TeamOrderModel> call, Throwable t) {
                    super.onFailure(call, t);
                    // Rolls offset back one page so the next load-more asks for the same page
                    // again. The guard keeps it from going below 0: a failed first page leaves it
                    // at 0, while a failed request at 60 returns it to 40.
                    if (offset > 0) {
                        offset -= 20;
                    }
                }

                @Override
                public void onSuccess(Call<TeamOrderModel> call, Response<TeamOrderModel> response) {
                    // On status 200 the page is appended and both indicators are stopped. Status
                    // 201 only stops the indicators without adding rows, and any other status
                    // leaves the list and offset unchanged.
                    if (response.body().getStatus()==200&&response.body().getData()!=null) {

                        if (response.body().getData()!=null) {
                            orders.addAll(response.body().getData());

                        }
                       orderAdapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();

                    }else if (response.body().getStatus()==201){
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();

                    }

                }
            });
        } else {
            // With no network, the offset already advanced by load-more is rolled back the same
            // way as on failure before the toast is shown.
            if (offset > 0) {
                offset -= 20;
            }
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Adapter drawing one row per team order from the list shared by reference through setOrders.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.TeamOrderViewHolder> {
        public  List<TeamOrderModel.DataBean> orders =new ArrayList<>();
        private Context context;
        private ItemClickListener itemClickListener;

        public BindAdapter(Context context) {
            this.context = context;
        }

        public class TeamOrderViewHolder extends RecyclerView.ViewHolder {

            public TeamOrderRecBinding binding;

            public TeamOrderViewHolder(TeamOrderRecBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(TeamOrderModel.DataBean obj) {
                // data binding variable id of the item
                binding.setVariable(3, obj);
            }

        }

        @Override
        public void onBindViewHolder(final BindAdapter.TeamOrderViewHolder holder, final int position) {
            //调用 TeamOrderViewHolder.bind()
            // 为对象赋值
            holder.bind(orders.get(position));
            Glide.with(context).load(orders.get(position).getItemPicUrl()).into(holder.binding.recImg);
            holder.binding.recTime.setText("订单编号："+orders.get(position).getOrderId());
            holder.binding.recSs.setText("下单时间："+ NumFormat.longToString(orders.get(position).getOrderCreateTime()));
            // The rebate amount goes through NumFormat.getNum, and the creation time above goes
            // through NumFormat.longToString before display.
            holder.binding.price.setText(NumFormat.getNum(orders.get(position).getFanliMoney()));
            holder.binding.funsTypeTv.setText(orders.get(position).getType());
            Drawable drawable=null;
            String tag=null;
            // Order types C and B get a two-character platform label, a space and that platform's
            // icon. Type J and any other type leave drawable null and fall through to the plain
            // title.
            if (orders.get(position).getOrderType().equals("C")){
                tag="淘宝 "+orders.get(position).getItemTitle();
                drawable=context.getResources().getDrawable(R.mipmap.icon_tb);
            }else if (orders.get(position).getOrderType().equals("B")){
                tag="天猫 "+orders.get(position).getItemTitle();
                drawable=context.getResources().getDrawable(R.mipmap.icon_tm);
            }else if (orders.get(position).getOrderType().equals("J")){
                // no icon for this order type
            }
            if (drawable != null) {
                SpannableString stringSpan = new SpannableString(tag);
                // The icon is drawn at its intrinsic size with its top edge starting 3 pixels
                // down. The ImageSpan covers characters 0 to 2, replacing the two-character label
                // with the icon and leaving the space between icon and title.
                drawable.setBounds(0, 3, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                stringSpan.setSpan(new ImageSpan(drawable,ImageSpan.ALIGN_BASELINE), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.text.setText(stringSpan);
            } else {
                holder.binding.text.setText(orders.get(position).getItemTitle());
            }
            holder.binding.copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the order number through Util.copy, using the clicked view's context.
                    Util.copy(v.getContext(),orders.get(position).getOrderId());
                }
            });

        }

        @Override
        public int getItemCount() {
            return orders.size();
        }


        @Override
        public BindAdapter.TeamOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //通过 DataBindingUtil 动态填充视图
            TeamOrderRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.team_order_rec, parent, false);
            return new TeamOrderViewHolder(binding);

        }

        public interface ItemClickListener {        //创建点击事件接口。在adapter中设置各个view的监听
            void onItemClick(View view, int position);
        }

        public void setItemClickListener(ItemClickListener ItemClickListener){
            this.itemClickListener=ItemClickListener;
        }

        public void setOrders(List<TeamOrderModel.DataBean> orders) {
            this.orders = orders;
        }


    }

}
