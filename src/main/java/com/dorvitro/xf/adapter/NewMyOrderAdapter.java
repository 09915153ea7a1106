/*
 * Binds order records to rows of one of two layouts chosen by item type 1 or 2; type 2 also shows
 * a price taken from getHbMoney. convert fills the shared views much as a single-layout order row
 * does, but it handles more platform type codes and sets a subsidy label for each type. The go
 * button is decided in two passes: first by type and status, then by a status block that can
 * override the first pass. Taps on four child views are registered for the adapter's child-click
 * listener.
 */
package com.dorvitro.xf.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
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

public class NewMyOrderAdapter extends BaseMultiItemQuickAdapter<MyOrderModel.DataBean, BaseViewHolder> {

    /**
     * BaseMultiItemQuickAdapter picks each row's layout from the record's item type, so records
     * are expected to report 1 or 2.
     */
    public NewMyOrderAdapter() {
        super(new ArrayList<>());
        addItemType(1, R.layout.my_order_rec);
        addItemType(2, R.layout.my_order_rec2);
    }

    @Override
    public void convert(BaseViewHolder helper, MyOrderModel.DataBean g) {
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
        TextView text1 = helper.getView(R.id.text1);
        TextView rText1 = helper.getView(R.id.text3);
        TextView text2 = helper.getView(R.id.text4);
        TextView text3 = helper.getView(R.id.text5);
        TextView rName = helper.getView(R.id.name);
        ImageView iWen = helper.getView(R.id.wen);
        SwipeLayout swipeLayout = helper.getView(R.id.swipe_refresh_layout);
        Glide.with(mContext).load(g.getItemPicUrl()).transform(new RoundedCornersTransform(mContext, 5)).into((ImageView) helper.getView(R.id.rec_img));

        // When status 21 has an empty settle time, this branch writes nothing, so rec_ss keeps
        // whatever text it already holds.
        if (g.getOrderStatus().equals("21")) {
            String realStartTime = NumFormat.longToString(g.getOrderSettleTime());
            if (StringUtil.isNotNull(realStartTime)) {
                rSs.setText("下单时间：" + NumFormat.longToString(g.getOrderCreateTime()));
            }
        }else{
            rSs.setText("下单时间：" + NumFormat.longToString(g.getOrderCreateTime()));
        }

        // Only statuses 3 and 13 enable the left swipe and show the right-hand panel.
        if (g.getOrderStatus().equals("13")||g.getOrderStatus().equals("3")){
            swipeLayout.setCanLeftSwipe(true);
            right.setVisibility(View.VISIBLE);
        }else{
            swipeLayout.setCanLeftSwipe(false);
            right.setVisibility(View.GONE);
        }

        rRq.setText("订单编号：" + g.getOrderId());

        rJe.setText(NumFormat.getNum(g.getFanliMoney()));
        // An empty type skips the name, title, copy listener and go-button setup. A null type
        // is treated as neither E nor M in the status block for 12 or 22.
        if (StringUtil.isNotNull(g.getOrderType())){
            // Each known type code sets the platform name, the go-button text and the subsidy
            // label. J, M and D use the estimated-subsidy label and the others use the plain one.
            // Any other non-empty code sets none of these three.
            if (g.getOrderType().equals("C")){
                final Drawable leftDrawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                final String tag = "淘宝 " + g.getItemTitle();
                rName.setText("淘宝");
                rGo.setText("去淘宝确认收货");
                text1.setText("补贴：¥");
            }else if (g.getOrderType().equals("B")){
                Drawable leftDrawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);
                final String tag = "天猫网 " + g.getItemTitle();
                rName.setText("天猫");
                rGo.setText("去天猫确认收货");
                text1.setText("补贴：¥");
            }else if (g.getOrderType().equals("J")){
                rName.setText("京东商城");
                rGo.setText("去京东确认收货");
                text1.setText("预估补贴：¥");
            }else if (g.getOrderType().equals("P")){
                rName.setText("拼多多");
                rGo.setText("去拼多多确认收货");
                text1.setText("补贴：¥");
            }else if (g.getOrderType().equals("E")){
                rName.setText("饿了么外卖");
                rGo.setText("去饿了么确认收货");
                text1.setText("补贴：¥");
            }else if (g.getOrderType().equals("W")){
                rName.setText("唯品会");
                rGo.setText("去唯品会确认收货");
                text1.setText("补贴：¥");
            }else if (g.getOrderType().equals("M")){
                rName.setText("美团外卖");
                rGo.setText("去美团确认收货");
                text1.setText("预估补贴：¥");
            }else if (g.getOrderType().equals("D")){
                rName.setText("抖音");
                rGo.setText("去抖音确认收货");
                text1.setText("预估补贴：¥");
            }
            rTitle.setText(g.getItemTitle());
            // The listener is re-attached on every bind so it copies the order ID of the record
            // now shown.
            rCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.copy(v.getContext(), g.getOrderId());
                }
            });
            // First pass: for types other than E, M and W, status 12 or 22 shows the go button,
            // while 3, 13 or 21 hides it. E, M and W always hide it here. Other statuses leave it
            // as it was.
            if (!g.getOrderType().equals("E") && !g.getOrderType().equals("M") && !g.getOrderType().equals("W")) {
                if (g.getOrderStatus().equals("12") || g.getOrderStatus().equals("22")) {
                    rGo.setVisibility(View.VISIBLE);
                } else if (g.getOrderStatus().equals("3")) {
                    rGo.setVisibility(View.GONE);
                } else if (g.getOrderStatus().equals("13")) {
                    rGo.setVisibility(View.GONE);
                } else if (g.getOrderStatus().equals("21")) {
                    rGo.setVisibility(View.GONE);
                }
            } else {
                rGo.setVisibility(View.GONE);
            }
        }
        // Second pass, which runs even when the type is empty and can reverse the first pass.
        // Example: type M with status 22 has the button hidden above, then shown here with the
        // in-progress text. Type W with status 12 keeps the button hidden and rText1 hidden.
        if (g.getOrderStatus().equals("12") || g.getOrderStatus().equals("22")) {
            if ("E".equals(g.getOrderType()) || "M".equals(g.getOrderType())) {
                rGo.setVisibility(View.VISIBLE);
                rText1.setVisibility(View.VISIBLE);
                rText1.setText("入账中");
            } else {
                rText1.setVisibility(View.GONE);
            }
            iWen.setVisibility(View.GONE);
            // Every status in this block that shows the amount uses only a plus prefix, e.g. 3
            // becomes "+3"; zero hides text5.
            if (g.getRedMoney() != 0) {
                text3.setText("+" + g.getRedMoney());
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
                text3.setText("+" + g.getRedMoney());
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
            // Status 21 is the only status that shows the help icon, which opens the web page
            // bound below.
            iWen.setVisibility(View.VISIBLE);
            if (g.getRedMoney() != 0) {
                text3.setText("+" + g.getRedMoney());
                text3.setVisibility(View.VISIBLE);
            }else {
                text3.setVisibility(View.GONE);
            }
        }

        // The description is shown only when StringUtil.isNotNull accepts it; otherwise it is
        // hidden so a recycled row drops old text.
        if (StringUtil.isNotNull(g.getDescribe())){
            text2.setVisibility(View.VISIBLE);
            text2.setText(g.getDescribe());
        }else{
            text2.setVisibility(View.GONE);
        }
        iWen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the page address from ApiConfig.HTML_URL1, a fixed path and the string
                // returned by Util.parameter().
                WebActivity.start(mContext, ApiConfig.HTML_URL1+"dahuashengya/index.html"+ Util.parameter(),"");
            }
        });

        // The go button is among these child-click targets, so its action runs in the adapter's
        // child-click listener rather than here.
        helper.addOnClickListener(R.id.content);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.layout1);
        helper.addOnClickListener(R.id.sure);
        // Only layout 2 is filled with tlj_price here: a currency sign followed by getHbMoney
        // formatted by NumFormat.getNum.
        if (helper.getItemViewType() == 2) {
            helper.setText(R.id.tlj_price,"¥" +NumFormat.getNum(g.getHbMoney()));
        }
    }
}
