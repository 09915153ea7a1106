/*
 * Fills a three-column grid with one time period's goods and decides what a tap does. The
 * constructor stores the binding, context and list, then runs init, which sets up a
 * HeadGoodsAdapter with load-more off and attaches the click handler. The handler reads the
 * "isLand" value from SharedInfo. When it is true, the tap opens LimitedTimePurchaseActivity at
 * the tapped goods' period time. Otherwise Util.loginState() picks WeChat login for 1 or
 * LoginActivity for 2.
 */
package app.ui.main.fragment.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.LimitedTimePurchaseActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.adapter.HeadGoodsAdapter;
import com.dorvitro.xf.databinding.HeadLimiteFragmentBinding;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.LimiteModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller of head_limite_fragment: a three-column grid of one time period's goods. A tap opens
 * the limited-time purchase screen at that goods' period when signed in, else the sign-in.
 */
public class HeadLimiteViewCtrl {
    private final Context context;
    private final HeadLimiteFragmentBinding binding;
    /**
     * Never null after the constructor: a null argument leaves this empty list, so init and the
     * click handler call size() and get() without a null check.
     */
    private List<LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean> list = new ArrayList<>();

    public HeadLimiteViewCtrl(HeadLimiteFragmentBinding binding, Context context, List<LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean> list) {
        this.binding = binding;
        this.context = context;
        if (list != null) {
            this.list = list;
        }
        // init comes last because it reads binding, context and list, all assigned above.
        init();
    }

    private void init() {
        HeadGoodsAdapter goodsAdapter = new HeadGoodsAdapter(R.layout.rec_goods_item);
        goodsAdapter.setEnableLoadMore(false);
        binding.goodsRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        binding.goodsRecycler.setAdapter(goodsAdapter);
        // An empty list is not handed to the adapter, which then keeps the data it was created
        // with.
        if (list.size() != 0) {
            goodsAdapter.setNewData(list);
        }
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Read on every tap, not once in init, so a change to "isLand" while the grid shows
            // takes effect at the next tap; a missing value counts as false.
            if ((Boolean) SharedInfo.getInstance().getValue("isLand", false)) {
                // Position is checked against this controller's list before get(), so an index at
                // or past its size is ignored.
                if (position < list.size()) {
                    String periodTime = list.get(position).getPeriodTime();
                    // Goods whose period time is null or empty open nothing.
                    if (!TextUtils.isEmpty(periodTime)) {
                        LimitedTimePurchaseActivity.startWithTime(context, periodTime);
                    }
                }
            } else if (Util.loginState() == 1) {
                Util.weChatLogin(1);
            } else if (Util.loginState() == 2) {
                LoginActivity.start(context, "1");
            }
        });
    }
}
