/*
 * A red packet popup whose look depends on an integer type given at construction, and whose
 * buttons lead to a web tutorial, another installed app, or login. The constructors only store
 * values and disable closing by an outside touch. onCreate binds the views, picks images and
 * visibility by type, and registers the dialog itself as the click listener for the close button,
 * three buttons and the packet image. onClick sends each tap by view id and dismisses afterwards.
 * The back key is swallowed.
 */
package com.dorvitro.xf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
    private Context context;
    private int type;
    private HomeDialog dialog;
    private ImageView open,close,imageView;
    private TextView money,money1,no_login_money,btn1,btn2,btn3,text;
    private RelativeLayout layout1,relayout,relayout1;
    private PopupWindow popupWindow;
    private boolean onOff;
    private FrameAnimation frameAnimation;
    public String popType;
    private int[] mImgResIds=new int[]{
    };
    private List<CommoDetail.DataBeanX.DataBean> list=new ArrayList<>();
    private long pageNum=0;
    private String redMoney,content,IDtype,string;

    /**
     * Leaves content, IDtype and string null and onOff false, so the close button starts hidden.
     */
    public RedPacketDialog(@NonNull Context context, int type, String redMoney) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.type = type;
        this.redMoney = redMoney;
    }

    /**
     * Stores content and id as well, but onCreate and onClick never read them.
     */
    public RedPacketDialog(@NonNull Context context, int type, String redMoney ,String content, String id) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.type = type;
        this.redMoney = redMoney;
        this.content = content;
        IDtype = id;

    }

    /**
     * string replaces the text label, but only for type 4 and only when StringUtil.isNotNull
     * accepts it.
     */
    public RedPacketDialog(@NonNull Context context, int type, String redMoney ,String content, String id,String string) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.type = type;
        this.redMoney = redMoney;
        this.content = content;
        IDtype = id;
        this.string=string;

    }


    /**
     * onOff decides whether the close button starts visible in onCreate.
     */
    public RedPacketDialog(@NonNull Context context, int type, String redMoney, boolean onOff) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.type = type;
        this.redMoney = redMoney;
        this.onOff = onOff;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_packet_dialog);
        open = findViewById(R.id.open);
        imageView = findViewById(R.id.img);
        close = findViewById(R.id.close);
        money = findViewById(R.id.money);
        money1 = findViewById(R.id.money1);
        no_login_money = findViewById(R.id.no_login_money);
        layout1 = findViewById(R.id.layout1);
        relayout = findViewById(R.id.relayout);
        relayout1 = findViewById(R.id.relayout1);
        text=findViewById(R.id.text);
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        close.setOnClickListener(this);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        imageView.setOnClickListener(this);
        // createFromAsset throws if the font file is not in the assets folder.
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(),"fonts/ACCIDENTALPRESIDENCY.TTF");
        money1.setTypeface(typeFace);

        // This runs before the type branches, so types 1 and 3 hide the close button even when
        // onOff is true.
        if (onOff){
            close.setVisibility(View.VISIBLE);
        }else{
            close.setVisibility(View.GONE);
        }
        // Types 1 and 3 show relayout with a disabled image. Type 0 enables the image, so a tap on
        // it goes to login. Type 4 shows relayout1 with the amount. Types 5 and 6 hide the open
        // button and show the amount with a yuan sign. Any other type keeps the layout defaults.
        if (type==1){
            imageView.setBackgroundResource(R.mipmap.icon_red_packet_open);
            relayout.setVisibility(View.VISIBLE);
            relayout1.setVisibility(View.GONE);
            imageView.setEnabled(false);
            close.setVisibility(View.GONE);
        }else if (type==3){
            imageView.setBackgroundResource(R.mipmap.icon_red_packet_open3);
            relayout.setVisibility(View.VISIBLE);
            relayout1.setVisibility(View.GONE);
            close.setVisibility(View.GONE);
            imageView.setEnabled(false);
        }else if (type==4){
            relayout1.setVisibility(View.VISIBLE);
            // The amount is shown as given, without the currency sign that types 5 and 6 add.
            money1.setText(redMoney);
            if (StringUtil.isNotNull(string)){

                text.setText(string);
            }
        }else if (type==0){
            imageView.setEnabled(true);
            imageView.setBackgroundResource(R.mipmap.icon_red_packet_open5);
            relayout.setVisibility(View.VISIBLE);
            relayout1.setVisibility(View.GONE);
        }
        else if (type==5){
            imageView.setEnabled(false);
            open.setVisibility(View.GONE);
            // The sign is added directly, so redMoney "8.8" is shown as "¥8.8".
            money.setText("¥"+redMoney);
            imageView.setBackgroundResource(R.mipmap.icon_red_packet_open1);
            money.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
        }else if (type==6){
            imageView.setEnabled(false);
            open.setVisibility(View.GONE);
            money.setText("¥"+redMoney);
            imageView.setBackgroundResource(R.mipmap.icon_red_packet_open2);
            money.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
        }
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frameAnimation=new FrameAnimation(open,mImgResIds,100,true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 1100);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close:
                dismiss();
                break;
            case R.id.btn1:
                // The URL is the configured base, then this path, then whatever Util.parameter()
                // appends. The dialog closes after the page is opened.
                WebActivity.callMe(context,ApiConfig.HTML_URL1+"newH5/#/saveMoneyTutorial"+ Util.parameter(),"");
                dismiss();
                break;
            case R.id.btn2:
                // The stored value must be a Boolean, because of the cast. When "isLand" is
                // missing the default false means nothing is launched and the dialog just closes.
                if  ((boolean) SharedInfo.getInstance().getValue("isLand",false)){
                    if (Util.checkApkExist(context,"com.taobao.taobao")){
                        // NEW_TASK is set because context may not be an Activity, and starting an
                        // activity from a non-Activity context needs that flag.
                        Intent intent = context.getPackageManager()
                                .getLaunchIntentForPackage("com.taobao.taobao");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }else {
                        // When the target package is not installed, the user only gets a toast
                        // asking them to install it.
                        ToastUtil.toast("请安装手机淘宝");
                    }

                }
                dismiss();
                break;
            case R.id.btn3:
                dismiss();
                break;
            case R.id.img:
                // loginState 1 starts WeChat login, and 2 opens LoginActivity with "1". Any other
                // value only closes the dialog.
                if (Util.loginState()==1){
                    Util.weChatLogin(1);

                }else if (Util.loginState()==2){
                    LoginActivity.callMe(context, "1");
                }
                dismiss();
                break;
        }
    }

    /**
     * No call to super, so the back key neither cancels nor dismisses the dialog.
     */
    @Override
    public void onBackPressed() {

    }

}
