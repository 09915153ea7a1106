/*
 * Prompt that routes the user toward customer service chat. Tapping the main view opens the helper
 * screen when the stored "isLand" flag is true, or else starts a login picked by Util.loginState.
 * requestPermissionAndChat runs the chat SDK's permission activity and, once granted, opens a chat
 * with the stored user's id, name and avatar as visitor info and AppUtils.getCliAppContent text
 * queued to pre-send. Every dismiss clears the clipboard.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.utils.AppUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.UserInfo;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.HashMap;

/**
 * 美恰客服
 */

public class ServiceChatDialog extends Dialog {
    private static final int WECHAT_LOGIN_TYPE = 1;
    private ImageView closeImage;
    private View clickView;
    private Context hostContext;
    /**
     * Filled in onCreate, so requestPermissionAndChat run before the dialog is created would pass
     * null as the pre-send text.
     */
    private String cliAppContent;

    public ServiceChatDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.hostContext = context;
    }


    /**
     * 请求权限
     */
    private void requestPermissionAndChat() {
        PermissionRequestActivity.Companion.startAct(hostContext, 0, new PermissionListener() {
            @Override
            public void onSuccess() {
                // Assumes a stored UserInfo with non-null data, since getData() is called on it
                // three times.
                UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                HashMap<String, String> map = new HashMap<>();//为访客绑定自定义信息
                map.put("id", userInfo.getData().getUserId());// userid
                map.put("姓名", userInfo.getData().getUserName());// username
                map.put("avatar", userInfo.getData().getUserImgUrl());// 头像
                MQConfig.isShowClientAvatar = true;
                Intent intent = new MQIntentBuilder(hostContext).setClientInfo(map).setPreSendTextMessage(cliAppContent).build();

                hostContext.startActivity(intent);
            }

            @Override
            public void onFail() {
            }
        });
    }

    public void onChatClick(View view) {
        requestPermissionAndChat();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Overriding dismiss means every close path, including the close image and the helper
        // branch, replaces the clipboard with a plain-text clip whose text is empty, removing
        // whatever was copied before.
        ClipboardManager cm = (ClipboardManager) hostContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", "");
        cm.setPrimaryClip(mClipData);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_goods_layout);
        clickView = findViewById(R.id.view);
        // Read once here and captured by the listener, so a change to the stored flag while the
        // dialog is open is not seen.
        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        cliAppContent =  AppUtils.getCliAppContent();
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLand){
                    Util.toHelper(hostContext);
                    dismiss();
                }else {
                    // loginState is queried once per branch: state 1 starts the WeChat login,
                    // state 2 opens the login activity, and any other value does nothing. The
                    // dialog stays open in this branch.
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(WECHAT_LOGIN_TYPE);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(hostContext, "1");
                    }

                }
            }
        });
        closeImage = findViewById(R.id.img1);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
