/*
 * Shows a red-packet dialog whose look depends on the type passed to one of four constructors. The
 * constructors also set the amount and, optionally, content, an ID type, tip text and whether the
 * close button shows. onCreate finds the views and registers this class as the click listener for
 * the close icon, the three buttons and the packet image. It then picks the visible layout and
 * amount texts by type. onClick routes by view id, and every routed case dismisses the dialog;
 * back presses are ignored and onStop dismisses it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CommoDetail;
import com.dorvitro.xf.widgets.FrameAnimation;

import java.util.ArrayList;
import java.util.List;

public class RedPacketDialog extends Dialog implements View.OnClickListener {
    public String tag;
    private Context context;
    private ImageView close,img, openClick;
    private TextView moneyText, money1Text, noLoginMoneyText, tipText;
    private RelativeLayout layout1, relayout, relayout1;
    private TextView btn1, btn2, btn3;
    /**
     * Selects the layout in onCreate; only 0, 1, 3, 4, 5 and 6 are handled, and any other value
     * leaves the layout's defaults.
     */
    private int type;
    private String redMoney;
    private String IDtype;
    /**
     * Shows the close icon, but types 1 and 3 hide it again whatever this is.
     */
    private boolean onOff;
    /**
     * Read only by type 4, and only replaces the tip text when StringUtil.isNotNull accepts it.
     */
    private String extraText;
    private String content;
    private PopupWindow popup;
    private GoodsPopupDialog helper;
    private int[] positions = new int[]{};
    private FrameAnimation mAnimation;
    private List<CommoDetail.DataBeanX.DataBean> mList = new ArrayList<>();
    private long lastClickTime = 0;

    /**
     * Leaves onOff false, so the close icon starts hidden.
     */
    public RedPacketDialog(@NonNull Context context, int type, String redMoney) {
        super(context, R.style.CustomDialog);
        // Together with the empty onBackPressed, this means neither an outside tap nor back can
        // close the dialog.
        this.setCanceledOnTouchOutside(false);
        this.context = context;
        this.type = type;
        this.redMoney = redMoney;
    }


    /**
     * This is the only constructor that sets onOff, so it is the only way to show the close icon.
     */
    public RedPacketDialog(@NonNull Context context, int type, String redMoney, boolean onOff) {
        super(context, R.style.CustomDialog);
        this.setCanceledOnTouchOutside(false);
        this.context = context;
        this.type = type;
        this.redMoney = redMoney;
        this.onOff = onOff;
    }


    public RedPacketDialog(@NonNull Context context, int type, String redMoney, String content, String IDtype) {
        super(context, R.style.CustomDialog);
        this.setCanceledOnTouchOutside(false);
        this.context = context;
        this.type = type;
        this.redMoney = redMoney;
        this.content = content;
        this.IDtype = IDtype;
    }

    /**
     * Adds the tip text that type 4 displays.
     */
    public RedPacketDialog(@NonNull Context context, int type, String redMoney, String content, String IDtype, String extraText) {
        super(context, R.style.CustomDialog);
        this.setCanceledOnTouchOutside(false);
        this.context = context;
        this.type = type;
        this.redMoney = redMoney;
        this.content = content;
        this.IDtype = IDtype;
        this.extraText = extraText;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                // Login state 1 calls Util.weChatLogin(1) and state 2 opens LoginActivity with
                // "1"; any other state only closes the dialog.
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }

                dismiss();

                break;
            case R.id.btn1:
                // Builds the page address from ApiConfig.HTML_URL1, a hash route, and the query
                // string from Util.parameter().
                WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
                dismiss();
                break;
            case R.id.btn2:
                // The stored "isLand" flag, which defaults to false, gates the app launch; when
                // the flag is false this button only closes the dialog.
                if ((Boolean) SharedInfo.getInstance().getValue("isLand", Boolean.valueOf(false))) {
                    // getLaunchIntentForPackage gives null if the app has no launcher activity (removed
                    // with its data kept), so such an app counts as not installed.
                    if (Util.checkApkExist(context, "com.taobao.taobao") && context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao") != null) {
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                        // setFlags replaces the launch intent's own flags with NEW_TASK, which is
                        // needed because the context may not be an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        ToastUtil.toast("请安装手机淘宝");
                    }
                }
                dismiss();
                break;
            case R.id.btn3:
                dismiss();
                break;
            case R.id.close:
                dismiss();

                break;
        }
    }

    /**
     * Left empty so that the back key does not dismiss the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_packet_dialog);

        openClick = findViewById(R.id.open);
        img = findViewById(R.id.img);

        close = findViewById(R.id.close);

        moneyText = findViewById(R.id.money);
        money1Text = findViewById(R.id.money1);
        noLoginMoneyText = findViewById(R.id.no_login_money);

        layout1 = findViewById(R.id.layout1);
        relayout = findViewById(R.id.relayout);
        relayout1 = findViewById(R.id.relayout1);

        tipText = findViewById(R.id.text);
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);

        close.setOnClickListener(this);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        img.setOnClickListener(this);


        Typeface mtypeface = Typeface.createFromAsset(context.getAssets(), "fonts/ACCIDENTALPRESIDENCY.TTF");
        money1Text.setTypeface(mtypeface);

        // Applies this first, because the type branches below may override the close icon's
        // visibility.
        if (onOff) {
            close.setVisibility(View.VISIBLE);
        } else {
            close.setVisibility(View.GONE);
        }

        // Types 1 and 3 show the packet layout with a disabled image and no close icon, so tapping
        // the image triggers nothing.
        if (type == 1) {
            img.setBackgroundResource(R.mipmap.icon_red_packet_open);
            relayout.setVisibility(View.VISIBLE);
            relayout1.setVisibility(View.GONE);
            img.setEnabled(false);
            close.setVisibility(View.GONE);

        } else if (type == 3) {
            img.setBackgroundResource(R.mipmap.icon_red_packet_open3);
            relayout.setVisibility(View.VISIBLE);
            relayout1.setVisibility(View.GONE);
            close.setVisibility(View.GONE);
            img.setEnabled(false);

        } else if (type == 4) {
            relayout1.setVisibility(View.VISIBLE);
            money1Text.setText(redMoney);
            if (StringUtil.isNotNull(extraText)) {
                tipText.setText(extraText);
            }

        } else if (type == 0) {
            // Type 0 is the only type that enables the image, so only here does a tap reach the
            // login branch in onClick.
            img.setEnabled(true);
            img.setBackgroundResource(R.mipmap.icon_red_packet_open5);
            relayout.setVisibility(View.VISIBLE);
            relayout1.setVisibility(View.GONE);

        } else if (type == 5) {
            // Types 5 and 6 differ only in background; a redMoney of "1.50" shows "¥1.50".
            img.setEnabled(false);
            openClick.setVisibility(View.GONE);
            moneyText.setText("¥" + redMoney);
            img.setBackgroundResource(R.mipmap.icon_red_packet_open1);
            moneyText.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
        } else if (type == 6) {
            img.setEnabled(false);
            openClick.setVisibility(View.GONE);
            moneyText.setText("¥" + redMoney);
            img.setBackgroundResource(R.mipmap.icon_red_packet_open2);
            moneyText.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
        }

        openClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnimation = new FrameAnimation(openClick, positions, 100, true);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 1100);
            }
        });

    }

    /**
     * Dismisses on stop, so leaving the screen closes the dialog instead of keeping it for when
     * the user returns.
     */
    @Override
    public void onStop() {
        super.onStop();
        dismiss();
    }

}
