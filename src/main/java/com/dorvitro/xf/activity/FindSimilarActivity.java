/*
 * Opens a list of goods similar to a given name. start puts the name into the Intent under
 * GOODS_NAME_EXTRA, and onCreate hands it to a FindSimilarCtrl bound to the layout.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.FindSimilarCtrl;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityFindSimilarBinding;

public class FindSimilarActivity extends BaseActivity {
    private static final String GOODS_NAME_EXTRA = "GOODS_NAME";

    public static void start(Context context, String goodsName) {
        Intent intent = new Intent(context, FindSimilarActivity.class);
        intent.putExtra(GOODS_NAME_EXTRA, goodsName);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFindSimilarBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_find_similar);
        if (getIntent() != null) {
            String goodsName = getIntent().getStringExtra(GOODS_NAME_EXTRA);
            // Without a name no controller is bound, so the layout shows without one, while the
            // page type is still set below.
            if (goodsName != null) {
                binding.setViewCtrl(new FindSimilarCtrl(binding, this, goodsName));
            }
        }
        MyApplication.setPageType(PageType.FIND_SIMILAR);
    }
}
