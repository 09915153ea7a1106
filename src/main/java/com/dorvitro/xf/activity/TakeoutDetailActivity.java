/*
 * Shows one take-out platform's reward page and lets the user open its links, copy its share code,
 * open its mini program and claim the order reward. onCreate fixes the partition, wires every
 * click, then loadDetail fetches the page. show stores the result in detail, fills the views and
 * builds a HungryAdapter whose listener calls takeReward, which reloads the page on success. The
 * click handlers read detail at tap time, so taps before the first successful load do nothing.
 */
package com.dorvitro.xf.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvitro.xf.R;
import com.dorvitro.xf.adapter.HungryAdapter;
import com.dorvitro.xf.databinding.ActivityTakeoutDetailBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.BannerJumpUtil;
import com.dorvitro.xf.utils.GlideUtil;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.TakeRewardModel;
import com.dorvitro.xf.viewModel.TakeoutDetailModel;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Take-out red-packet page of one platform, the intent's "partition": "elm" Ele.me (push 4011) or "mt"
 * Meituan (push 4012). Shows the platform's pictures, its tip, the five-order progress toward the
 * reward (HungryAdapter; the last step claims it), the red-packet and order links, the share code to
 * copy and the WeChat mini program; Meituan adds a floating entry that can be closed.
 */
public class TakeoutDetailActivity extends BaseActivity {
    private ActivityTakeoutDetailBinding binding;
    private String partition;
    /**
     * Null until the first successful load; each later load replaces it, and every click handler
     * reads it when tapped.
     */
    private TakeoutDetailModel.TakeoutDetail detail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_takeout_detail);
        partition = getIntent().getStringExtra("partition");
        // Any partition other than "mt", null included, becomes "elm", so the title, the floating
        // entry and both requests only ever see these two values.
        if (!"mt".equals(partition)) {
            partition = "elm";
        }
        binding.executePendingBindings();
        binding.titleBar.title.setText("elm".equals(partition) ? "饿了么红包" : "美团红包");
        binding.titleBar.leftBtn.leftImage.setOnClickListener(v -> finish());
        // The floating entry appears only for "mt"; closing it just hides it while this screen
        // lives, and it shows again on the next visit.
        binding.llMtSuspension.setVisibility("mt".equals(partition) ? View.VISIBLE : View.GONE);
        binding.imgSuspensionClose.setOnClickListener(v -> binding.llMtSuspension.setVisibility(View.GONE));
        // Five columns, one cell per order step of the progress row.
        binding.rvSignPlan.setLayoutManager(new GridLayoutManager(this, 5));
        // A null detail passes null, which openLink ignores, so an early tap opens nothing.
        binding.packetLl.setOnClickListener(v -> openLink(detail == null ? null : detail.clickUrl));
        binding.llOrder.setOnClickListener(v -> openLink(detail == null ? null : detail.shortUrl));
        binding.imgCopy.setOnClickListener(v -> {
            if (detail != null && !TextUtils.isEmpty(detail.tkl)) {
                Util.copy(this, detail.tkl);
            }
        });
        binding.imgMini.setOnClickListener(v -> {
            if (!Util.isFastClick() && detail != null) {
                BannerJumpUtil.jumpMini(detail.wxMiniProgramId, detail.wxMiniProgramPath);
            }
        });
        loadDetail();
    }

    public void loadDetail() {
        if (!NetUtil.detectAvailable(this)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        RetrofitUtils.getService().getTakeawayDetail(partition).enqueue(new RequestCallBack<TakeoutDetailModel>() {
            @Override
            public void onSuccess(Call<TakeoutDetailModel> call, Response<TakeoutDetailModel> response) {
                TakeoutDetailModel model = response.body();
                // A 200 status with data draws the page; otherwise the server's msg is shown and
                // any earlier content stays.
                if (model.status == 200 && model.data != null) {
                    show(model.data);
                } else {
                    ToastUtil.toast(model.msg);
                }
            }
        });
    }

    private void show(TakeoutDetailModel.TakeoutDetail data) {
        // detail is set before the views are filled, so click handlers see the new links as soon
        // as they become visible.
        detail = data;
        image(data.top, binding.imgTop);
        image(data.guide, binding.imgGuide);
        image(data.rule, binding.imgRule);
        image(data.sharePoster, binding.imgShareUp);
        // Each row is hidden when its text is empty, so a platform without a tip, share code,
        // order link or mini program id shows no blank row.
        binding.tipLl.setVisibility(TextUtils.isEmpty(data.tip) ? View.GONE : View.VISIBLE);
        binding.tvTip.setText(data.tip);
        binding.llShareMedium.setVisibility(TextUtils.isEmpty(data.tkl) ? View.GONE : View.VISIBLE);
        binding.tvTkl.setText(data.tkl);
        binding.llShareLow.setVisibility(TextUtils.isEmpty(data.shortUrl) ? View.GONE : View.VISIBLE);
        binding.imgMini.setVisibility(TextUtils.isEmpty(data.wxMiniProgramId) ? View.GONE : View.VISIBLE);
        // A new adapter is built on each load, so after takeReward reloads the page the progress
        // row is rebuilt from the fresh data.
        HungryAdapter adapter = new HungryAdapter(this, data, partition);
        adapter.setListener(this::takeReward);
        binding.rvSignPlan.setAdapter(adapter);
    }

    private void image(String url, ImageView view) {
        // An empty url hides the picture and skips loading, so the layout keeps no empty box.
        view.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            GlideUtil.loadWithActivity(this, url, view);
        }
    }

    private void openLink(String url) {
        // Drops quick repeat taps and empty links; the web page opens with an empty title, which
        // WebActivity leaves unset.
        if (!Util.isFastClick() && !TextUtils.isEmpty(url)) {
            WebActivity.start(this, url, "");
        }
    }

    /** Claims the reward of five orders; the page is loaded again to show it claimed. */
    private void takeReward() {
        RetrofitUtils.getService().takeoutReward(partition).enqueue(new RequestCallBack<TakeRewardModel>() {
            @Override
            public void onSuccess(Call<TakeRewardModel> call, Response<TakeRewardModel> response) {
                TakeRewardModel model = response.body();
                // On success the server's tip is shown and loadDetail runs again; on failure only
                // msg is shown and the page stays as it was.
                if (model.status == 200 && model.data != null) {
                    ToastUtil.toast(model.data.tip);
                    loadDetail();
                } else {
                    ToastUtil.toast(model.msg);
                }
            }
        });
    }
}
