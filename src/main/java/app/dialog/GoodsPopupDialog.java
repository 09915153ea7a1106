/*
 * Shows a modal popup for a product recognised from copied text, and sends the user's taps to
 * login, customer service, search, a product detail screen or an external purchase link. The
 * constructors only store arguments. onCreate inflates goods_dialog2 and picks one of three panels
 * by noType; for the goods panel it calls bindGoodsInfo, which fills the card from the first
 * element of items and sets itemId and flagType. onClick then dispatches on the tapped view id,
 * reading the shared "isLand" value on each tap to choose between the purchase or detail path and
 * the login path. Many paths reach the server through Retrofit callbacks, which keep using context
 * and fields after the dialog is dismissed, and state is shared through SharedInfo's "clipboard"
 * entry, the "info" preferences and the system clipboard.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.NewCommoDetailActivity;
import com.dorvitro.xf.activity.SearchActivity;
import com.dorvitro.xf.activity.SuperSearchActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.dialog.DataCallBack;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.AppUtils;
import com.dorvitro.xf.utils.DyUtils;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.WxHelper;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.CommoDetail;
import com.dorvitro.xf.viewModel.FindSwitchModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.ParameModel;
import com.dorvitro.xf.viewModel.PddBuyModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WphModel;
import com.umeng.analytics.MobclickAgent;

import app.ui.RoundedCornersTransform;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GoodsPopupDialog extends Dialog implements View.OnClickListener {

    /**
     * Text the popup was opened for. bindGoodsInfo's delayed refresh can save it under the
     * "clipboard" key, and contactCustomerService sends it, or the saved value when it is empty.
     */
    private String content;
    private LinearLayout superSearchLayout;
    private RelativeLayout noLayout;
    private RelativeLayout kouLayout;
    /**
     * Starts as an empty list so the third constructor, which takes no items, still passes the
     * size checks in onCreate and bindGoodsInfo. The other constructors replace it with the
     * caller's list, and only element 0 is ever read.
     */
    private List<NewCommoDetailModel.DataBeanX.DataBean> items = new ArrayList<>();
    private TextView originalPriceText;
    private TextView rebateText;
    private TextView priceText;
    private TextView couponText;
    private TextView soldText;
    private TextView titleText;
    private TextView infoText;
    private TextView searchText;
    private TextView extraText;
    private TextView shopNameText;
    private TextView flagText;
    private View submitView;
    private TextView flagTitleText;
    private Button submitButton;
    private LinearLayout extraLayout;
    private DataCallBack callBack;
    public RedPacketDialog helper;
    private Context context;         //传入的  上下文
    private int tag = 0;
    private int popUpType = 0;
    private int noType = 1; //判断 哪个弹框显示 1.商品 2.no_layout 3.kou_layout
    private int flagType = 1; //1.淘宝 2.京东 3.拼多多 4.唯品会 5.抖音
    private LinearLayout detailLayout;
    private String extraValue;
    private String extra;
    /**
     * Set from the first item by bindGoodsInfo and read by fetchSwitchAndOpenDetail. It stays null
     * when the goods card was never bound, as with noType 2 or 3 or an "L" item.
     */
    private String itemId;
    private CommoDetail.DataBeanX.DataBean itemData;
    private CardView contentCard;
    /**
     * Created in onCreate, so it is null until the dialog is first shown. The authorization paths
     * in fetchSwitchAndOpenDetail and onClick show it, and the INDEX_AUTHORIZATION observer closes
     * it.
     */
    private CommAuthDialog authDialog;
    private ImageView recImage;
    private ImageView recImage2;
    private View line;
    /**
     * Snapshot of the "isLand" value taken when fetchSwitchAndOpenDetail starts. The nested
     * callbacks use this copy, not a fresh read.
     */
    private boolean landscape;
    private TextView taolijinText;
    private LinearLayout taolijinLayout;
    private LinearLayout dyLiveLayout;
    private final static int REQUEST_CODE = 1;
    private View viewButton;
    private View kouView;
    private ImageView closeImage;

    /**
     * Leaves tag at 0 and callBack unset.
     */
    public GoodsPopupDialog(@NonNull Context context, String content, List<NewCommoDetailModel.DataBeanX.DataBean> items, int popUpType, int noType) {
        // Touches outside the window do not cancel the dialog, though the back key still can.
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.content = content;
        this.items = items;
        this.context = context;
        this.popUpType = popUpType;
        this.noType = noType;
    }

    /**
     * Leaves noType at its default of 1, so onCreate takes the goods-panel path for dialogs built
     * this way.
     */
    public GoodsPopupDialog(@NonNull Context context, String content, List<NewCommoDetailModel.DataBeanX.DataBean> items, int tag, DataCallBack callBack) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.content = content;
        this.items = items;
        this.context = context;
        this.tag = tag;
        this.callBack = callBack;
    }

    /**
     * The third argument is stored in noType, not popUpType, so it chooses the panel in onCreate.
     * items stays the empty default list, so with noType 1 the card is shown but bindGoodsInfo
     * fills nothing and only posts its delayed user refresh.
     */
    public GoodsPopupDialog(@NonNull Context context, String content, int popUpType) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.content = content;
        this.context = context;
        this.noType = popUpType;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public void dismiss() {
        // Closes the window first, then clears shared state. Every close in this class goes
        // through here, so a path that wants text left on the clipboard must copy it after calling
        // dismiss, as the share-password and saved-clipboard paths in onClick do.
        super.dismiss();
        ClipboardManager myClipboard;
        myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            // Replaces the primary clip with an empty plain-text clip rather than leaving the old
            // one. Any exception from the clipboard service is only logged and does not stop the
            // preference cleanup below.
            myClipboard.setPrimaryClip(ClipData.newPlainText("", null));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removes "tkl" from the "info" preferences. commit writes synchronously, so the entry is
        // gone before dismiss returns.
        editor.remove("tkl");
        editor.commit();
    }


    private void contactCustomerService() {
        // Goes through PermissionRequestActivity and acts only in onSuccess; a refused permission
        // ends silently in onFail.
        PermissionRequestActivity.Companion.startAct(context, 0, new PermissionListener() {
            @Override
            public void onSuccess() {
                // When StringUtil.isNotNull rejects content, falls back to the text saved under
                // "clipboard", defaulting to an empty string. The field keeps that value for later
                // calls.
                if (!StringUtil.isNotNull(content)) {
                    content = (String) SharedInfo.getInstance().getValue("clipboard", "");
                }
                Util.customerService(context, "0", content);
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * The view argument is not used; onClick passes line, and any view gives the same result.
     */
    public void onAuthClick(View view) {
        contactCustomerService();
    }

    private void fetchSwitchAndOpenDetail() {
        // isLand is read once into the landscape field and the stored UserInfo once into a local
        // that the callbacks below capture.
        landscape = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        // Nothing further happens unless the switch reply has status 200 and data. Its isAndroid
        // flag then chooses between the authorization-aware path and a direct jump to a detail
        // screen.
        RetrofitUtils.getService().getFindSwitchTBDetails()
                .enqueue(new RequestCallBack<FindSwitchModel>() {
                    @Override
                    public void onFailed(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                        super.onFailed(call, response);
                    }

                    @Override
                    public void onSuccess(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            if (response.body().getData().isAndroid()) {
                                if (landscape) {
                                    // A user whose stored userTaobaoAuthorization equals 1 goes
                                    // through the authorization dialog. Everyone else, including a
                                    // user with no stored UserInfo, gets the item parameters.
                                    if (userInfo != null && userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                        // authDialog must already exist, which holds once onCreate
                                        // has run. The auth code is fetched asynchronously and
                                        // handed to Util.setAuthorization with the stored user id
                                        // and an empty item id.
                                        authDialog.show();
                                        RetrofitUtils.getService().getAuth()
                                                .enqueue(new RequestCallBack<CodeModel>() {
                                                    @Override
                                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                        Util.setAuthorization((Activity) context, response.body().getData(), userInfo.getData().getUserId(), "", authDialog, null);
                                                    }
                                                });

                                        // Runs right after the auth request is enqueued, without
                                        // waiting for its reply.
                                        Util.loginOutBaichuan(authDialog, context);
                                    } else {
                                        // On a 200 reply with data, itemId is saved under
                                        // "tbItemId" and Util.toTB opens the parameters. Any other
                                        // reply falls back to the app's own detail screens.
                                        RetrofitUtils.getService().getParame(itemId, 1)
                                                .enqueue(new RequestCallBack<ParameModel>() {
                                                    @Override
                                                    public void onFailed(Call<ParameModel> call, Response<ParameModel> response) {
                                                        super.onFailed(call, response);
                                                    }

                                                    @Override
                                                    public void onSuccess(Call<ParameModel> call, Response<ParameModel> response) {
                                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                            SharedInfo.getInstance().saveValue("tbItemId", itemId);
                                                            Util.toTB(context, response.body().getData());
                                                        } else {
                                                            // The fallback picks the screen by itemTop: 7 goes
                                                            // to NewCommoDetailActivity, anything else to
                                                            // CommoDetailActivity with the flagType set by
                                                            // bindGoodsInfo.
                                                            if (items.get(0).getItemTop() == 7) {
                                                                NewCommoDetailActivity.startWithDetailAndScene(context, items.get(0), itemId, 1, items.get(0).getBizSceneId());
                                                            } else {
                                                                CommoDetailActivity.launchWithScene(context, items.get(0), itemId, 1, flagType, items.get(0).getBizSceneId());
                                                            }

                                                        }
                                                    }
                                                });
                                    }
                                } else {
                                    // With isLand false the user is sent to log in instead:
                                    // loginState 1 calls Util.weChatLogin(1), 2 opens
                                    // LoginActivity, and any other state does nothing.
                                    if (Util.loginState() == 1) {
                                        Util.weChatLogin(1);
                                    } else if (Util.loginState() == 2) {
                                        LoginActivity.start(context, "1");
                                    }
                                }
                            } else {
                                // 抖音视频进入详情
                                if ("D".equals(items.get(0).getItemType())) {
                                    // With the switch off, type "D" is tested before itemTop. A
                                    // "D" item with itemTop 7 therefore still goes to
                                    // launchDyDetailWithScene.
                                    CommoDetailActivity.launchDyDetailWithScene(context, items.get(0), itemId, 1, flagType, items.get(0).getBizSceneId());
                                } else if (items.get(0).getItemTop() == 7) {
                                    NewCommoDetailActivity.startWithDetailAndScene(context, items.get(0), itemId, 1, items.get(0).getBizSceneId());
                                } else {
                                    CommoDetailActivity.launchWithScene(context, items.get(0), itemId, 1, flagType, items.get(0).getBizSceneId());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Fills the goods card from items.get(0) and records itemId and flagType for the click
     * handlers. With an empty list the views keep their layout values, but the delayed user
     * refresh at the end still runs.
     */
    private void bindGoodsInfo() {
        if (items.size() > 0) {
            // itemTop 7 shows the hbMoney row and loads the picture into recImage. Other values
            // hide that row and use recImage2, so exactly one of the two image views is visible.
            if (items.get(0).getItemTop() == 7) {
                taolijinLayout.setVisibility(View.VISIBLE);
                // Glide is bound to the application context, so the load is tied to the app's
                // lifetime rather than the dialog's.
                Glide.with(MyApplication.getAppContext())
                        .load(items.get(0).getItempictUrl())
                        .transform(new RoundedCornersTransform(getContext(), 5))
                        .into(recImage);
                recImage2.setVisibility(View.GONE);
                recImage.setVisibility(View.VISIBLE);
                taolijinText.setText(items.get(0).getHbMoney() + "元");
            } else {
                taolijinLayout.setVisibility(View.GONE);
                Glide.with(MyApplication.getAppContext())
                        .load(items.get(0).getItempictUrl())
                        .transform(new RoundedCornersTransform(getContext(), 5))
                        .into(recImage2);
                recImage2.setVisibility(View.VISIBLE);
                recImage.setVisibility(View.GONE);
            }
            // ORs in the strike-through flag so the view's other paint flags are kept.
            originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            String itemPrice = NumFormat.getNum(items.get(0).getItemPrice());
            SpannableString origin = new SpannableString(itemPrice);
            // Only the decimal part is shrunk. For a formatted price of "29.9", dotIndex is 2 and
            // the span covers ".9", drawn at 14dp because the span's second argument marks the
            // size as density-independent. "30" has no dot and is set as plain text.
            if (itemPrice.contains(".")) {
                int dotIndex = itemPrice.indexOf(".");
                origin.setSpan(new AbsoluteSizeSpan(14, true), dotIndex, itemPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                originalPriceText.setText(origin);
            } else {
                originalPriceText.setText(itemPrice);
            }
            rebateText.setText(NumFormat.getNum(items.get(0).getFanliMoney()) + "元");
            // The coupon amount is parsed as an int, so it must be a whole-number string; a value
            // such as "5.5" makes Integer.parseInt throw. Zero hides the coupon label, though its
            // text is set either way.
            if (Integer.parseInt(items.get(0).getCouponMoney()) == 0) {
                couponText.setVisibility(View.GONE);
            } else {
                couponText.setVisibility(View.VISIBLE);
            }
            couponText.setText(items.get(0).getCouponMoney() + "元券");
            // Same decimal-shrinking rule as the original price, applied to the final price.
            String price = NumFormat.getNum(items.get(0).getTheirPriceMoney());
            SpannableString sb = new SpannableString(price);
            if (price.contains(".")) {
                int dotIndex = price.indexOf(".");
                sb.setSpan(new AbsoluteSizeSpan(14, true), dotIndex, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceText.setText(sb);
            } else {
                priceText.setText(price);
            }
            // Stored in the field because fetchSwitchAndOpenDetail reads itemId from here, not
            // from the list.
            itemId = items.get(0).getItemId();
            // Sales above 10000 are shown in units of 万. For 23456, salesInTenThousands is 2.3456. Exactly 10000
            // gives 1.0, which is not above 1, so the plain count is shown.
            double salesInTenThousands = (double) (items.get(0).getItemSale()) / 10000;
            if (salesInTenThousands > 1) {
                soldText.setText("已抢" + NumFormat.getNumtwo(salesInTenThousands) + "万件");
            } else {
                soldText.setText("已抢" + NumFormat.getNum(items.get(0).getItemSale()) + "件");
            }
            titleText.setText(items.get(0).getItemTitle());
            submitButton.setText("下单立省" + NumFormat.getNum(items.get(0).getSpareMoney()) + "元");
            // Maps the type letter to flagType and the title: "B" and "C" both give 1, "J" 2, "P"
            // 3, "W" 4, "D" 5. Any other letter leaves flagType at its earlier value, 1 by
            // default, and leaves ll_detail as the layout declares it.
            if (items.get(0).getItemType().equals("B")) {
                flagType = 1;
                flagTitleText.setText("已在天猫为您找到");
                detailLayout.setVisibility(View.VISIBLE);
            } else if (items.get(0).getItemType().equals("C")) {
                flagType = 1;
                flagTitleText.setText("已在淘宝为您找到");
                detailLayout.setVisibility(View.VISIBLE);
            } else if (items.get(0).getItemType().equals("P")) {
                flagType = 3;
                flagTitleText.setText("已在拼多多为您找到");
                detailLayout.setVisibility(View.VISIBLE);
            } else if (items.get(0).getItemType().equals("J")) {
                flagType = 2;
                flagTitleText.setText("已在京东为您找到");
                detailLayout.setVisibility(View.VISIBLE);
            } else if (items.get(0).getItemType().equals("W")) {
                flagType = 4;
                flagTitleText.setText("已在唯品会为您找到");
                detailLayout.setVisibility(View.VISIBLE);
            } else if ("D".equals(items.get(0).getItemType())) {
                flagType = 5;
                flagTitleText.setText("已在抖音为您找到");
                detailLayout.setVisibility(View.VISIBLE);
            }
        }
        // Half a second later the user info is refreshed. When the "authTimes" counter is above 1,
        // a user with authorization 1 gets content saved under "clipboard" and anyone else has
        // that key removed; with 0 or 1 nothing changes. The Handler uses the calling thread's
        // looper, the main thread when called from onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RetrofitUtils.getService()
                        .getRefreshUserInfo()
                        .enqueue(new RequestCallBack<UserInfo>() {
                            @Override
                            public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                    int authorizationTimes = (Integer) SharedInfo.getInstance().getValue("authTimes", 0);
                                    if (authorizationTimes > 1) {
                                        if (response.body().getData().getUserTaobaoAuthorization() == 1) {
                                            SharedInfo.getInstance().saveValue("clipboard", content);
                                        } else {
                                            SharedInfo.getInstance().remove("clipboard");
                                        }
                                    }
                                }
                            }
                        });
            }
        }, 500);
    }

    /**
     * Asks the server for a promotion link for a "J" item. On a 200 reply with data it opens the
     * link with Util.goJD and closes the dialog; failures go only to the base callback.
     */
    private void openJdPromotion(String itemID, String materialUrl, String couponUrl, int jumpType) {
        RetrofitUtils.getService().getJdGoodsPromUrl(itemID, materialUrl, couponUrl, jumpType)
                .enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onFailure(Call<CodeModel> call, Throwable t) {
                        super.onFailure(call, t);
                        t.toString();
                    }

                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            Util.goJD(context, response.body().getData());
                            dismiss();
                        }
                    }
                });


    }

    /**
     * Asks the server for a purchase link for a "P" item and chooses how to open it from the
     * reply. Replies without status 200 and data are ignored.
     */
    private void openPddPromotion(String goodsId, String searchId, int jumpType, String goodsSign) {
        RetrofitUtils.getService().getPddGoodsPromUrl(goodsId, searchId, jumpType, goodsSign)
                .enqueue(new RequestCallBack<PddBuyModel>() {
                    @Override
                    public void onFailure(Call<PddBuyModel> call, Throwable t) {
                        super.onFailure(call, t);
                        t.toString();
                    }

                    @Override
                    public void onSuccess(Call<PddBuyModel> call, Response<PddBuyModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            // The mini-program route is used only when weAppInfo is present, has a
                            // non-empty user_name and the reply's flag is false. Otherwise the
                            // installed-app check decides between the schema URL and the short URL
                            // in WebActivity.
                            if (response.body().getData().getWeAppInfo() != null && !StringUtil.isEmpty(response.body().getData().getWeAppInfo().getUser_name())&&!response.body().getData().isFlag()) {
                                WxHelper.getInstance().openWxMinPro(context, response.body().getData().getWeAppInfo().getUser_name(), response.body().getData().getWeAppInfo().getPage_path(), "YOUR_WX_APP_ID");
                            } else {
                                //判断拼多多安装才进行跳转
                                if (Util.checkApkExist(context, "com.xunmeng.pinduoduo")) {
                                    // Opens the schema URL through ACTION_VIEW and closes the
                                    // dialog. The WebActivity fallback in this helper does not
                                    // dismiss.
                                    String url = response.body().getData().getSchemaUrl();
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    context.startActivity(intent);
                                    dismiss();
                                } else {
                                    WebActivity.launch(context, response.body().getData().getShortUrl(), "");
                                }
                            }
                        }

                    }
                });


    }

    /**
     * For a "W" item, opens the deep link in the installed app found by Util.checkApkExist, or the
     * plain URL in WebActivity. This helper never dismisses and leaves that to its callers.
     */
    private void openWphPromotion(String goodsId, int jumpType) {
        RetrofitUtils.getService().getWphGoodsPromUrl(goodsId, jumpType)
                .enqueue(new RequestCallBack<WphModel>() {
                    @Override
                    public void onFailure(Call<WphModel> call, Throwable t) {
                        super.onFailure(call, t);
                        t.toString();
                    }

                    @Override
                    public void onSuccess(Call<WphModel> call, Response<WphModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            if (Util.checkApkExist(context, "com.achievo.vipshop")) {
                                String url = response.body().getData().getDeeplinkUrl();
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                context.startActivity(intent);
                            } else {
                                WebActivity.launch(context, response.body().getData().getUrl(), "");
                            }
                        }
                    }
                });


    }

    /**
     * Dispatches a purchase by item type. "B"/"C" fetch a privilege link for
     * Util.setAuthorizationBuy, "J", "P" and "W" use the matching helper, and other types do
     * nothing. items must be non-empty, since get(0) is called without a check.
     */
    private void handleBuyAction() {
        if (items.get(0).getItemType().equals("B") || items.get(0).getItemType().equals("C")) {
            RetrofitUtils.getService().getPrivilegeItemId(items.get(0).getItemId(), 1, items.get(0).getActivityId(), "1", items.get(0).getBizSceneId())
                    .enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            if (response.body().getStatus() == 200) {
                                Util.setAuthorizationBuy((Activity) context, response.body().getData());
                            }
                        }
                    });
        } else if (items.get(0).getItemType().equals("J")) {
            openJdPromotion(items.get(0).getItemId(), items.get(0).getMaterialUrl(), items.get(0).getCouponUrl(), 1);
        } else if (items.get(0).getItemType().equals("P")) {
            openPddPromotion(items.get(0).getItemId(), items.get(0).getSearchId(), 1, items.get(0).getGoodsSign());
        } else if (items.get(0).getItemType().equals("W")) {
            openWphPromotion(items.get(0).getItemId(), 1);
            // In this method only the "W" branch clears the saved clipboard and dismisses, right
            // after enqueueing and before the reply.
            SharedInfo.getInstance().remove("clipboard");
            dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // Read on every click, so a change to "isLand" made elsewhere while the dialog is open
        // takes effect on the next tap.
        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        switch (view.getId()) {
            // "Cancel" still fetches the share password with the flag false. It closes and copies
            // the password (after dismiss clears the clipboard) only when a non-empty password
            // comes back.
            case R.id.tv_dy_live_cancel:
                // 取消领取
                if (items.size() > 0 && !StringUtil.isEmpty(items.get(0).getItemId())){
                    DyUtils.INSTANCE.getDyLiveShareUrl(new WeakReference<>((Activity) context),false,items.get(0).getItemId(),(dyShareBean ->{
                        if (dyShareBean!=null&&!StringUtil.isEmpty(dyShareBean.getDyPassword())){
                            dismiss();
                            Util.copy(context,dyShareBean.getDyPassword());
                        }
                    }),(t->{
                    }));
                }
                break;
            case R.id.tv_dy_live_sure:
                // 确认领取
                if (items.size() > 0 && !StringUtil.isEmpty(items.get(0).getItemId())){
                    // Same request as the cancel button but with the flag true. It closes the
                    // dialog on a non-empty password without copying it.
                    DyUtils.INSTANCE.getDyLiveShareUrl(new WeakReference<>((Activity) context),true,items.get(0).getItemId(),(dyShareBean ->{
                        if (dyShareBean!=null&&!StringUtil.isEmpty(dyShareBean.getDyPassword())){
                            dismiss();
                        }
                    }),(t->{
                    }));
                }
                break;
            case R.id.view: {
                // With isLand true this opens customer service through the permission screen, then
                // clears the saved clipboard and closes. The permission result arrives after the
                // dialog is gone and reads the content field at that time.
                if (isLand) {
                    onAuthClick(line);
                    SharedInfo.getInstance().remove("clipboard");
                    dismiss();
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(context, "1");
                    }
                }
                break;
            }
            case R.id.kou_view:
                // Opens search, then clears the saved clipboard before closing.
                SearchActivity.launch(context);
                SharedInfo.getInstance().remove("clipboard");
                dismiss();
                break;
            case R.id.img1:
                dismiss();
                SharedInfo.getInstance().remove("clipboard");
                // Closes with no navigation and posts true on the "INDEX_DIALOG" bus. postValue
                // hands the value to observers on the main thread later, not during this call.
                LiveDataBus.get().with("INDEX_DIALOG", Boolean.class).postValue(true);
                break;
            // The dialog is dismissed before the request. fetchSwitchAndOpenDetail keeps using
            // context and the fields, which survive dismiss.
            case R.id.rec_img:
                dismiss();
                SharedInfo.getInstance().remove("clipboard");
                fetchSwitchAndOpenDetail();
                break;
            case R.id.ll_detail:
                dismiss();
                SharedInfo.getInstance().remove("clipboard");
                fetchSwitchAndOpenDetail();
                break;
            case R.id.layout4:
            case R.id.text4:
                // Unlike the other navigation cases, this one keeps the saved "clipboard" value
                // for the next screen. dismiss still empties the system clipboard and removes
                // "tkl".
                SuperSearchActivity.launch(context);
                dismiss();
                break;
            case R.id.submit1:
                /**
                 * 购买
                 * */
                if (isLand) {
                    // With isLand true and a non-empty list, the purchase path depends on the
                    // first item's type. An empty list does nothing.
                    if (items.size() > 0) {
                        if (items.get(0).getItemType().equals("B") || items.get(0).getItemType().equals("C")) {
                            // For "B"/"C" the user info is refreshed first. When its status is not
                            // 200 nothing further happens and the dialog stays open.
                            RetrofitUtils.getService()
                                    .getRefreshUserInfo()
                                    .enqueue(new RequestCallBack<UserInfo>() {
                                        @Override
                                        public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                                            if (response.body().getStatus() == 200) {
                                                if (response.body().getData().getUserTaobaoAuthorization() == 1) {
                                                    // Authorization 1 shows authDialog, fetches an auth
                                                    // code and passes it with the item id to
                                                    // Util.setAuthorization.
                                                    authDialog.show();
                                                    RetrofitUtils.getService().getAuth()
                                                            .enqueue(new RequestCallBack<CodeModel>() {
                                                                @Override
                                                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                                    UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                                                                    Util.setAuthorization(Util.getActivity(view), response.body().getData(), userInfo.getData().getUserId(), items.get(0).getItemId(), authDialog, null);
                                                                    // Clipboard text reported by AppUtils, when present,
                                                                    // is saved under "clipboard" and the dialog closed.
                                                                    // The saved value, new or older, is then put back on
                                                                    // the system clipboard after another dismiss,
                                                                    // because dismiss empties it.
                                                                    if (StringUtil.isNotNull(AppUtils.getCliAppContent())) {
                                                                        SharedInfo.getInstance().saveValue("clipboard", AppUtils.getCliAppContent());
                                                                        dismiss();
                                                                    }
                                                                    String savedClipboard = (String) SharedInfo.getInstance().getValue("clipboard", "");
                                                                    if (StringUtil.isNotNull(savedClipboard)) {
                                                                        dismiss();
                                                                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                                                        ClipData mClipData = ClipData.newPlainText("Label", savedClipboard);
                                                                        cmb.setPrimaryClip(mClipData);
                                                                    }
                                                                }
                                                            });
                                                } else {
                                                    if (items != null && items.size() > 0) {
                                                        // Without authorization 1, itemTop 7 items go
                                                        // through getExchangeRecord with 24 as the second
                                                        // argument and toast the server message on failure.
                                                        // Others fetch a privilege link as in
                                                        // handleBuyAction, and both replies feed
                                                        // Util.setAuthorizationBuy.
                                                        if (items.get(0).getItemTop() == 7) {
                                                            RetrofitUtils.getService().getExchangeRecord(items.get(0).getItemId(), 24, items.get(0).getActivityId())
                                                                    .enqueue(new RequestCallBack<CodeModel>() {
                                                                        @Override
                                                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                                            if (response.body().getStatus() == 200) {
                                                                                Util.setAuthorizationBuy((Activity) context, response.body().getData());
                                                                            } else {
                                                                                ToastUtil.toast(response.body().getMsg());
                                                                            }
                                                                        }
                                                                    });
                                                        } else {
                                                            RetrofitUtils.getService().getPrivilegeItemId(items.get(0).getItemId(), 1, items.get(0).getActivityId(), "1", items.get(0).getBizSceneId())
                                                                    .enqueue(new RequestCallBack<CodeModel>() {
                                                                        @Override
                                                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                                            if (response.body().getStatus() == 200) {
                                                                                Util.setAuthorizationBuy((Activity) context, response.body().getData());
                                                                            }
                                                                        }
                                                                    });
                                                        }
                                                    }

                                                    // Clears and closes right after enqueueing, so the
                                                    // purchase reply arrives after the dialog is gone
                                                    // and still casts context to an Activity.
                                                    SharedInfo.getInstance().remove("clipboard");
                                                    dismiss();
                                                }
                                            }
                                        }
                                    });
                        } else if (items.get(0).getItemType().equals("J")) {
                            // Uses the same helpers as handleBuyAction, but here "J" and "P" also
                            // clear and close immediately after enqueueing. openJdPromotion's own
                            // dismiss on success then repeats the clipboard and "tkl" cleanup on a
                            // closed dialog.
                            openJdPromotion(items.get(0).getItemId(), items.get(0).getMaterialUrl(), items.get(0).getCouponUrl(), 1);
                            SharedInfo.getInstance().remove("clipboard");
                            dismiss();
                        } else if (items.get(0).getItemType().equals("P")) {
                            openPddPromotion(items.get(0).getItemId(), items.get(0).getSearchId(), 1, items.get(0).getGoodsSign());
                            SharedInfo.getInstance().remove("clipboard");
                            dismiss();
                        } else if (items.get(0).getItemType().equals("W")) {
                            openWphPromotion(items.get(0).getItemId(), 1);
                            SharedInfo.getInstance().remove("clipboard");
                            dismiss();
                        } else if ("D".equals(items.get(0).getItemType())) {
                            // 点击跳转进行口令分享
                            SharedInfo.getInstance().remove("clipboard");
                            if (!StringUtil.isEmpty(items.get(0).getItemId())){
                                // Sends the item's materialUrl with the flag true, and closes only
                                // when a non-empty password comes back.
                                DyUtils.INSTANCE.getDyShareUrl(new WeakReference<>((Activity) context),true,items.get(0).getMaterialUrl(),(dyShareBean ->{
                                    if (dyShareBean!=null&&!StringUtil.isEmpty(dyShareBean.getDyPassword())){
                                        dismiss();
                                    }
                                }),(t->{
                                }));
                            }
                        }
                    }
                } else {
                    // Without isLand the tap leads to login, and the dialog stays open. Any
                    // clipboard text AppUtils reports is saved under "clipboard" first.
                    if (StringUtil.isNotNull(AppUtils.getCliAppContent())) {
                        SharedInfo.getInstance().saveValue("clipboard", AppUtils.getCliAppContent());
                    }
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(context, "1");
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views exist only after setContentView, so the lookups must come first and bindGoodsInfo
        // must run after them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_dialog2);
        // Logs a "copy_link" analytics event each time the dialog is created.
        MobclickAgent.onEvent(context, "copy_link");
        recImage = findViewById(R.id.rec_img);
        recImage2 = findViewById(R.id.rec_img2);
        detailLayout = findViewById(R.id.ll_detail);
        closeImage = findViewById(R.id.img1);
        // The title and the text2 and line1 views use ids from library R classes. They are found
        // only if goods_dialog2 declares views with those ids.
        titleText = findViewById(com.jd.jdsdk.R.id.title);
        dyLiveLayout = findViewById(R.id.llDyLive);

        originalPriceText = findViewById(R.id.original_price);
        rebateText = findViewById(R.id.rec_bu);
        couponText = findViewById(R.id.rec_quan);
        priceText = findViewById(R.id.rec_price);
        soldText = findViewById(R.id.rec_yiqin);
        infoText = findViewById(R.id.text1);
        extraText = findViewById(androidx.media.R.id.text2);
        searchText = findViewById(R.id.text4);
        shopNameText = findViewById(R.id.shop_name);
        flagText = findViewById(R.id.flag);
        submitButton = findViewById(R.id.submit);
        submitView = findViewById(R.id.submit1);
        flagTitleText = findViewById(R.id.flag_title);
        superSearchLayout = findViewById(R.id.layout4);
        extraLayout = findViewById(R.id.layout5);
        line = findViewById(androidx.media.R.id.line1);
        viewButton = findViewById(R.id.view);
        kouView = findViewById(R.id.kou_view);
        contentCard = findViewById(R.id.layout1);
        noLayout = findViewById(R.id.no_layout);
        kouLayout = findViewById(R.id.kou_layout);
        taolijinLayout = findViewById(R.id.ll_taolijin);
        taolijinText = findViewById(R.id.tv_taolijin);


        closeImage.setOnClickListener(this);
        superSearchLayout.setOnClickListener(this);
        extraLayout.setOnClickListener(this);
        searchText.setOnClickListener(this);

        submitButton.setOnClickListener(this);
        detailLayout.setOnClickListener(this);
        viewButton.setOnClickListener(this);
        kouView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        // The two live-panel buttons are looked up only to attach this listener.
        this.findViewById(R.id.tv_dy_live_cancel).setOnClickListener(this);
        this.findViewById(R.id.tv_dy_live_sure).setOnClickListener(this);

        // noType selects the panel: 1 shows the goods card, or the live panel when the first
        // item's type is "L", 2 shows no_layout and 3 kou_layout. Any other value changes no
        // visibility.
        if (noType == 1) {
            noLayout.setVisibility(View.GONE);
            kouLayout.setVisibility(View.GONE);
            // An "L" item skips bindGoodsInfo, so itemId and flagType keep their defaults and no
            // delayed user refresh is posted.
            if (items.size()>0&&"L".equals(items.get(0).getItemType())){
                dyLiveLayout.setVisibility(View.VISIBLE);
                contentCard.setVisibility(View.GONE);
            }else{
                dyLiveLayout.setVisibility(View.GONE);
                contentCard.setVisibility(View.VISIBLE);
                bindGoodsInfo();
            }
        } else if (noType == 2) {
            contentCard.setVisibility(View.GONE);
            kouLayout.setVisibility(View.GONE);
            noLayout.setVisibility(View.VISIBLE);
        } else if (noType == 3) {
            contentCard.setVisibility(View.GONE);
            noLayout.setVisibility(View.GONE);
            kouLayout.setVisibility(View.VISIBLE);
        }

        // Built after the panel set-up. bindGoodsInfo does not use it, and the click and detail
        // paths that show it can only run after onCreate.
        authDialog = new CommAuthDialog(context);
        // context must be a LifecycleOwner. The observer is tied to its lifecycle, not the
        // dialog's, and closes the auth dialog when authorization is reported true.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    authDialog.dismiss();
                }
            }
        });
        // Clears the saved clipboard at creation. The refresh that bindGoodsInfo posted earlier in
        // this method runs 500 ms later and may store content again.
        SharedInfo.getInstance().remove("clipboard");
    }
}
