/*
 * Shows a goods detail handed over as a Serializable DataBean in the intent, along with item id,
 * jump type and an optional scene id. A NewCommoDetailCtrl is built only when that bean is
 * present. Each resume re-reads the stored isLand flag, passes it to the ctrl, and either loads
 * lazily or shows the no-network view. Collection changes come in over LiveDataBus, and if the
 * good was un-collected, an event is posted on destroy. Activity results are passed on to the
 * Alibaba auth SDK.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.ali.auth.third.ui.context.CallbackContext;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl;
import com.dorvitro.xf.databinding.ActivityNewCommoDetailBinding;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

/**
 * Second goods-detail screen: shows the DataBean passed in the intent through a NewCommoDetailCtrl,
 * which adds the Taobao gift-money (淘礼金) exchange to the detail.
 */
public class NewCommoDetailActivity extends BaseActivity {

    private ActivityNewCommoDetailBinding binding;
    private NewCommoDetailCtrl ctrl;
    private boolean isLand;
    private String itemId;
    private int jumpType;
    /**
     * Fixed at "1" in this class and passed unchanged to the ctrl.
     */
    private String promotionType = "1";
    /**
     * Stays "1" when the extra is missing or empty.
     */
    private String bizSceneId = "1";
    private NewCommoDetailModel.DataBeanX.DataBean commoDetail;
    /**
     * Holds the last non-null IS_DIS_COLLECTION value; onDestroy reads it.
     */
    private boolean collectionDisabled;

    public static void startWithDetail(Context context, NewCommoDetailModel.DataBeanX.DataBean detailModel, String itemId, int jumpType) {
        Intent intent = new Intent(context, NewCommoDetailActivity.class);
        intent.putExtra("itemid", itemId);
        // The bean travels as a Serializable extra and is read back with getSerializableExtra.
        intent.putExtra("CommoDetail", detailModel);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }

    /**
     * Same as startWithDetail plus a scene id; without it, onCreate falls back to "1".
     */
    public static void startWithDetailAndScene(Context context, NewCommoDetailModel.DataBeanX.DataBean detailModel, String itemId, int jumpType, String bizSceneId) {
        Intent intent = new Intent(context, NewCommoDetailActivity.class);
        intent.putExtra("itemid", itemId);
        intent.putExtra("CommoDetail", detailModel);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("bizSceneId", bizSceneId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate, as on the first detail screen, so collection events
        // are tracked from the start.
        observeCollectionEvents();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_commo_detail);
        String scene = getIntent().getStringExtra("bizSceneId");
        bizSceneId = TextUtils.isEmpty(scene) ? "1" : scene;
        // False when the key is absent.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        itemId = getIntent().getStringExtra("itemid");
        // 0 when the extra is missing.
        jumpType = getIntent().getIntExtra("jumpType", 0);
        commoDetail = (NewCommoDetailModel.DataBeanX.DataBean) getIntent().getSerializableExtra("CommoDetail");
        binding.imageAdView.setImageData("DETAILS", binding.imageAdView);
        binding.back.setOnClickListener(v -> finish());
        // The picture area is square: its height is the screen width.
        ViewGroup.LayoutParams layoutParams = binding.bannerLayout.getLayoutParams();
        layoutParams.height = getResources().getDisplayMetrics().widthPixels;
        binding.bannerLayout.setLayoutParams(layoutParams);
        // With no bean the ctrl stays null and the load view stays shown; onResume checks for null
        // before any ctrl call.
        if (commoDetail != null) {
            binding.load.setVisibility(View.GONE);
            ctrl = new NewCommoDetailCtrl(binding, this, commoDetail, itemId, isLand, getSupportFragmentManager(), jumpType, promotionType, bizSceneId);
            binding.setCtrl(ctrl);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login state may have changed while this screen was in the background.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (ctrl != null) {
            ctrl.setLandscape(isLand);
        }
        // With a network but no ctrl, nothing changes; without a network the no-network view
        // replaces the data view.
        if (NetUtil.detectAvailable(this)) {
            if (ctrl != null) {
                ctrl.lazyLoadData();
                binding.noNetView.setVisibility(View.GONE);
            }
        } else {
            binding.noNetView.setVisibility(View.VISIBLE);
            binding.haveDataView.setVisibility(View.GONE);
        }
        // Runs on every resume, whether or not there is a network.
        Util.refreshInfo(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every result to CallbackContext, so flows started by the Alibaba auth SDK get
        // their answer.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    private void observeCollectionEvents() {
        // Observed with this activity as lifecycle owner, so delivery stops once it is destroyed.
        LiveDataBus.get().with("IS_DIS_COLLECTION", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isAdd) {
                if (isAdd != null) {
                    collectionDisabled = isAdd;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // An un-collected good is passed on to the favourites list when the screen closes.
        if (collectionDisabled) {
            // postValue delivers later on the main thread, so the event reaches observers after
            // this screen is gone.
            LiveDataBus.get().with("DETAIL_TO_COLLECTION_DELETE", Boolean.class).postValue(true);
        }
        super.onDestroy();
    }
}
