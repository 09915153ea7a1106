/*
 * Shows one venue page, whose kind comes from the "type" intent extra and is sent with every page
 * request. onCreate wires the header taps and the two-column grid, then loadData(true) fetches
 * page 1. After that, the adapter's load-more callback calls loadData(false) for each next page. A
 * successful first page also fills the header through showHead, which stores tipJumpUrl and banner
 * for the tap handlers to read. page holds the last page that arrived, so a failed request never
 * moves it on.
 */
package com.dorvitro.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvitro.xf.R;
import com.dorvitro.xf.adapter.VenueAdapter;
import com.dorvitro.xf.databinding.ActivityMeetingBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.BannerJumpUtil;
import com.dorvitro.xf.utils.GlideUtil;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.FreeBannerModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.VenueModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.AdapterViews;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Venue page: a Vipshop venue, or the PDD one when the intent's "type" extra is "pdd" (routers' jump
 * type 25). Shows the venue banner, its tip (tapping opens the tip page), a two-column grid of its goods
 * paged with load more, and for Vipshop the button that opens the Vipshop app.
 */
public class MeetingActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {
    private static final int PAGE_SIZE = 20;
    private static final String VIPSHOP_PACKAGE = "com.achievo.vipshop";

    private ActivityMeetingBinding binding;
    private VenueAdapter adapter;
    private String type;
    /**
     * Last page number loaded; it starts at 0 and is set only in onSuccess, so a failed load-more
     * asks for the same number again.
     */
    private int page;
    /**
     * tipJumpUrl and banner stay null until the first page arrives, which is why both tap handlers
     * check them before acting.
     */
    private String tipJumpUrl;
    private FreeBannerModel.DataBean.BannerListBean banner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_meeting);
        String extra = getIntent().getStringExtra("type");
        // A null or empty extra both fall back to "wph"; any other value passes through unchanged,
        // so only exactly "pdd" hides the app button below.
        type = TextUtils.isEmpty(extra) ? "wph" : extra;
        binding.backIcon.setOnClickListener(v -> finish());
        binding.llToApp.setVisibility("pdd".equals(type) ? View.GONE : View.VISIBLE);
        binding.toWphText.setOnClickListener(v -> openVipshop());
        binding.ruleText.setOnClickListener(v -> {
            // The tap is ignored while no tip link has arrived or the server sent an empty one;
            // otherwise Util.parameter() is appended to the link.
            if (!Util.isFastClick() && !TextUtils.isEmpty(tipJumpUrl)) {
                WebActivity.start(this, tipJumpUrl + Util.parameter(), "");
            }
        });
        binding.imgTop.setOnClickListener(v -> {
            if (!Util.isFastClick() && banner != null) {
                BannerJumpUtil.jump(banner, this);
            }
        });

        adapter = new VenueAdapter(new ArrayList<>());
        adapter.setLoadMoreView(AdapterViews.loadMoreView());
        adapter.setOnLoadMoreListener(this, binding.recGood);
        adapter.setOnItemClickListener(this);
        binding.recGood.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recGood.setAdapter(adapter);
        loadData(true);
    }

    @Override
    public void onLoadMoreRequested() {
        loadData(false);
    }

    /** Loads the first page again (refresh) or the next one; a short page ends the list. */
    public void loadData(boolean refresh) {
        if (!NetUtil.detectAvailable(this)) {
            ToastUtil.toast("请检查网络连接！");
            // Failing the load-more state here also covers a refresh, so the footer offers a retry
            // instead of staying in its loading state.
            adapter.loadMoreFail();
            return;
        }
        // Example: after pages 1 and 2 have loaded, page is 2 and load more asks for 3; a refresh
        // always asks for 1, and on success it resets page to 1.
        int asked = refresh ? 1 : page + 1;
        RetrofitUtils.getService().getVenue(type, asked, PAGE_SIZE).enqueue(new RequestCallBack<VenueModel>() {
            @Override
            public void onFailure(Call<VenueModel> call, Throwable t) {
                super.onFailure(call, t);
                adapter.loadMoreFail();
            }

            @Override
            public void onFailed(Call<VenueModel> call, Response<VenueModel> response) {
                super.onFailed(call, response);
                adapter.loadMoreFail();
            }

            @Override
            public void onSuccess(Call<VenueModel> call, Response<VenueModel> response) {
                VenueModel model = response.body();
                // A status other than 200, or a missing data object, is treated like a network
                // failure: the footer fails and page is not advanced.
                if (model.status != 200 || model.data == null) {
                    adapter.loadMoreFail();
                    return;
                }
                // page moves only after the checks above pass, so it always names a page whose
                // rows are in the adapter.
                page = asked;
                if (refresh) {
                    showHead(model.data);
                }
                List<NewCommoDetailModel.DataBeanX.DataBean> goods = model.data.goodsList;
                // A missing goods list counts as empty, which then ends the list below because 0
                // is less than PAGE_SIZE.
                if (goods == null) {
                    goods = new ArrayList<>();
                }
                if (refresh) {
                    // A refresh replaces every row; a next page is appended after the rows already
                    // shown.
                    adapter.setNewData(goods);
                } else {
                    adapter.addData(goods);
                }
                // A short page ends paging: 13 rows calls loadMoreEnd, while exactly 20 keeps it
                // open, and a following page of 0 rows then ends it.
                if (goods.size() < PAGE_SIZE) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }
        });
    }

    private void showHead(VenueModel.Venue venue) {
        tipJumpUrl = venue.tipJumpUrl;
        binding.ruleText.setText(venue.tooltip);
        binding.ruleText.setVisibility(TextUtils.isEmpty(venue.tooltip) ? View.GONE : View.VISIBLE);
        List<FreeBannerModel.DataBean.BannerListBean> banners = venue.activityBannerList;
        // Only the first banner of the list is shown and tapped; any others are ignored.
        banner = banners == null || banners.isEmpty() ? null : banners.get(0);
        if (banner == null) {
            binding.imgTop.setVisibility(View.GONE);
        } else {
            binding.imgTop.setVisibility(View.VISIBLE);
            GlideUtil.loadWithActivity(this, banner.getMainPictureUrl(), binding.imgTop);
        }
    }

    /** Opens the Vipshop app where it is installed. */
    private void openVipshop() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(VIPSHOP_PACKAGE);
        // Both checks must pass, since the launch intent can be null even when a package lookup
        // finds the app.
        if (Util.checkApkExist(this, VIPSHOP_PACKAGE) && intent != null) {
            startActivity(intent);
        } else {
            ToastUtil.toast("请先安装唯品会");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!Util.isFastClick()) {
            // position indexes the adapter's data list, and each row is a goods bean; it is passed
            // on with its item id and 25.
            NewCommoDetailModel.DataBeanX.DataBean item = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
            CommoDetailActivity.launchWithDetail(this, item, item.getItemId(), 25);
        }
    }
}
