/*
 * Turns a tapped push notification into navigation. It reads a JSON payload from the launch
 * intent's data URI or, failing that, from the "JMessageExtra" string extra, parses it with Gson
 * into NewJGModel, and picks a target screen from the jump type in its extras. Each branch starts
 * one activity with new-task and clear-top flags, and one branch also schedules a second screen
 * after a short delay. The activity then finishes right after dispatch, so it has no visible
 * screen of its own.
 */
package com.dorvitro.xf.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.NewJGModel;

/**
 * 点击通知跳转处理
 * 解析通知内容中的跳转类型，打开对应页面后关闭本页面
 */
public class OpenClickActivity extends AppCompatActivity {
    private static final String TAG = "OpenClickActivity";
    private static final String MSG_ID_KEY = "msg_id";
    private static final String ROM_TYPE_KEY = "rom_type";
    private static final String N_TITLE_KEY = "n_title";
    private static final String N_CONTENT_KEY = "n_content";
    private static final String N_EXTRAS_KEY = "n_extras";

    // 处理通知逻辑
    private void handleNotificationIntent() {
        // Stays null until a payload source is found, so the emptiness check below covers both "no
        // source" and "empty source".
        String content = null;
        // The data URI takes priority, and its whole string form is treated as the JSON payload.
        if (getIntent().getData() != null) {
            Uri u = getIntent().getData();
            content = u.toString();
        }
        // The extras are consulted only when the URI is absent or yields an empty string.
        if (TextUtils.isEmpty(content)) {
            Bundle data = getIntent().getExtras();
            if (data != null) { // 内容在extra里面
                content = data.getString("JMessageExtra");
            }
        }
        String msgLog = "msg content is " + content;
        // With no payload the method returns here, before the finish call at the end, so this
        // activity is not closed in that case.
        if (TextUtils.isEmpty(content)) {
            return;
        } else {
            // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
            NewJGModel newJGModel = new Gson().fromJson(content, NewJGModel.class);
            // A payload without an extras object opens the main screen with no extras, the same as
            // an unrecognised jump type in the final else.
            if (newJGModel.getN_extras() == null) {
                Intent intent3 = new Intent(this, Main2Activity.class);
                // NEW_TASK together with CLEAR_TOP means that, if the target is already in the
                // task, the activities above it are removed rather than a copy being stacked on
                // top.
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
            } else if (newJGModel.getN_extras().getJumpType() == 4002) {
                Intent intent = new Intent(this, Main2Activity.class);
                intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Jump type 4002 forwards the jump link and the second jump flag to the main
                // screen as extras for it to act on.
                intent.putExtra("webUrl", newJGModel.getN_extras().getJumpLink());
                intent.putExtra("jumpTaobao",newJGModel.getN_extras().getJumpTaobao());
                startActivity(intent);
            }else if (newJGModel.getN_extras().getJumpType() == 4003) {
                Intent intent = new Intent(this, Main2Activity.class);
                // Types 4003 and 4004 differ only in the integer stored under the "Main2Activity"
                // key, 3 here and 2 below.
                intent.putExtra("Main2Activity", 3);
                intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }else if (newJGModel.getN_extras().getJumpType() == 4004) {
                Intent intent = new Intent(this, Main2Activity.class);
                intent.putExtra("Main2Activity", 2);
                intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }else if (newJGModel.getN_extras().getJumpType() == 4005) {
                Intent intent2 = new Intent(this, FreeActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
            }else if (newJGModel.getN_extras().getJumpType() == 4006) {
                // The token is read before launching and captured by the delayed runnable. It
                // defaults to "" when it is not stored, which leaves tCode empty in the URL.
                String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                Intent intent = new Intent(OpenClickActivity.this, Main2Activity.class);
                intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // The main screen is started first. The web screen follows 200 ms later from this
                // main-thread handler, so it opens on top of the main screen.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(OpenClickActivity.this, WebActivity.class);
                        // The URL is the HTML base plus a hash route, with the token, platform and
                        // app version appended as query parameters.
                        intent.putExtra("url", ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + authorization+  "&type = 1&platform=android&app_Version="+ Util.getVersion());
                        intent.putExtra("title", "");
                        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }, 200);
            }else if (newJGModel.getN_extras().getJumpType() == 4007) {
                // For type 4007 the jump link is used as the item id, and the detail screen also
                // receives type 4007 and jumpType 25.
                Intent intent = new Intent(OpenClickActivity.this, CommoDetailActivity.class);
                intent.putExtra("itemid", newJGModel.getN_extras().getJumpLink());
                intent.putExtra("type", 4007);
                intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("jumpType", 25);
                startActivity(intent);
            }else if (newJGModel.getN_extras().getJumpType() == 4009) {
                Intent intent = new Intent(OpenClickActivity.this, MyHistoryActivity.class);
                intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }else if (newJGModel.getN_extras().getJumpType() == 5 || newJGModel.getN_extras().getJumpType() == 502) {
                Intent intent = new Intent(OpenClickActivity.this, NewWirthdDetailrwActivity.class);
                intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }else if(newJGModel.getN_extras().getJumpType() == 703) {
                Intent intent = new Intent(OpenClickActivity.this, MyOrderActivity.class);
                intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }else if(newJGModel.getN_extras().getJumpType() == 4010) {
                Intent intent = new Intent(OpenClickActivity.this, TakeoutActivity.class);
                intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }else if(newJGModel.getN_extras().getJumpType() == 4011) {
                Intent intent = new Intent(OpenClickActivity.this, TakeoutDetailActivity.class);
                intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Types 4011 and 4012 open the same detail screen; only the partition string
                // ("elm" or "mt") differs.
                intent.putExtra("partition","elm");
                startActivity(intent);
            }else if(newJGModel.getN_extras().getJumpType() == 4012) {
                Intent intent = new Intent(OpenClickActivity.this, TakeoutDetailActivity.class);
                intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("partition","mt");
                startActivity(intent);
            }else {
                Intent intent3 = new Intent(this, Main2Activity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
            }
        }
        // Every parsed payload reaches this line, so the trampoline is removed from the back stack
        // once its target is launched.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dispatch happens once per creation and no layout is set, because the screen only
        // forwards the user elsewhere.
        super.onCreate(savedInstanceState);
        // 处理通知
        handleNotificationIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        ToastUtil.toast("SSSSSSSSSSSSSS");
    }

    /**
     * 获取Push SDK名称
     */
    private String getPushSdkName(byte pushSdk) {
        String name = "jpush";
        switch (pushSdk) {
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 8:
                name = "fcm";
                break;
        }
        return name;
    }



}
