/*
 * Binds feedback records into rows showing the content, created and updated times, a panel chosen
 * by handling status, the reply, and up to four images. Both times are formatted and then split on
 * dashes, with parts one to three shown as month, day and time. Each bind builds a new four-column
 * image grid adapter and stores it in imgAdapter, so that field refers to the most recently bound
 * row.
 */
package com.dorvitro.xf.adapter;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.GlideUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.viewModel.OpinionListModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyFeedAdapter extends BaseItemDraggableAdapter<OpinionListModel.DataBean, BaseViewHolder> {

  public MyFeedAdapter(int layoutResId) {
    super(layoutResId, new ArrayList<>());
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
  }

  @Override
  public void convert(BaseViewHolder helper, OpinionListModel.DataBean item) {
    helper.setText(R.id.content, item.getContentFeedback());
    // splitDate must yield at least four dash-separated parts, because indexes 1 to 3 are read as
    // month, day and time; fewer parts throw ArrayIndexOutOfBoundsException.
    String[] createTimeStr = splitDate(NumFormat.longToString2(item.getCreateTime()));
    String[] reply = splitDate(NumFormat.longToString2(item.getUpdateTime()));
    String time = createTimeStr[1] + "月" + createTimeStr[2] + "日" + "  " + createTimeStr[3];
    String time1 = reply[1] + "月" + reply[2] + "日" + "  " + reply[3];
    helper.setText(R.id.time, time);
    helper.setText(R.id.time1, time1);
    RelativeLayout relativeLayout = helper.getView(R.id.layout3);
    RelativeLayout relativeLayout1 = helper.getView(R.id.layout4);
    //根据处理状态切换显示的布局
    if (item.getManageStatus() == 1) {
      // Status 1 shows layout3; any other value shows layout4.
      relativeLayout.setVisibility(View.VISIBLE);
      relativeLayout1.setVisibility(View.GONE);
    } else {
      relativeLayout.setVisibility(View.GONE);
      relativeLayout1.setVisibility(View.VISIBLE);
    }
    helper.setText(R.id.reply, item.getManageWay());
    // IMG
    List<String> mS = new ArrayList<>();
    // Image URLs are comma-separated and capped at four. For example, six URLs keep the first
    // four, while three URLs are all kept.
    if (StringUtil.isNotNull(item.getFeedbackImg())) {
      String[] strings;
      strings = item.getFeedbackImg().split(",");
      if (strings.length > 3) {
        for (int i = 0; i < 4; i++) {
          mS.add(strings[i]);
        }
      } else {
        mS.addAll(Arrays.asList(strings));
      }
    }
    // A new image adapter and grid layout manager replace the previous ones on every bind, so a
    // recycled row shows only this item's images.
    imgAdapter = new CommonRVAdapter<String>(R.layout.feed_img_item, mS) {
      @Override
      public void convertItem(BaseViewHolder helper, String item) {
        GlideUtil.load2(mContext, item, helper.getView(R.id.img));
      }
    };
    imgAdapter.setNewData(mS);
    RecyclerView recyclerView = helper.getView(R.id.img_rec);
    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
    recyclerView.setAdapter(imgAdapter);
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      public void run() {

      }

    }, 100);
  }

  public CommonRVAdapter<String> imgAdapter;

  /**
   * Uses String.split, so trailing empty parts are dropped and a null argument throws
   * NullPointerException.
   */
  public String[] splitDate(String str) {
    String[] split = str.split("-");
    return split;
  }
}
