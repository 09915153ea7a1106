/*
 * Dialog whose main view, when tapped, either calls Util.toHelper (when isLand is set) or starts
 * one of two login flows picked by Util.loginState. Every dismiss, including the close image,
 * replaces the clipboard with an empty plain-text clip. The clipboard text is read once in
 * onCreate and kept for conversation. Once storage permission is granted, conversation opens the
 * chat SDK's screen with the saved user's id, name and avatar, and that text prefilled.
 */
package com.dorvitro.xf.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.UserInfo;

import java.util.HashMap;

public class HomeDialog1 extends Dialog {

    /**
     * Passed to requestPermissions, so the result arrives in the host activity's permission
     * callback under this code.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;
    private ImageView close;
    private View layout;
    private Context context;
    private String text;

    public HomeDialog1(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_goods_layout);
        layout = findViewById(R.id.view);
        // Read once when the dialog is created, so a change to isLand while it is open does not
        // alter the tap behavior.
        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand",false);
        // Captured before any dismiss clears the clipboard, so conversation can still send this
        // text afterwards.
        text = Util.getclipboard(context);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLand){
                    Util.toHelper(context);
                    dismiss();
                }else {
                    // loginState may be called twice; a value other than 1 or 2 makes the tap do
                    // nothing and leaves the dialog open.
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2){
                        LoginActivity.callMe(context, "1");
                    }
                }

            }
        });
        close = findViewById(R.id.img1);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void dismiss() {
        // The clipboard is replaced on every dismiss path, including the close image and the
        // isLand branch of the main tap.
        super.dismiss();
        ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("Label", "");
        myClipboard.setPrimaryClip(myClip);
    }

    /**
     * The view argument is not used.
     */
    public void conversation(View v) {
        conversationWrapper();
    }

    private void conversationWrapper() {
        // Without the permission this only requests it and returns; the chat screen opens on a
        // later call once access has been granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，申请权限。

            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);

        } else {

            // Expects a stored UserInfo with non-null data, whose id, name and avatar fill the
            // client info map.
            UserInfo userInfo = (UserInfo) SharedInfo.getInstance().getEntity(UserInfo.class);

            HashMap<String, String> map = new HashMap<>();                                            //存id和name
            map.put("id", userInfo.getData().getUserId());
            map.put("姓名", userInfo.getData().getUserName());
            map.put("avatar", userInfo.getData().getUserImgUrl());

            // This is a static setting, so it also applies to every chat screen opened after this
            // one.
            MQConfig.isShowClientAvatar = true;                               // 展示用户头像
            Intent intent = new MQIntentBuilder(context).setClientInfo(map).setPreSendTextMessage(text).build();    //关联生成
            context.startActivity(intent);

        }

    }
}
