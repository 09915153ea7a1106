package com.dorvitro.xf.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.AppUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

import java.util.ArrayList;
import java.util.List;

import app.dialog.GoodsPopupDialog;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Base of the app's activities: the host context for callbacks, the transparent status bar, and on the
 * main page the clipboard check that opens the goods popup for copied goods text.
 */
public class BaseActivity extends AppCompatActivity {
    private GoodsPopupDialog popupDialog;
    private String popupText;
    private boolean mainPage;

    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and the window draws the bars itself; otherwise
        // setStatusBarColor below has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Content is laid out under the status bar, so each screen must leave room for it itself.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public Context getHostContext() {
        // Returns the activity itself, for callbacks that need a context.
        return this;
    }

    public GoodsPopupDialog getPopupDialog() {
        return popupDialog;
    }

    /**
     * Main2Activity marks itself the main page: each resume of it runs checkClipboard, so the popup follows the
     * text copied while the app was away. (The home tab's own lookup, NewHomeFragmentCtrl.loadPopupSearch,
     * decides only the red packet popup.)
     */
    public void setMainPage(boolean mainPage) {
        this.mainPage = mainPage;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the main page checks; other screens never look at the clipboard on resume.
        if (mainPage) {
            checkClipboard();
        }
    }

    /**
     * Copied goods text (clipboard, or the text saved under "clipboard"), as it is now, is looked up on the
     * backend and the answer shown by showPopupDialog. Nothing is asked while the popup shows this same text.
     */
    public void checkClipboard() {
        String content = AppUtils.getCliAppContent();
        if (!StringUtil.isNotNull(content)) {
            // When the clipboard holds nothing, the saved text is used instead.
            content = (String) SharedInfo.getInstance().getValue("clipboard", "");
        }
        if (!StringUtil.isNotNull(content) || !NetUtil.detectAvailable(this)
                || (popupDialog != null && popupDialog.isShowing() && content.equals(popupText))) {
            return;
        }
        // A final copy for the callback, which also records it as the popup's text.
        final String text = content;
        RetrofitUtils.getService().getPopupSearch(0, 20L, text).enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                showPopupDialog(text, response.body());
            }
        });
    }

    /**
     * Shows the goods popup for a clipboard lookup's answer, by its popType: "a" the goods found, "b" nothing
     * found (no_layout), "c" a password that names no goods (kou_layout). A popup already open is replaced.
     */
    public void showPopupDialog(String content, NewCommoDetailModel answer) {
        // A closing activity, an absent body, a non-200 status or absent data shows nothing and
        // keeps any open popup.
        if (isFinishing() || answer == null || answer.getStatus() != 200 || answer.getData() == null) {
            return;
        }
        String popType = answer.getData().getPopType();
        List<NewCommoDetailModel.DataBeanX.DataBean> items = answer.getData().getData();
        if (items == null) {
            items = new ArrayList<>();
        }
        // "a" with goods gives 1; "a" with none, or any unknown type, gives 2; "c" gives 3.
        int noType = "a".equals(popType) && !items.isEmpty() ? 1 : "c".equals(popType) ? 3 : 2;
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }
        popupDialog = new GoodsPopupDialog(this, content, items, 0, noType);
        // Remembered so that checkClipboard skips asking again while this popup shows the same
        // text.
        popupText = content;
        popupDialog.show();
    }
}
