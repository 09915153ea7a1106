/*
 * Binds each order record to one row of a fixed layout held inside a swipeable cell. convert reads
 * the record's status code, type code, times, amounts and description, then sets text and
 * visibility on the row's views. Status decides which labels, the go button and the help icon
 * appear, and whether the row may be swiped left. Because rows are recycled, the branches set
 * visibility explicitly and re-attach click listeners on every bind, so each row reflects and acts
 * on the record now shown. Taps on the row body and the delete view go to the adapter's
 * child-click listener.
 */
package com.dorvitro.xf.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.MyOrderModel;
import com.dorvitro.xf.widgets.swipelayout.SwipeLayout;

import app.ui.RoundedCornersTransform;

import java.util.ArrayList;

public class MyOrderAdapter extends BaseItemDraggableAdapter<MyOrderModel.DataBean, BaseViewHolder> {

    public MyOrderAdapter(int layoutResId) {
        // The backing list starts empty; callers fill it later through the base adapter's data
        // methods.
        super(layoutResId, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyOrderModel.DataBean g) {
        // A null record returns at once, so the recycled row keeps whatever its previous binding
        // set.
        if (g == null) {
            return;
        }
        ImageView rApp = helper.getView(R.id.rec_img);
        TextView rSs = helper.getView(R.id.rec_ss);
        LinearLayout right = helper.getView(R.id.right);
        TextView rRq = helper.getView(R.id.rec_time);
        TextView rJe = helper.getView(R.id.price);
        TextView rTitle = helper.getView(R.id.text);
        TextView rCopy = helper.getView(R.id.copy);
        TextView rGo = helper.getView(R.id.sure);
        TextView rText1 = helper.getView(R.id.text3);
        TextView text2 = helper.getView(R.id.text4);
        TextView text3 = helper.getView(R.id.text5);
        TextView rName = helper.getView(R.id.name);
        ImageView iWen = helper.getView(R.id.wen);
        SwipeLayout swipeLayout = helper.getView(R.id.swipe_refresh_layout);
        // Loads the item picture with a rounded-corners transform of radius 5; Glide replaces any
        // earlier request on the same recycled ImageView.
        Glide.with(mContext).load(g.getItemPicUrl()).transform(new RoundedCornersTransform(mContext, 5)).into((ImageView) helper.getView(R.id.rec_img));

        // For status "21" the create time is written only when the settle time formats to a
        // non-empty string. Otherwise rec_ss is cleared.
        if (g.getOrderStatus().equals("21")) {
            // getOrderStatus() is dereferenced here and in the blocks below, so every record must
            // carry a non-null status.
            String realStartTime = NumFormat.longToString(g.getOrderSettleTime());
            if (StringUtil.isNotNull(realStartTime)) {
                rSs.setText("下单时间：" + NumFormat.longToString(g.getOrderCreateTime()));
            } else {
                rSs.setText("");
            }
        }else{
            rSs.setText("下单时间：" + NumFormat.longToString(g.getOrderCreateTime()));
        }

        // Only statuses 3 and 13 unlock the left swipe and show the right-hand panel; every other
        // status locks the swipe and hides the panel, so a recycled row never keeps a stale swipe
        // state.
        if (g.getOrderStatus().equals("13")||g.getOrderStatus().equals("3")){
            swipeLayout.setCanLeftSwipe(true);
            right.setVisibility(View.VISIBLE);
        }else{
            swipeLayout.setCanLeftSwipe(false);
            right.setVisibility(View.GONE);
        }

        rRq.setText("订单编号：" + g.getOrderId());

        rJe.setText(NumFormat.getNum(g.getFanliMoney()));
        // Only type codes C, B, J and P set the platform name and go-button text; any other code
        // leaves those two views untouched. The type must be non-null because equals is called on
        // it.
        if (g.getOrderType().equals("C")){
            final Drawable leftDrawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
            final String tag = "淘宝 " + g.getItemTitle();
            rName.setText("淘宝");
            rGo.setText("去淘宝确认收货");
        }else if (g.getOrderType().equals("B")){
            Drawable leftDrawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);
            final String tag = "天猫网 " + g.getItemTitle();
            rName.setText("天猫");
            rGo.setText("去天猫确认收货");
        }else if (g.getOrderType().equals("J")){
            rName.setText("京东商城");
            rGo.setText("去京东确认收货");
        }else if (g.getOrderType().equals("P")){
            rName.setText("拼多多");
            rGo.setText("去拼多多确认收货");
        }
        rTitle.setText(g.getItemTitle());
        // The listener is set again on each bind so the copied order ID belongs to the record now
        // shown, not to an earlier record that used the same recycled view.
        rCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.copy(v.getContext(), g.getOrderId());
            }
        });
        // Statuses outside 12, 22, 3, 13 and 21 change none of these views. Status "13" hides
        // text5.
        if (g.getOrderStatus().equals("12") || g.getOrderStatus().equals("22")) {
            rGo.setVisibility(View.VISIBLE);
            rText1.setVisibility(View.GONE);
            iWen.setVisibility(View.GONE);
            // For statuses 12, 22 and 3, a non-zero getRedMoney() value is appended to a subsidy
            // label, e.g. 3 yields the label followed by 3; zero hides text5.
            if (g.getRedMoney() != 0) {
                text3.setText("补贴红包:￥" + g.getRedMoney());
                text3.setVisibility(View.VISIBLE);
            }else {
                text3.setVisibility(View.GONE);
            }
        } else if (g.getOrderStatus().equals("3")) {
            rGo.setVisibility(View.GONE);
            rText1.setVisibility(View.VISIBLE);
            rText1.setText("已到账");
            iWen.setVisibility(View.GONE);
            if (g.getRedMoney() != 0) {
                text3.setText("补贴红包:￥" + g.getRedMoney());
                text3.setVisibility(View.VISIBLE);
            }else {
                text3.setVisibility(View.GONE);
            }
        } else if (g.getOrderStatus().equals("13")) {
            rGo.setVisibility(View.GONE);
            rText1.setVisibility(View.VISIBLE);
            rText1.setText("无效订单");
            iWen.setVisibility(View.GONE);
            text3.setVisibility(View.GONE);
        } else if (g.getOrderStatus().equals("21")) {
            rGo.setVisibility(View.GONE);
            rText1.setVisibility(View.VISIBLE);
            rText1.setText("入账中");
            iWen.setVisibility(View.VISIBLE);
            if (g.getRedMoney() != 0) {
                // Status 21 shows the amount with only a plus sign, e.g. 3 becomes "+3". It is
                // also the only status that makes the help icon visible.
                text3.setText("+" + g.getRedMoney());
                text3.setVisibility(View.VISIBLE);
            }else {
                text3.setVisibility(View.GONE);
            }
        }
        // The description row is shown only when StringUtil.isNotNull accepts the text, and is
        // hidden otherwise so a recycled row loses old text.
        if (StringUtil.isNotNull(g.getDescribe())){
            text2.setVisibility(View.VISIBLE);
            text2.setText(g.getDescribe());
        }else{
            text2.setVisibility(View.GONE);
        }
        iWen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a web page built from ApiConfig.HTML_URL1, a fixed path and the string
                // returned by Util.parameter(), passing an empty second argument.
                WebActivity.start(mContext, ApiConfig.HTML_URL1+"dahuashengya/index.html"+ Util.parameter(),"");
            }
        });

        // Registers these ids as child-click targets, so taps on the row body and on the delete
        // view reach the adapter's item-child click listener along with this position.
        helper.addOnClickListener(R.id.content);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
