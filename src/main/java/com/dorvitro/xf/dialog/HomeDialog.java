/*
 * Shows a modal dialog for the first item of a product list, with its image, prices, coupon,
 * rebate, sales count and source label, and routes taps to login, authorization, a detail screen,
 * search, customer service or a purchase link for that item type. The noType argument picks one of
 * three panels in onCreate, and only the product card (type 1) is filled from the list, by init.
 * onClick reads the "isLand" login flag from SharedInfo on every tap and dispatches on the first
 * item's type code to authorization or privilege requests, or to req_jd, req_pdd and req_wph. The
 * "clipboard" entry in SharedInfo is shared state: init may save content there after a delayed
 * user refresh, several tap paths remove it, and dismiss also clears the system clipboard and the
 * "tkl" preference.
 */
package com.dorvitro.xf.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.NewCommoDetailActivity;
import com.dorvitro.xf.activity.SearchActivity;
import com.dorvitro.xf.activity.SuperSearchActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.CommoDetail;
import com.dorvitro.xf.viewModel.FindSwitchModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.ParameModel;
import com.dorvitro.xf.viewModel.PddBuyModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WphModel;
import com.dorvitro.xf.widgets.GlideRoundTransform;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Created through one of three constructors and shown by the caller; the context must be an
 * Activity that is also a LifecycleOwner, because onCreate and several callbacks cast it to those
 * types.
 */
public class HomeDialog extends Dialog implements View.OnClickListener {

    private ImageView imageView, imageView1, close;
    private LinearLayout layout2, layout4, layout5;
    private TextView title, text1, text2, text4, rec_bu, price, rec_quan, original_price, rec_yiqin, shopName, flag, flag_title;

    private Button submit;
    private View submit1;
    /**
     * Text the dialog was opened for; init may save it as the "clipboard" value, and
     * conversationWrapper passes it to customer service.
     */
    private String content;
    /**
     * Starts empty so init can test its size; only index 0 is ever read, so the tap handlers that
     * read it need at least one item.
     */
    private List<NewCommoDetailModel.DataBeanX.DataBean> list = new ArrayList<>();
    private CommoDetail.DataBeanX.DataBean dataBean;
    private View view, kouView;
    private View layout;
    private CardView layout1;
    private RelativeLayout noLayout, kouLayout;

    public RedPacketDialog redPacketDialog;
    private CommAuthorizaDialog authorizaDialog;
    private String type;
    private boolean isLand;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;

    /**
     * noType picks the panel in onCreate (1 card, 2 and 3 the other two panels). searchType is set
     * by init from the item type (1 for B or C, 2 for J, 3 for P, 4 for W) and passed to
     * CommoDetailActivity.
     */
    private int tag = 0, popUpType = 0, noType = 1, searchType = 1;

    //淘礼金相关
    private LinearLayout ll_taolijin;
    private TextView tv_taolijin;

    private Context context;
    /**
     * Copied from the first item in init and read later by goDetail, so it stays null when init
     * has not run or the list is empty.
     */
    private String itemID;
    private DataCallBack callBack;
    private String couponUrl;

    /**
     * Leaves the list empty, so even with noType 1 the card stays blank while init still schedules
     * the delayed user refresh.
     */
    public HomeDialog(@NonNull Context context, String content, int noType) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.content = content;
        this.context = context;
        this.noType = noType;
    }

    /**
     * Stores popUpType, but no code in this class reads it.
     */
    public HomeDialog(@NonNull Context context, String content, List<NewCommoDetailModel.DataBeanX.DataBean> list, int popUpType, int noType) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.content = content;
        this.list = list;
        this.context = context;
        this.popUpType = popUpType;
        this.noType = noType;
    }

    /**
     * noType keeps its default of 1, so this form always shows the product card.
     */
    public HomeDialog(@NonNull Context context, String content, List<NewCommoDetailModel.DataBeanX.DataBean> list, int tag, DataCallBack callBack) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.content = content;
        this.list = list;
        this.context = context;
        this.tag = tag;
        this.callBack = callBack;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below, because each view is used right after
        // it is found.
        setContentView(R.layout.goods_dialog2);
        MobclickAgent.onEvent(context, "copy_link");

        imageView = findViewById(R.id.rec_img);
        imageView1 = findViewById(R.id.rec_img2);
        layout2 = findViewById(R.id.ll_detail);
        close = findViewById(R.id.img1);
        title = findViewById(R.id.title);
        original_price = findViewById(R.id.original_price);
        rec_bu = findViewById(R.id.rec_bu);
        rec_quan = findViewById(R.id.rec_quan);
        price = findViewById(R.id.rec_price);
        rec_yiqin = findViewById(R.id.rec_yiqin);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        text4 = findViewById(R.id.text4);
        shopName = findViewById(R.id.shop_name);
        flag = findViewById(R.id.flag);
        submit = findViewById(R.id.submit);
        submit1 = findViewById(R.id.submit1);
        flag_title = findViewById(R.id.flag_title);
        layout4 = findViewById(R.id.layout4);
        layout5 = findViewById(R.id.layout5);
        view = findViewById(R.id.line1);
        layout = findViewById(R.id.view);
        kouView = findViewById(R.id.kou_view);
        layout1 = findViewById(R.id.layout1);
        noLayout = findViewById(R.id.no_layout);
        kouLayout = findViewById(R.id.kou_layout);

        ll_taolijin = findViewById(R.id.ll_taolijin);
        tv_taolijin = findViewById(R.id.tv_taolijin);

        close.setOnClickListener(this);

        layout4.setOnClickListener(this);
        layout5.setOnClickListener(this);
        text4.setOnClickListener(this);
        submit.setOnClickListener(this);
        layout2.setOnClickListener(this);
        layout.setOnClickListener(this);
        kouView.setOnClickListener(this);
        submit1.setOnClickListener(this);

        // Exactly one of the three panels is shown; init runs only for the card, so with noType 2
        // or 3 itemID and searchType keep their defaults.
        if (noType == 1) {
            layout1.setVisibility(View.VISIBLE);
            noLayout.setVisibility(View.GONE);
            kouLayout.setVisibility(View.GONE);
            init();
        } else if (noType == 2) {
            layout1.setVisibility(View.GONE);
            kouLayout.setVisibility(View.GONE);
            noLayout.setVisibility(View.VISIBLE);
        } else if (noType == 3) {
            layout1.setVisibility(View.GONE);
            noLayout.setVisibility(View.GONE);
            kouLayout.setVisibility(View.VISIBLE);
        }

        // Closed from the bus once an INDEX_AUTHORIZATION value of true is posted; the observer is
        // bound to the activity's lifecycle, not to this dialog.
        authorizaDialog = new CommAuthorizaDialog(context);
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The value is unboxed directly, so the bus is expected to carry a non-null
                // Boolean.
                if (aBoolean) {
                    authorizaDialog.dismiss();
                }
            }
        });

        // Runs right after init, so the 500 ms callback scheduled there can still store the value
        // again afterwards.
        SharedInfo.getInstance().remove("clipboard");
    }

    /**
     * Fills the product card from list.get(0) and schedules a user refresh that decides whether
     * content stays in the "clipboard" entry.
     */
    private void init() {

        if (list.size() > 0) {

            // Items with itemTop 7 use the first image view and show the extra money row with
            // hbMoney; all others use the second image view and hide that row.
            if (list.get(0).getItemTop() == 7) {
                ll_taolijin.setVisibility(View.VISIBLE);
                Glide.with(MyApplication.getContext())
                        .load(list.get(0).getItempictUrl())
                        .transform(new GlideRoundTransform(getContext(), 5))
                        .into(imageView);
                imageView.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
                tv_taolijin.setText(list.get(0).getHbMoney() + "元");
            } else {
                ll_taolijin.setVisibility(View.GONE);
                Glide.with(MyApplication.getContext())
                        .load(list.get(0).getItempictUrl())
                        .transform(new GlideRoundTransform(getContext(), 5))
                        .into(imageView1);
                imageView1.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
            }

            // Strike-through marks the original price, and the flag is OR-ed in so the view's
            // other paint flags are kept.
            original_price.setPaintFlags(original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            String str = NumFormat.getNum(list.get(0).getItemPrice());
            SpannableString sp = new SpannableString(str);
            if (str.contains(".")) {
                int j = str.indexOf(".");
                // Shrinks the decimal part to 14 dp: for a formatted string "29.9" the span runs
                // from the "." at index 2 to the end, so ".9" is smaller than "29".
                sp.setSpan(new AbsoluteSizeSpan(14, true), j, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                original_price.setText(sp);
            } else {
                original_price.setText(str);
            }
            rec_bu.setText(NumFormat.getNum(list.get(0).getFanliMoney().doubleValue()) + "元");
            // The coupon amount is parsed with Integer.parseInt, so it must be a plain integer
            // string; 0 hides the badge, though its text is still set below.
            if (Integer.parseInt(list.get(0).getCouponMoney()) == 0) {
                rec_quan.setVisibility(View.GONE);
            } else {
                rec_quan.setVisibility(View.VISIBLE);
            }
            rec_quan.setText(list.get(0).getCouponMoney() + "元券");
            // Same decimal shrinking as the original price, applied to the final price.
            String str2 = NumFormat.getNum(list.get(0).getTheirPriceMoney());
            SpannableString sp2 = new SpannableString(str2);
            if (str2.contains(".")) {
                int k = str2.indexOf(".");
                sp2.setSpan(new AbsoluteSizeSpan(14, true), k, str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                price.setText(sp2);
            } else {
                price.setText(str2);
            }
            itemID = list.get(0).getItemId();
            // v is the sales count in units of ten thousand, but the "万件" text is used only when v
            // / 10000 is above 1, that is, above 100,000,000 sales; 50,000 sales gives v = 5, so
            // the count is shown as formatted by NumFormat.getNum.
            double v = list.get(0).getItemSale() / 10000.0;
            if (v / 10000.0 > 1) {
                rec_yiqin.setText("已抢" + NumFormat.getNumtwo(v) + "万件");
            } else {
                rec_yiqin.setText("已抢" + NumFormat.getNum(list.get(0).getItemSale().doubleValue()) + "件");
            }

            title.setText(list.get(0).getItemTitle());
            submit.setText("下单立省" + NumFormat.getNum(list.get(0).getSpareMoney()) + "元");

            // Maps the type code to a source label and to searchType; any other code leaves
            // searchType at 1 and layout2 as the layout set it.
            if (list.get(0).getItemType().equals("B")) {
                searchType = 1;
                flag_title.setText("已在天猫为您找到");
                layout2.setVisibility(View.VISIBLE);
            } else if (list.get(0).getItemType().equals("C")) {
                searchType = 1;
                flag_title.setText("已在淘宝为您找到");
                layout2.setVisibility(View.VISIBLE);
            } else if (list.get(0).getItemType().equals("P")) {
                searchType = 3;
                flag_title.setText("已在拼多多为您找到");
                layout2.setVisibility(View.VISIBLE);
            } else if (list.get(0).getItemType().equals("J")) {
                searchType = 2;
                flag_title.setText("已在京东为您找到");
                layout2.setVisibility(View.VISIBLE);
            } else if (list.get(0).getItemType().equals("W")) {
                searchType = 4;
                flag_title.setText("已在唯品会为您找到");
                layout2.setVisibility(View.VISIBLE);
            }
        }

        // Waits 500 ms before refreshing the user, so this runs after the removal at the end of
        // onCreate; it is not cancelled if the dialog is dismissed first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            // The clipboard entry is touched only once authTimes is above 1: an
                            // authorization flag of 1 stores content, any other value removes the
                            // entry.
                            int authTimes = (int) SharedInfo.getInstance().getValue("authTimes", 0);
                            if (authTimes > 1) {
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
     * Besides closing the window, clears the system clipboard and the "tkl" preference, so the
     * same copied text does not trigger the dialog again; it may run more than once on one tap,
     * repeating this cleanup.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            // Replaces the primary clip with an empty text clip; any exception from the clipboard
            // service is only printed.
            cm.setPrimaryClip(ClipData.newPlainText("", null));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences sp = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove("tkl");
        // commit writes the removal synchronously, so it is done before dismiss returns.
        edit.commit();
    }

    @Override
    public void onClick(View view) {
        // Read on every tap, so a login completed while the dialog is open takes effect at once;
        // this local shadows the field of the same name.
        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        switch (view.getId()) {
            // The close button also posts INDEX_DIALOG = true so listeners know the dialog was
            // closed by the user.
            case R.id.img1:
                dismiss();
                SharedInfo.getInstance().remove("clipboard");
                LiveDataBus.get().with("INDEX_DIALOG", Boolean.class).postValue(true);
                break;
            case R.id.submit1:
                // Purchase button: when logged in, the path depends on the first item's type code;
                // when not logged in, the copied text is saved and login starts.
                if (isLand) {
                    if (list.size() > 0) {
                        // For type B or C the user is refreshed first, because whether to
                        // authorize or to buy depends on the server's current authorization flag.
                        if (list.get(0).getItemType().equals("B") || list.get(0).getItemType().equals("C")) {

                            RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
                                @Override
                                public void onSuccess(Call<UserInfo> call, retrofit2.Response<UserInfo> response) {
                                    if (response.body().getStatus() == 200) {
                                        // A flag of 1 shows the authorization dialog and fetches
                                        // an auth code, which Util.setAuthorization uses together
                                        // with the user id and item id.
                                        if (response.body().getData().getUserTaobaoAuthorization() == 1) {
                                            authorizaDialog.show();
                                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                                @Override
                                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                    UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                                                    Activity activity = Util.getActivity(view);
                                                    Util.setAuthorization(activity, response.body().getData(), userInfo.getData().getUserId(), list.get(0).getItemId(), authorizaDialog, null);
                                                    // dismiss clears the system clipboard, so the saved
                                                    // "clipboard" value is then copied back to it under
                                                    // the label "Label"; the order of dismiss before
                                                    // setPrimaryClip keeps that text on the clipboard.
                                                    if (StringUtil.isNotNull(Util.getclipboard(context))) {
                                                        SharedInfo.getInstance().saveValue("clipboard", Util.getclipboard(context));
                                                        dismiss();
                                                    }
                                                    String clipboard = (String) SharedInfo.getInstance().getValue("clipboard", "");
                                                    if (StringUtil.isNotNull(clipboard)) {
                                                        dismiss();
                                                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                                        cm.setPrimaryClip(ClipData.newPlainText("Label", clipboard));
                                                    }

                                                }
                                            });
                                        } else {
                                            // Any other flag requests a purchase link: itemTop 7
                                            // goes through getExchangeRecord, the rest through
                                            // getPrivilegeItemId, and each passes a 200 result to
                                            // Util.setAuthorizationBuy.
                                            if (list != null && list.size() > 0) {
                                                if (list.get(0).getItemTop() == 7) {
                                                    RetrofitUtils.getService().getExchangeRecord(list.get(0).getItemId(), 24, list.get(0).getActivityId())
                                                            .enqueue(new RequestCallBack<CodeModel>() {
                                                                @Override
                                                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                                    if (response.body().getStatus() == 200) {
                                                                        // Only the exchange path shows the server message on
                                                                        // a non-200 status; the privilege path below ignores
                                                                        // it.
                                                                        Util.setAuthorizationBuy((Activity) context, response.body().getData());
                                                                    } else {
                                                                        ToastUtil.toast(response.body().getMsg());
                                                                    }
                                                                }
                                                            });
                                                } else {
                                                    RetrofitUtils.getService().getPrivilegeItemId(list.get(0).getItemId(), 1, list.get(0).getActivityId()).enqueue(new RequestCallBack<CodeModel>() {
                                                        @Override
                                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                            if (response.body().getStatus() == 200) {
                                                                Util.setAuthorizationBuy((Activity) context, response.body().getData());
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                            // Runs as soon as the request is queued, without
                                            // waiting for the response; the callbacks then use the
                                            // activity context, not this dialog.
                                            SharedInfo.getInstance().remove("clipboard");
                                            dismiss();
                                        }
                                    }
                                }
                            });

                        } else if (list.get(0).getItemType().equals("J")) {
                            // For types J, P and W the request is queued and the dialog closes at
                            // once; req_jd and req_pdd may call dismiss again when their responses
                            // arrive.
                            req_jd(list.get(0).getItemId(), list.get(0).getMaterialUrl(), list.get(0).getCouponUrl(), 1);
                            SharedInfo.getInstance().remove("clipboard");
                            dismiss();
                        } else if (list.get(0).getItemType().equals("P")) {
                            req_pdd(list.get(0).getItemId(), list.get(0).getSearchId(), 1, list.get(0).getGoodsSign());
                            SharedInfo.getInstance().remove("clipboard");
                            dismiss();
                        } else if (list.get(0).getItemType().equals("W")) {
                            req_wph(list.get(0).getItemId(), 1);
                            SharedInfo.getInstance().remove("clipboard");
                            dismiss();
                        }
                    }
                } else {
                    // Keeps the copied text in SharedInfo so it is still there after the login
                    // flow.
                    if (StringUtil.isNotNull(Util.getclipboard(context))) {
                        SharedInfo.getInstance().saveValue("clipboard", Util.getclipboard(context));
                    }

                    // loginState 1 hands off to Util's login helper and 2 opens LoginActivity; any
                    // other state does nothing.
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(context, "1");
                    }
                }
                break;
            // Opens super search from either entry without removing the "clipboard" entry, unlike
            // the detail and search paths.
            case R.id.text4:
                SuperSearchActivity.callMe(context);
                dismiss();
                break;
            case R.id.layout4:
                SuperSearchActivity.callMe(context);
                dismiss();
                break;

            // Closes first and then starts goDetail; its callbacks keep using the activity context
            // and the list, which stay valid after dismiss.
            case R.id.ll_detail:
                dismiss();
                SharedInfo.getInstance().remove("clipboard");
                goDetail();
                break;
            case R.id.rec_img:
                dismiss();
                SharedInfo.getInstance().remove("clipboard");
                goDetail();

                break;
            // Opens the plain search screen and drops the saved clipboard text.
            case R.id.kou_view:
                SearchActivity.callMe(context);
                SharedInfo.getInstance().remove("clipboard");
                dismiss();
                break;
            case R.id.view:
                // When logged in, opens customer service with the copied text, then closes the
                // dialog even if a storage permission request was started instead.
                if (isLand) {
                    conversation(view);
                    SharedInfo.getInstance().remove("clipboard");
                    dismiss();

                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(context, "1");
                    }
                }
                break;
        }
    }


    /**
     * Asks the server whether the Android detail switch is on, then either goes through
     * authorization or item parameters, or opens a local detail screen; a non-200 status or null
     * data does nothing.
     */
    private void goDetail() {
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        // Read once before the request, so the callbacks use this snapshot and do not re-read it.
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);

        RetrofitUtils.getService().getFindSwitchTBDetails().enqueue(new RequestCallBack<FindSwitchModel>() {
            @Override
            public void onSuccess(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                //安卓
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // With the switch off, the local detail screen opens without checking login.
                    if (response.body().getData().isAndroid()) {
                        if (isLand) {
                            // An authorization flag of 1 shows the authorization dialog and
                            // fetches an auth code; the item id passed to Util.setAuthorization is
                            // empty here.
                            if (userInfo != null && userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                authorizaDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) context, response.body().getData(), userInfo.getData().getUserId(), "", authorizaDialog, null);
                                    }
                                });
                                // Called right after queuing the auth request, without waiting for
                                // its response.
                                Util.loginOutBaichuan(authorizaDialog, context);
                            } else {
                                // Requests parameters for itemID with type 1; on success the id is
                                // saved as "tbItemId" before Util.toTB uses the data.
                                RetrofitUtils.getService().getParame(itemID, 1).enqueue(new RequestCallBack<ParameModel>() {
                                    @Override
                                    public void onSuccess(Call<ParameModel> call, Response<ParameModel> response) {
                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                            SharedInfo.getInstance().saveValue("tbItemId", itemID);
                                            Util.toTB(context, response.body().getData());
                                        } else {
                                            // A bad status or missing data falls back to the local
                                            // detail screen: NewCommoDetailActivity for itemTop 7,
                                            // otherwise CommoDetailActivity with searchType.
                                            if (list.get(0).getItemTop() == 7) {
                                                NewCommoDetailActivity.callMe(context, list.get(0), itemID, 1);
                                            } else {
                                                CommoDetailActivity.callMe(context, list.get(0), itemID, 1, searchType);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailed(Call<ParameModel> call, Response<ParameModel> response) {
                                        super.onFailed(call, response);
                                    }
                                });
                            }
                        } else {
                            if (Util.loginState() == 1) {
                                Util.weChatLogin(1);
                            } else if (Util.loginState() == 2) {
                                LoginActivity.callMe(context, "1");
                            }
                        }
                    } else {
                        if (list.get(0).getItemTop() == 7) {
                            NewCommoDetailActivity.callMe(context, list.get(0), itemID, 1);
                        } else {
                            CommoDetailActivity.callMe(context, list.get(0), itemID, 1, searchType);
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                super.onFailed(call, response);
            }
        });
    }

    /**
     * The view argument is not used; the work is done in conversationWrapper.
     */
    public void conversation(View view) {
        conversationWrapper();
    }

    private void conversationWrapper() {
        // Customer service runs only with write-storage permission already granted; otherwise the
        // permission is requested and nothing else happens on this tap.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Falls back to the saved "clipboard" value when content is empty, as in the dialog
            // form built without a usable text.
            if (!StringUtil.isNotNull(content)){
                content = (String) SharedInfo.getInstance().getValue("clipboard","");
            }
            Util.customerService(context, "0", content);
        } else {
            // Request code 1 identifies the result delivered to the hosting activity's permission
            // callback; this dialog does not wait for it or retry.
            ActivityCompat.requestPermissions((Activity) context, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    private void toSubmit() {
        if (list.get(0).getItemType().equals("B") || list.get(0).getItemType().equals("C")) {
            RetrofitUtils.getService().getPrivilegeItemId(list.get(0).getItemId(), 1, list.get(0).getActivityId()).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 200) {
                        Util.setAuthorizationBuy((Activity) context, response.body().getData());
                    }

                }
            });
        } else if (list.get(0).getItemType().equals("J")) {
            req_jd(list.get(0).getItemId(), list.get(0).getMaterialUrl(), list.get(0).getCouponUrl(), 1);
        } else if (list.get(0).getItemType().equals("P")) {
            req_pdd(list.get(0).getItemId(), list.get(0).getSearchId(), 1, list.get(0).getGoodsSign());
        } else if (list.get(0).getItemType().equals("W")) {
            req_wph(list.get(0).getItemId(), 1);
            SharedInfo.getInstance().remove("clipboard");
            dismiss();
        }
    }

    /**
     * Requests a promotion link for a P item and opens it either in the installed app through its
     * schema URL or in WebActivity through the short URL.
     */
    private void req_pdd(String itemId, String searchId, int type, String goodsSign) {
        RetrofitUtils.getService().getPddGoodsPromUrl(itemId, searchId, type, goodsSign).enqueue(new RequestCallBack<PddBuyModel>() {
            @Override
            public void onSuccess(Call<PddBuyModel> call, Response<PddBuyModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // Only the app path calls dismiss; the web path leaves that to the caller,
                    // which already dismissed on the tap path.
                    if (Util.checkApkExist(context, "com.xunmeng.pinduoduo")) {
                        String schemaUrl = response.body().getData().getSchemaUrl();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemaUrl));
                        context.startActivity(intent);
                        dismiss();
                    } else {
                        WebActivity.callMe(context, response.body().getData().getShortUrl(), "");
                    }

                }
            }

            @Override

            public void onFailure(Call<PddBuyModel> call, Throwable e) {
                super.onFailure(call, e);
                // Network failures are only logged after the base callback's handling; the user
                // gets nothing more from this method.
                Log.d("sss", e.toString());
            }
        });
    }

    /**
     * Requests a promotion link for a J item and hands a non-null result to Util.goJD, then closes
     * the dialog.
     */
    private void req_jd(String itemId, String materialId, String couponLink, int type) {
        RetrofitUtils.getService().getJdGoodsPromUrl(itemId, materialId, couponLink, type).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    Util.goJD(context, response.body().getData());
                    dismiss();
                }
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable e) {
                super.onFailure(call, e);
                Log.d("sss", e.toString());
            }
        });
    }

    /**
     * Requests a link for a W item; if the target app's package is installed the deep link is
     * opened with ACTION_VIEW, otherwise the plain URL opens in WebActivity.
     */
    private void req_wph(String itemId, int type) {
        RetrofitUtils.getService().getWphGoodsPromUrl(itemId, type).enqueue(new RequestCallBack<WphModel>() {
            @Override
            public void onSuccess(Call<WphModel> call, Response<WphModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // No dismiss here, because the tap path that calls this method already closed
                    // the dialog.
                    if (Util.checkApkExist(context, "com.achievo.vipshop")) {
                        String deeplinkUrl = response.body().getData().getDeeplinkUrl();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl));
                        context.startActivity(intent);
                    } else {
                        WebActivity.callMe(context, response.body().getData().getUrl(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<WphModel> call, Throwable e) {
                super.onFailure(call, e);
                Log.d("sss", e.toString());
            }
        });
    }
}
