/*
 * Lists take-out platforms and opens the detail page of the one tapped. onCreate wires the title
 * bar and an empty TakeoutAdapter, then loadTakeout fetches the list and replaces the adapter's
 * data. onItemClick reads the tapped entry from that data and passes its typeName to
 * TakeoutDetailActivity as the "partition" extra. The list stays empty until a request succeeds.
 */
package com.dorvitro.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvitro.xf.R;
import com.dorvitro.xf.adapter.TakeoutAdapter;
import com.dorvitro.xf.databinding.ActivityTakeoutBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.TakeoutModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Take-out subsidy (routers' jump type 24, push 4010): one picture per take-out platform; tapping one
 * opens that platform's red-packet page (TakeoutDetailActivity), the platform's type name being its
 * partition ("elm" Ele.me, "mt" Meituan).
 */
public class TakeoutActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private ActivityTakeoutBinding binding;
    private TakeoutAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_takeout);
        // the bar binds the page type's title first, so the screen's own title is set after it
        binding.executePendingBindings();
        binding.title.title.setText("外卖补贴");
        binding.title.leftBtn.leftImage.setOnClickListener(v -> finish());
        // The adapter starts with an empty list so the RecyclerView can be attached before the
        // request returns; loadTakeout fills it later.
        adapter = new TakeoutAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(this);
        binding.recTakeout.setLayoutManager(new LinearLayoutManager(this));
        binding.recTakeout.setAdapter(adapter);
        loadTakeout();
    }

    public void loadTakeout() {
        // Without a network the request is not sent and the list stays empty; nothing here tries
        // again.
        if (!NetUtil.detectAvailable(this)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        RetrofitUtils.getService().getTakeout().enqueue(new RequestCallBack<TakeoutModel>() {
            @Override
            public void onSuccess(Call<TakeoutModel> call, Response<TakeoutModel> response) {
                TakeoutModel model = response.body();
                // Only a 200 status with a non-null takeaway list updates the screen; any other
                // answer shows the server's msg and keeps the current rows.
                if (model.status == 200 && model.data != null && model.data.takeaway != null) {
                    adapter.setNewData(model.data.takeaway);
                } else {
                    ToastUtil.toast(model.msg);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Quick repeat taps are dropped, so one tap opens one detail page.
        if (Util.isFastClick()) return;
        TakeoutModel.Takeaway takeaway = (TakeoutModel.Takeaway) adapter.getData().get(position);
        Intent intent = new Intent(this, TakeoutDetailActivity.class);
        // The detail page treats any typeName other than "mt", null included, as "elm".
        intent.putExtra("partition", takeaway.typeName);
        startActivity(intent);
    }
}
