/*
 * Binds the product rows of a home feed list and routes taps on keyword chips and advert pictures.
 * For each row, convert fills the product card, uses the row's flow type to show one of two shared
 * keyword grids, and uses its type flag to show one of six advert slots; the slot urls are copied
 * on each bind from the list given to setWaterfallsList. Tapping a keyword saves it to the stored
 * search history and opens the search list. Tapping a picture goes through onClick to handleJump,
 * which looks up the same list by slot index and branches on the entry's jump type. handleJump
 * acts only when the stored "isLand" flag is true, and otherwise may start a login.
 */
package com.dorvitro.xf.adapter;

import android.content.ActivityNotFoundException;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.LoveActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.MyHistoryActivity;
import com.dorvitro.xf.activity.SearhList21Activity;
import com.dorvitro.xf.activity.TodayHotActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.activity.WithdrawDetailActivity;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.OauthTokenMo;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.GlideUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.HDKHotKeyModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.TransiitionModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WaterfallsModel;
import com.dorvitro.xf.widgets.GridItemDecoration;
import com.umeng.analytics.MobclickAgent;

import app.dialog.CommAuthDialog;
import app.ui.RoundBackgroundSpan;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Draggable list adapter over product beans. It is also the click listener for the six advert
 * picture views of each row, so onClick tells them apart only by view id.
 */
public class HomeAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> implements View.OnClickListener {
    /**
     * Public keyword lists. When convert decides whether a keyword strip shows, it checks the data
     * of the two word adapters below, not these fields.
     */
    public List<HDKHotKeyModel.DataBean.WordsStartListBean> startWordsList;
    public List<HDKHotKeyModel.DataBean.WordsEndListBean> endWordsList;
    private GridItemDecoration itemDecoration;
    public int pageSize;
    /**
     * Scratch buffer for the search history. Each keyword tap clears it, refills it from storage,
     * prepends the word and writes it back, so its contents are rebuilt on every tap.
     */
    private List<OauthTokenMo> historyList = new ArrayList<>();
    /**
     * Replaced on every bind by convert. handleJump shows it and the bus observer dismisses it,
     * both through this field, so they act on the dialog created by the most recent bind.
     */
    private CommAuthDialog loadingDialog;

    /**
     * Starts with an empty mutable list, so the adapter shows nothing until rows are added through
     * the base class.
     */
    public HomeAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<NewCommoDetailModel.DataBeanX.DataBean>());
    }

    /**
     * Only delegates to the base class, which calls convert for the bound row.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    private boolean hasLoaded = false;
    /**
     * Advert entries set by setWaterfallsList. convert copies their picture urls into the six slot
     * fields below, and handleJump indexes the list by slot, 0 to 5.
     */
    private List<WaterfallsModel.DataBean> waterfallsList;
    /**
     * Slot urls shared by all rows and recomputed in the picture block on each bind. The first
     * holds entry 0, the second entry 1, and so on; a slot is null when the list is shorter.
     */
    private String firstPictureUrl = null;
    private String secondPictureUrl = null;
    private String thirdPictureUrl = null;
    private String fourthPictureUrl = null;
    private String fifthPictureUrl = null;
    private String sixthPictureUrl = null;

    /**
     * Fills one row in a fixed order: dialog and bus observer, empty-state check, product card,
     * keyword strip, advert slot, then click wiring. The keyword and advert steps can return
     * early, which also skips the click wiring at the end for that bind.
     */
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, NewCommoDetailModel.DataBeanX.DataBean temp) {
        // A null bean leaves the recycled holder as it was.
        if (temp == null) return;
        // A new dialog per bind overwrites the field. The cast below needs mContext to be a
        // LifecycleOwner, or it throws ClassCastException.
        loadingDialog = new CommAuthDialog(mContext);
        // Each bind adds an observer on the INDEX_AUTHORIZATION channel, with the context as
        // lifecycle owner. It reads loadingDialog at event time, so it dismisses the dialog
        // currently held in the field.
        LiveDataBus.get()
                .with("INDEX_AUTHORIZATION", Boolean.class)
                .observe((LifecycleOwner) mContext, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean isRefresh) {
                        // Only a true value dismisses; false leaves the dialog as it is.
                        if (isRefresh) loadingDialog.dismiss();
                    }
                });
        // An item whose id equals this fixed string is a placeholder. The product layout is hidden
        // and the no-data text is shown instead, and nothing else in the row is bound.
        boolean isEmpty = temp.getItemId().equals("20000000");
        baseViewHolder.getView(R.id.layoutll).setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        baseViewHolder.getView(R.id.no_data_tv).setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (!isEmpty) {
            // Product picture, then the label picture, which shows only when its url passes
            // StringUtil.isNotNull. In setGone(id, flag), true makes the view visible and false
            // makes it gone.
            GlideUtil.load(mContext, temp.getItempictUrl(), (ImageView) baseViewHolder.getView(R.id.rec_img));
            //标签
            if (StringUtil.isNotNull(temp.getLableUrl())) {
                baseViewHolder.setGone(R.id.rec_img2, true);
                GlideUtil.load(mContext, temp.getLableUrl(), (ImageView) baseViewHolder.getView(R.id.rec_img2));
            } else {
                baseViewHolder.setGone(R.id.rec_img2, false);
            }
            baseViewHolder.setText(R.id.rec_yiqin, "已抢" + NumFormat.getPersonNumberStr3(temp.getItemSale()));
            //标题
            String itemTitle = "";
            // The short title is used when present; otherwise the full title is used.
            if (StringUtil.isNotNull(temp.getItemShortTitle())) {
                itemTitle = temp.getItemShortTitle();
            } else {
                itemTitle = temp.getItemTitle();
            }
            // Only the first label text is used. It is put in front of the title, and a
            // RoundBackgroundSpan covers exactly its characters: a two-character label before
            // title T gives label+T with the span on [0, 2). The three branches differ only in
            // background and text colour.
            if (temp.getLabelTypeTitle().size() > 0) {
                String s = temp.getLabelTypeTitle().get(0) + itemTitle;
                SpannableString spannableString = new SpannableString(s);
                if (temp.getLabelTypeTitle().get(0).equals("上新")) {
                    RoundBackgroundSpan span = new RoundBackgroundSpan(mContext, Color.parseColor("#FFDFE4"),
                            temp.getLabelTypeTitle().get(0), 11f, mContext.getResources().getColor(R.color.colorAccent));
                    // The span ends at the label's length, so the title text after it keeps its
                    // normal style.
                    spannableString.setSpan(span, 0, temp.getLabelTypeTitle().get(0).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    baseViewHolder.setText(R.id.title, spannableString);
                } else if (temp.getLabelTypeTitle().get(0).equals("百亿补贴")) {
                    RoundBackgroundSpan span = new RoundBackgroundSpan(mContext, Color.parseColor("#ECB67D"),
                            temp.getLabelTypeTitle().get(0), 11f, mContext.getResources().getColor(R.color.white));
                    spannableString.setSpan(span, 0, temp.getLabelTypeTitle().get(0).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    baseViewHolder.setText(R.id.title, spannableString);
                } else {
                    RoundBackgroundSpan span = new RoundBackgroundSpan(mContext, Color.parseColor("#FF394F"),
                            temp.getLabelTypeTitle().get(0), 11f, mContext.getResources().getColor(R.color.white));
                    spannableString.setSpan(span, 0, temp.getLabelTypeTitle().get(0).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    baseViewHolder.setText(R.id.title, spannableString);
                }

            } else {
                baseViewHolder.setText(R.id.title, itemTitle);
            }
            // The coupon text is always set, but it is hidden when the coupon string is exactly
            // "0". For example, "5" shows as 5元券.
            baseViewHolder.setText(R.id.rec_quan, temp.getCouponMoney() + "元券").getView(R.id.rec_quan).setVisibility(temp.getCouponMoney().equals("0") ? View.GONE : View.VISIBLE);
            // The subsidy badge compares the formatted value, not the raw one, with "0", so any
            // amount that NumFormat.getNum renders as "0" hides it.
            if ("0".equals(NumFormat.getNum(temp.getFanliMoney()))) {
                baseViewHolder.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                baseViewHolder.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(temp.getFanliMoney()));
            }
            // Original price with a prefix chosen by item type: "B" gets one prefix, any other
            // non-empty type gets the other, and an empty or null type clears the text.
            TextView textView = baseViewHolder.getView(R.id.rec_yuan);
            if (StringUtil.isNotNull(temp.getItemType())) {
                if (temp.getItemType().equals("B")) {
                    // getItemPrice() is turned into a double before formatting, so it must be
                    // non-null in both branches.
                    textView.setText("天猫¥" + NumFormat.getNum(temp.getItemPrice().doubleValue()));
                } else {
                    textView.setText("淘宝¥" + NumFormat.getNum(temp.getItemPrice().doubleValue()));
                }
            } else {
                textView.setText("");
            }
            // The fractional part of the final price, from the dot to the end, is drawn at 14dp.
            // For "12.50" the dot is at index 2, so ".50" (indices 2 to 5) shrinks while "12"
            // keeps the view's size. A price with no dot is set as plain text.
            String price = String.valueOf(NumFormat.getNum(temp.getTheirPriceMoney()));
            SpannableString message2 = new SpannableString(price);
            if (price.contains(".")) {
                int indexY2 = price.indexOf(".");
                message2.setSpan(new AbsoluteSizeSpan(14, true), indexY2, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                baseViewHolder.setText(R.id.rec_price, message2);
            } else {
                baseViewHolder.setText(R.id.rec_price, price);
            }
            // With no shop name, the text view is not touched in this bind.
            if (StringUtil.isNotNull(temp.getShopName()))
                baseViewHolder.setText(R.id.rec_text, temp.getShopName());

            // Both keyword strips share the same heading text. It is set before the flow type
            // decides which strip, if any, stays visible.
            baseViewHolder.setText(R.id.flow_text1, "大家都在搜");
            baseViewHolder.setText(R.id.flow_text2, "大家都在搜");
            // Flow type 1 shows the start-word grid in flow_layout2, and flow type 3 shows the
            // end-word grid in flow_layout, each four columns wide; any other flow type hides both
            // strips. A new GridLayoutManager is set on every bind, while the same shared adapter
            // instance is attached to each row that uses it.
            if (temp.getFlowType() == 1) {
                // With no start words, the row hides both strips and all advert slots and returns.
                // This skips the picture block and the click wiring below for this bind.
                if (startWordsAdapter.getData().size() == 0) {
                    hideWordsAndPictures(baseViewHolder);
                    return;
                } else {
                    RecyclerView flow_rec2 = baseViewHolder.getView(R.id.flow_rec2);
                    flow_rec2.setLayoutManager(new GridLayoutManager(mContext, 4));
                    flow_rec2.setAdapter(startWordsAdapter);
                    baseViewHolder.setGone(R.id.flow_layout2, true);
                    baseViewHolder.setGone(R.id.flow_layout, false);
                }
            } else if (temp.getFlowType() == 3) {
                // Same early exit as flow type 1, for the end words.
                if (endWordsAdapter.getData().size() == 0) {
                    hideWordsAndPictures(baseViewHolder);
                    return;
                } else {
                    RecyclerView flow_rec = baseViewHolder.getView(R.id.flow_rec);
                    flow_rec.setLayoutManager(new GridLayoutManager(mContext, 4));
                    flow_rec.setAdapter(endWordsAdapter);
                    baseViewHolder.setGone(R.id.flow_layout, true);
                    baseViewHolder.setGone(R.id.flow_layout2, false);
                }
            } else {
                baseViewHolder.setGone(R.id.flow_layout, false);
                baseViewHolder.setGone(R.id.flow_layout2, false);
            }

            //瀑布流配置图
            if (waterfallsList != null) {
                if (waterfallsList.size() == 1) {
                    firstPictureUrl = waterfallsList.get(0).getMainPictureUrl();
                    secondPictureUrl = null;
                    thirdPictureUrl = null;
                    fourthPictureUrl = null;
                    fifthPictureUrl = null;
                    sixthPictureUrl = null;
                } else if (waterfallsList.size() == 2) {
                    firstPictureUrl = waterfallsList.get(0).getMainPictureUrl();
                    secondPictureUrl = waterfallsList.get(1).getMainPictureUrl();
                    thirdPictureUrl = null;
                    fourthPictureUrl = null;
                    fifthPictureUrl = null;
                    sixthPictureUrl = null;
                } else if (waterfallsList.size() == 3) {
                    firstPictureUrl = waterfallsList.get(0).getMainPictureUrl();
                    secondPictureUrl = waterfallsList.get(1).getMainPictureUrl();
                    thirdPictureUrl = waterfallsList.get(2).getMainPictureUrl();
                    fourthPictureUrl = null;
                    fifthPictureUrl = null;
                    sixthPictureUrl = null;
                } else if (waterfallsList.size() == 4) {
                    firstPictureUrl = waterfallsList.get(0).getMainPictureUrl();
                    secondPictureUrl = waterfallsList.get(1).getMainPictureUrl();
                    thirdPictureUrl = waterfallsList.get(2).getMainPictureUrl();
                    fourthPictureUrl = waterfallsList.get(3).getMainPictureUrl();
                    fifthPictureUrl = null;
                    sixthPictureUrl = null;
                } else if (waterfallsList.size() == 5) {
                    firstPictureUrl = waterfallsList.get(0).getMainPictureUrl();
                    secondPictureUrl = waterfallsList.get(1).getMainPictureUrl();
                    thirdPictureUrl = waterfallsList.get(2).getMainPictureUrl();
                    fourthPictureUrl = waterfallsList.get(3).getMainPictureUrl();
                    fifthPictureUrl = waterfallsList.get(4).getMainPictureUrl();
                    sixthPictureUrl = null;
                } else if (waterfallsList.size() >= 6) {
                    firstPictureUrl = waterfallsList.get(0).getMainPictureUrl();
                    secondPictureUrl = waterfallsList.get(1).getMainPictureUrl();
                    thirdPictureUrl = waterfallsList.get(2).getMainPictureUrl();
                    fourthPictureUrl = waterfallsList.get(3).getMainPictureUrl();
                    fifthPictureUrl = waterfallsList.get(4).getMainPictureUrl();
                    sixthPictureUrl = waterfallsList.get(5).getMainPictureUrl();
                } else {
                    firstPictureUrl = null;
                    secondPictureUrl = null;
                    thirdPictureUrl = null;
                    fourthPictureUrl = null;
                    fifthPictureUrl = null;
                    sixthPictureUrl = null;
                }
            } else {
                // Without an advert list, every slot is null and all six picture layouts are
                // hidden here. The type flag check below then hides them again or returns.
                firstPictureUrl = null;
                secondPictureUrl = null;
                thirdPictureUrl = null;
                fourthPictureUrl = null;
                fifthPictureUrl = null;
                sixthPictureUrl = null;
                baseViewHolder.setGone(R.id.layout_img2, false);
                baseViewHolder.setGone(R.id.layout_img3, false);
                baseViewHolder.setGone(R.id.layout_img4, false);
                baseViewHolder.setGone(R.id.layout_img5, false);
                baseViewHolder.setGone(R.id.layout_img6, false);
                baseViewHolder.setGone(R.id.layout_img, false);
            }

            // The type flag picks one slot: 100 uses the first url, 110 the second, 120 the third,
            // 130 the fourth, 140 the fifth and 150 the sixth. A null or empty url hides all six
            // layouts and returns before the click wiring. Otherwise only the matching layout is
            // shown and its url is loaded.
            if (temp.getTypeFlag() == 100) {
                if (firstPictureUrl == null || firstPictureUrl.equals("")) {
                    baseViewHolder.setGone(R.id.layout_img5, false);
                    baseViewHolder.setGone(R.id.layout_img, false);

                    baseViewHolder.setGone(R.id.layout_img2, false);
                    baseViewHolder.setGone(R.id.layout_img3, false);
                    baseViewHolder.setGone(R.id.layout_img4, false);
                    baseViewHolder.setGone(R.id.layout_img6, false);
                    return;
                } else {
                    //一张广告图
                    baseViewHolder.setGone(R.id.layout_img2, false);
                    baseViewHolder.setGone(R.id.layout_img3, false);
                    baseViewHolder.setGone(R.id.layout_img3, false);
                    baseViewHolder.setGone(R.id.layout_img4, false);
                    baseViewHolder.setGone(R.id.layout_img5, false);
                    baseViewHolder.setGone(R.id.layout_img6, false);

                    baseViewHolder.setGone(R.id.layout_img, true);
                    // The first slot shows layout_img but loads its picture into the view
                    // layout_img1. The other five slots load into the same view they show.
                    GlideUtil.load3(mContext, firstPictureUrl, (ImageView) baseViewHolder.getView(R.id.layout_img1));
                }
            } else if (temp.getTypeFlag() == 110) {
                if (secondPictureUrl == null || secondPictureUrl.equals("")) {
                    baseViewHolder.setGone(R.id.layout_img5, false);
                    baseViewHolder.setGone(R.id.layout_img, false);

                    baseViewHolder.setGone(R.id.layout_img2, false);
                    baseViewHolder.setGone(R.id.layout_img3, false);
                    baseViewHolder.setGone(R.id.layout_img4, false);
                    baseViewHolder.setGone(R.id.layout_img6, false);
                    return;
                } else {
                    //二张广告图
                    baseViewHolder.setGone(R.id.layout_img, false);
                    baseViewHolder.setGone(R.id.layout_img3, false);
                    baseViewHolder.setGone(R.id.layout_img4, false);
                    baseViewHolder.setGone(R.id.layout_img5, false);
                    baseViewHolder.setGone(R.id.layout_img6, false);

                    baseViewHolder.setGone(R.id.layout_img2, true);
                    GlideUtil.load3(mContext, secondPictureUrl, (ImageView) baseViewHolder.getView(R.id.layout_img2));
                }
            } else if (temp.getTypeFlag() == 120) {
                if (thirdPictureUrl == null || thirdPictureUrl.equals("")) {
                    baseViewHolder.setGone(R.id.layout_img5, false);
                    baseViewHolder.setGone(R.id.layout_img, false);

                    baseViewHolder.setGone(R.id.layout_img2, false);
                    baseViewHolder.setGone(R.id.layout_img3, false);
                    baseViewHolder.setGone(R.id.layout_img4, false);
                    baseViewHolder.setGone(R.id.layout_img6, false);
                    return;
                } else {
                    //三张个广告图
                    baseViewHolder.setGone(R.id.layout_img, false);
                    baseViewHolder.setGone(R.id.layout_img2, false);
                    baseViewHolder.setGone(R.id.layout_img3, true);
                    baseViewHolder.setGone(R.id.layout_img4, false);
                    baseViewHolder.setGone(R.id.layout_img5, false);
                    baseViewHolder.setGone(R.id.layout_img6, false);

                    GlideUtil.load3(mContext, thirdPictureUrl, (ImageView) baseViewHolder.getView(R.id.layout_img3));
                }
            } else if (temp.getTypeFlag() == 130) {
                if (fourthPictureUrl == null || fourthPictureUrl.equals("")) {
                    baseViewHolder.setGone(R.id.layout_img5, false);
                    baseViewHolder.setGone(R.id.layout_img, false);

                    baseViewHolder.setGone(R.id.layout_img2, false);
                    baseViewHolder.setGone(R.id.layout_img3, false);
                    baseViewHolder.setGone(R.id.layout_img4, false);
                    baseViewHolder.setGone(R.id.layout_img6, false);
                    return;
                } else {
                    //四张个广告图
                    baseViewHolder.setGone(R.id.layout_img, false);
                    baseViewHolder.setGone(R.id.layout_img2, false);
                    baseViewHolder.setGone(R.id.layout_img3, false);
                    baseViewHolder.setGone(R.id.layout_img4, true);
                    baseViewHolder.setGone(R.id.layout_img5, false);
                    baseViewHolder.setGone(R.id.layout_img6, false);

                    GlideUtil.load3(mContext, fourthPictureUrl, (ImageView) baseViewHolder.getView(R.id.layout_img4));
                }
            } else if (temp.getTypeFlag() == 140) {
                if (fifthPictureUrl == null || fifthPictureUrl.equals("")) {
                    baseViewHolder.setGone(R.id.layout_img5, false);
                    baseViewHolder.setGone(R.id.layout_img, false);

                    baseViewHolder.setGone(R.id.layout_img2, false);
                    baseViewHolder.setGone(R.id.layout_img3, false);
                    baseViewHolder.setGone(R.id.layout_img4, false);
                    baseViewHolder.setGone(R.id.layout_img6, false);
                    return;
                } else {
                    //五张个广告图
                    baseViewHolder.setGone(R.id.layout_img, false);
                    baseViewHolder.setGone(R.id.layout_img2, false);
                    baseViewHolder.setGone(R.id.layout_img3, false);
                    baseViewHolder.setGone(R.id.layout_img4, false);
                    baseViewHolder.setGone(R.id.layout_img5, true);
                    baseViewHolder.setGone(R.id.layout_img6, false);

                    GlideUtil.load3(mContext, fifthPictureUrl, (ImageView) baseViewHolder.getView(R.id.layout_img5));
                }
            } else if (temp.getTypeFlag() == 150) {
                if (sixthPictureUrl == null || sixthPictureUrl.equals("")) {
                    baseViewHolder.setGone(R.id.layout_img6, false);
                    baseViewHolder.setGone(R.id.layout_img, false);

                    baseViewHolder.setGone(R.id.layout_img2, false);
                    baseViewHolder.setGone(R.id.layout_img3, false);
                    baseViewHolder.setGone(R.id.layout_img4, false);
                    baseViewHolder.setGone(R.id.layout_img5, false);
                    return;
                } else {
                    //六张个广告图
                    baseViewHolder.setGone(R.id.layout_img, false);
                    baseViewHolder.setGone(R.id.layout_img2, false);
                    baseViewHolder.setGone(R.id.layout_img3, false);
                    baseViewHolder.setGone(R.id.layout_img4, false);
                    baseViewHolder.setGone(R.id.layout_img5, false);
                    baseViewHolder.setGone(R.id.layout_img6, true);

                    GlideUtil.load3(mContext, sixthPictureUrl, (ImageView) baseViewHolder.getView(R.id.layout_img6));
                }
            } else {
                // Rows with any other type flag also reset the shared slot fields to null and hide
                // all six layouts.
                firstPictureUrl = null;
                secondPictureUrl = null;
                thirdPictureUrl = null;
                fourthPictureUrl = null;
                fifthPictureUrl = null;
                sixthPictureUrl = null;
                baseViewHolder.setGone(R.id.layout_img, false);
                baseViewHolder.setGone(R.id.layout_img2, false);
                baseViewHolder.setGone(R.id.layout_img3, false);
                baseViewHolder.setGone(R.id.layout_img4, false);
                baseViewHolder.setGone(R.id.layout_img5, false);
                baseViewHolder.setGone(R.id.layout_img6, false);
            }
            // Listeners on the two shared keyword adapters are set again on every bind, each call
            // replacing the one before. The tapped word is read from the adapter's data at the
            // tapped position.
            startWordsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HDKHotKeyModel.DataBean.WordsStartListBean bean = (HDKHotKeyModel.DataBean.WordsStartListBean) adapter.getData().get(position);
                    // Util.isFastClick() guards against repeated taps. A tap it flags is dropped,
                    // with no history write and no navigation.
                    if (!Util.isFastClick()) {
                        //记录历史搜索
                        OauthTokenMo oauthTokenMo = new OauthTokenMo();
                        oauthTokenMo.setText(bean.getKeyword());
                        // The stored "history" (shared with the search screens) is read first,
                        // so saving keeps it. The word goes to the front, repeats included, as the
                        // search screen puts it, and the whole list is saved back.
                        String stored = (String) SharedInfo.getInstance().getValue("history", "");
                        // Clearing first matters: without it, the in-memory list from an earlier
                        // tap would be saved again on top of the stored entries, duplicating them.
                        historyList.clear();
                        if (StringUtil.isNotNull(stored)) {
                            historyList.addAll(new Gson().fromJson(stored, new TypeToken<List<OauthTokenMo>>() {
                            }.getType()));
                        }
                        // With stored history [a, b], a tap on a gives [a, a, b].
                        historyList.add(0, oauthTokenMo);
                        Gson gson = new Gson();
                        String gsonString = gson.toJson(historyList);
                        // The whole list is rewritten under the one key, so each recorded tap adds
                        // exactly one entry.
                        SharedInfo.getInstance().saveValue("history", gsonString);

                        SearhList21Activity.start(mContext, bean.getKeyword(), "", 1);
                    }
                }
            });
            // Same flow for the end-word grid, writing to the same "history" key.
            endWordsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The cast matches the element type of endWordsAdapter, the only adapter this
                    // listener is set on.
                    HDKHotKeyModel.DataBean.WordsEndListBean bean = (HDKHotKeyModel.DataBean.WordsEndListBean) adapter.getData().get(position);
                    if (!Util.isFastClick()) {
                        //记录历史搜索
                        OauthTokenMo oauthTokenMo = new OauthTokenMo();
                        oauthTokenMo.setText(bean.getKeyword());
                        // Reading the stored value first keeps older entries. A non-empty value
                        // must be a JSON array of OauthTokenMo, or Gson throws while parsing.
                        String stored = (String) SharedInfo.getInstance().getValue("history", "");
                        historyList.clear();
                        if (StringUtil.isNotNull(stored)) {
                            historyList.addAll(new Gson().fromJson(stored, new TypeToken<List<OauthTokenMo>>() {
                            }.getType()));
                        }
                        historyList.add(0, oauthTokenMo);
                        Gson gson = new Gson();
                        String gsonString = gson.toJson(historyList);
                        SharedInfo.getInstance().saveValue("history", gsonString);

                        SearhList21Activity.start(mContext, bean.getKeyword(), "", 1);
                    }
                }
            });
            // All six picture layouts route taps to this adapter's onClick, which maps the view id
            // to a slot index.
            baseViewHolder.getView(R.id.layout_img).setOnClickListener(this);
            baseViewHolder.getView(R.id.layout_img2).setOnClickListener(this);
            baseViewHolder.getView(R.id.layout_img3).setOnClickListener(this);
            baseViewHolder.getView(R.id.layout_img4).setOnClickListener(this);
            baseViewHolder.getView(R.id.layout_img5).setOnClickListener(this);
            baseViewHolder.getView(R.id.layout_img6).setOnClickListener(this);
        }
    }

    /**
     * Shared grid adapters for keyword chips, created once with this adapter and reused by every
     * row. convert checks the size of their data to decide whether a strip shows.
     */
    public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> startWordsAdapter =
            new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean>(R.layout.home_flow_item, startWordsList) {

                // Binds one keyword chip: the text always, and the style by the word's type.
                @Override
                public void convertItem(BaseViewHolder helper, HDKHotKeyModel.DataBean.WordsStartListBean item) {
                    helper.setText(R.id.text, item.getKeyword());
                    // Type 1 words get the red chip background and the accent text colour; all
                    // other words get the plain background and the main_a_1 colour.
                    if (item.getType() == 1) {
                        helper.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                        helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
                    } else {
                        helper.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                        helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
                    }
                }
            };

    public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> endWordsAdapter =
            new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean>(R.layout.home_flow_item, endWordsList) {

                @Override
                public void convertItem(BaseViewHolder helper, HDKHotKeyModel.DataBean.WordsEndListBean item) {
                    helper.setText(R.id.text, item.getKeyword());
                    // Same styling rule as the start-word chips.
                    if (item.getType() == 1) {
                        helper.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                        helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
                    } else {
                        helper.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                        helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
                    }
                }
            };

    /**
     * Returns the same instances that convert attaches to rows, so data set through them is what
     * each keyword strip shows.
     */
    public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> getStartWordsAdapter() {
        return startWordsAdapter;
    }

    public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> getEndWordsAdapter() {
        return endWordsAdapter;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Builds the same shrunken-decimal price text that convert does, but returns it. For "19.9", a
     * 14dp span covers ".9" (indices 2 to 4). SPAN_EXCLUSIVE_INCLUSIVE makes text appended later
     * at the end take the small size too. A price with no dot comes back unstyled.
     */
    public Spannable buildPriceSpannable(String price) {
        if (price.contains(".")) {
            Spannable message = new SpannableString(price);
            int indexY = price.indexOf(".");
            message.setSpan(new AbsoluteSizeSpan(14, true), indexY, message.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            return message;
        }
        return new SpannableString(price);
    }

    /**
     * Stores the list reference. It affects rows bound afterwards, because slot urls are copied
     * only during convert, while handleJump reads the stored list directly.
     */
    public void setWaterfallsList(List<WaterfallsModel.DataBean> waterfallsModel) {
        waterfallsList = waterfallsModel;
    }

    /** A word row with no words hides both word strips and every advert picture of the row it reuses. */
    private void hideWordsAndPictures(BaseViewHolder baseViewHolder) {
        baseViewHolder.setGone(R.id.flow_layout, false);
        baseViewHolder.setGone(R.id.flow_layout2, false);
        baseViewHolder.setGone(R.id.layout_img, false);
        baseViewHolder.setGone(R.id.layout_img2, false);
        baseViewHolder.setGone(R.id.layout_img3, false);
        baseViewHolder.setGone(R.id.layout_img4, false);
        baseViewHolder.setGone(R.id.layout_img5, false);
        baseViewHolder.setGone(R.id.layout_img6, false);
    }

    /**
     * Maps each picture layout id to the advert index used by its type flag: layout_img to 0,
     * through layout_img6 to 5. Views with any other id are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_img:
                //一张个图片
                handleJump(0, view);
                break;
            case R.id.layout_img2:
                //二张个图片
                handleJump(1, view);
                break;
            case R.id.layout_img3:
                //三张个图片
                handleJump(2, view);
                break;
            case R.id.layout_img4:
                //四张个图片
                handleJump(3, view);
                break;
            case R.id.layout_img5:
                //五张个图片
                handleJump(4, view);
                break;
            case R.id.layout_img6:
                //六张个图片
                handleJump(5, view);
                break;
        }
    }

    /**
     * Acts only when the stored "isLand" flag is true, and then only if the click is not flagged
     * as fast. The entry at index is looked up again in waterfallsList for each comparison, and
     * its jump type picks the action; a jump type with no branch does nothing. The user info is
     * loaded first because the authorization branches read it.
     */
    private void handleJump(int index, View view) {
        UserInfo dataInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        if ((Boolean) SharedInfo.getInstance().getValue("isLand", false)) {
            if (!Util.isFastClick()) {
                // Jump type 1 opens the H5 index page, adding the stored Authorization value, a
                // platform marker and the app version from Util.getVersion() as query text.
                if (waterfallsList.get(index).getJumpType() == 1) {
                    // The token is the stored "Authorization" value, or an empty string when none
                    // is saved.
                    String authorization = (String) SharedInfo.getInstance().getValue("Authorization","");
                    WebActivity.start(mContext,  ApiConfig.HTML_URL1 + "newH5/index.html"+"#/?tCode="+authorization+"&type = 1&platform=android&app_Version="
                            + Util.getVersion(), "");

                } else if (waterfallsList.get(index).getJumpType() == 2) {
                    //首页
                    Main2Activity.selectTab(0);
                    // After switching the main screen to tab 0, jump type 2 hides the tapped view
                    // and blanks the entry's url. On the next bind, the slot copies that empty
                    // string, the type flag check finds it empty, and the advert stays hidden.
                    view.setVisibility(View.GONE);
                    waterfallsList.get(index).setMainPictureUrl("");
                } else if (waterfallsList.get(index).getJumpType() == 3) {
                    // Jump type 3 hands the entry's item id and the loading dialog to
                    // Util.toTBDetail, together with the fixed arguments 609 and 17.
                    Util.toTBDetail(loadingDialog, mContext, waterfallsList.get(index).getItemId(), 609, 17);
                } else if (waterfallsList.get(index).getJumpType() == 4) {
                    //省钱教程
                    WebActivity.start(mContext, ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");

                } else if (waterfallsList.get(index).getJumpType() == 5) {
                    // Jump type 5: a link that Util.isExistParameter accepts opens directly, with
                    // Util.parameter() appended. Otherwise the server resolves the entry, and only
                    // a 200 status with non-null data opens the returned no-evoke url; any other
                    // reply does nothing here.
                    if (Util.isExistParameter(waterfallsList.get(index).getPictureLink())) {
                        //线上地址
                        WebActivity.start(mContext,
                                waterfallsList.get(index).getPictureLink() + Util.parameter(), "");
                    } else {
                        // getModule receives the entry's table id, jump type, item id and picture
                        // path, in that order. Each reply is handled only in the callback's
                        // onSuccess.
                        RetrofitUtils.getService().getModule(
                                waterfallsList.get(index).getTableId(),
                                waterfallsList.get(index).getJumpType(),
                                waterfallsList.get(index).getItemId(),
                                waterfallsList.get(index).getPicturePath())
                                .enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200 &&
                                                response.body().getData() != null) {
                                            WebActivity.start(mContext, response.body().getData().getNoEvokeUrl(), "meituan");
                                        }
                                    }
                                });
                    }
                } else if (waterfallsList.get(index).getJumpType() == 6) {
                    // Jump type 6 always asks the server and hands the resolved url to Util.goJD.
                    RetrofitUtils.getService().getModule(
                            waterfallsList.get(index).getTableId(),
                            waterfallsList.get(index).getJumpType(),
                            waterfallsList.get(index).getItemId(),
                            waterfallsList.get(index).getPicturePath())
                            .enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200 &&
                                            response.body().getData() != null) {
                                        Util.goJD(mContext, response.body().getData().getUrl());

                                    }
                                }
                            });
                } else if (waterfallsList.get(index).getJumpType() == 7) {
                    // Jump type 7 resolves like type 5. On success, it opens the returned url with
                    // an ACTION_VIEW intent when Util.checkHasInstalledApp(mContext) is true, and
                    // the no-evoke url in WebActivity otherwise.
                    if (Util.isExistParameter(waterfallsList.get(index).getPictureLink())) {
                        //线上地址
                        WebActivity.start(mContext,
                                waterfallsList.get(index).getPictureLink() + Util.parameter(), "");
                    } else {
                        RetrofitUtils.getService().getModule(
                                waterfallsList.get(index).getTableId(),
                                waterfallsList.get(index).getJumpType(),
                                waterfallsList.get(index).getItemId(),
                                waterfallsList.get(index).getPicturePath())
                                .enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200 &&
                                                response.body().getData() != null) {
                                            // This app check takes only the context, unlike the
                                            // type 11 check, which also names a package.
                                            if (Util.checkHasInstalledApp(mContext)) {
                                                String url = response.body().getData().getUrl();
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                mContext.startActivity(intent);
                                            } else {
                                                WebActivity.start(mContext, response.body().getData().getNoEvokeUrl(), "pdd");
                                            }

                                        }
                                    }
                                });
                    }
                } else if (waterfallsList.get(index).getJumpType() == 8) {
                    // Jump types 8, 9, 10 and 14 first check the user's authorization flag. When
                    // it is 1, they show the dialog, request an auth code, and pass it to
                    // Util.setAuthorization when the reply arrives. The Util logout call below
                    // runs right after enqueue, so it does not wait for that reply.
                    if (dataInfo.getData().getUserTaobaoAuthorization() == 1) {
                        loadingDialog.show();
                        //未授权--拜访淘宝授权接口
                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                // The reply's data and the stored user id go to
                                // Util.setAuthorization along with the dialog, which the
                                // INDEX_AUTHORIZATION observer set up in convert dismisses when
                                // the bus posts true.
                                Util.setAuthorization((Activity) mContext, response.body().getData(), dataInfo.getData().getUserId(), "", loadingDialog, null);
                            }
                        });
                        //用百川sdk登出
                        Util.loginOutBaichuan(loadingDialog, mContext);
                    } else {
                        //从后台跳
                        if (Util.isExistParameter(waterfallsList.get(index).getPictureLink())) {
                            //线上地址
                            WebActivity.start(mContext,
                                    waterfallsList.get(index).getPictureLink() + Util.parameter(), "");
                        } else {
                            // Only links that Util.isExistParameter rejects reach the server. A
                            // 200 reply with data passes its url to Util.setAuthorizationBuy.
                            RetrofitUtils.getService().getModule(
                                    waterfallsList.get(index).getTableId(),
                                    waterfallsList.get(index).getJumpType(),
                                    waterfallsList.get(index).getItemId(),
                                    waterfallsList.get(index).getPicturePath())
                                    .enqueue(new RequestCallBack<TransiitionModel>() {
                                        @Override
                                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                            if (response.body().getStatus() == 200 &&
                                                    response.body().getData() != null) {
                                                Util.setAuthorizationBuy((Activity) mContext, response.body().getData().getUrl());

                                            }
                                        }
                                    });
                        }

                    }
                } else if (waterfallsList.get(index).getJumpType() == 9) {
                    // Jump type 9 repeats the authorization step. Without it, type 9 always goes
                    // to the server, never to the picture link, and hands the returned url to
                    // Util.setAuthorizationBuy.
                    if (dataInfo.getData().getUserTaobaoAuthorization() == 1) {
                        loadingDialog.show();
                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                //授权
                                Util.setAuthorization((Activity) mContext, response.body().getData(), dataInfo.getData().getUserId(), "", loadingDialog, null);
                            }
                        });
                        //用百川sdk登出
                        Util.loginOutBaichuan(loadingDialog, mContext);
                    } else {
                        //购买
                        RetrofitUtils.getService().getModule(
                                waterfallsList.get(index).getTableId(),
                                waterfallsList.get(index).getJumpType(),
                                waterfallsList.get(index).getItemId(),
                                waterfallsList.get(index).getPicturePath()
                        ).enqueue(new RequestCallBack<TransiitionModel>() {
                            @Override
                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                if (response.body().getStatus() == 200 &&
                                        response.body().getData() != null) {
                                    Util.setAuthorizationBuy((Activity) mContext, response.body().getData().getUrl());
                                }
                            }
                        });
                    }
                } else if (waterfallsList.get(index).getJumpType() == 10 || waterfallsList.get(index).getJumpType() == 14) {
                    // Types 10 and 14 share one branch, with the same steps as type 8.
                    if (dataInfo.getData().getUserTaobaoAuthorization() == 1) {
                        loadingDialog.show();
                        //未授权--拜访淘宝授权接口
                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                //授权
                                Util.setAuthorization((Activity) mContext, response.body().getData(), dataInfo.getData().getUserId(), "", loadingDialog, null);
                            }
                        });
                        //用百川sdk登出
                        Util.loginOutBaichuan(loadingDialog, mContext);
                    } else {
                        //从后台跳
                        if (Util.isExistParameter(waterfallsList.get(index).getPictureLink())) {
                            //线上地址
                            WebActivity.start(mContext,
                                    waterfallsList.get(index).getPictureLink() + Util.parameter(), "");
                        } else {
                            RetrofitUtils.getService().getModule(
                                    waterfallsList.get(index).getTableId(),
                                    waterfallsList.get(index).getJumpType(),
                                    waterfallsList.get(index).getItemId(),
                                    waterfallsList.get(index).getPicturePath())
                                    .enqueue(new RequestCallBack<TransiitionModel>() {
                                        @Override
                                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                            if (response.body().getStatus() == 200 &&
                                                    response.body().getData() != null) {
                                                Util.setAuthorizationBuy((Activity) mContext, response.body().getData().getUrl());

                                            }
                                        }
                                    });
                        }
                    }
                } else if (waterfallsList.get(index).getJumpType() == 11) {
                    // Jump type 11 opens a direct link through WebActivity.startWithType with type
                    // "2". A url resolved by the server opens in the matching app when that
                    // package name is installed, and otherwise opens as the no-evoke url in
                    // WebActivity.
                    if (Util.isExistParameter(waterfallsList.get(index).getPictureLink())) {
                        //线上地址
                        WebActivity.startWithType(mContext,
                                waterfallsList.get(index).getPictureLink() + Util.parameter(), "", "2");
                    } else {
                        RetrofitUtils.getService().getModule(
                                waterfallsList.get(index).getTableId(),
                                waterfallsList.get(index).getJumpType(),
                                waterfallsList.get(index).getItemId(),
                                waterfallsList.get(index).getPicturePath())
                                .enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200 &&
                                                response.body().getData() != null) {
                                            if (Util.checkHasInstalledApp(mContext, "com.achievo.vipshop")) {
                                                String url = response.body().getData().getUrl();
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                mContext.startActivity(intent);
                                            } else {
                                                WebActivity.start(mContext, response.body().getData().getNoEvokeUrl(), "vipshop");
                                            }
                                        }
                                    }
                                });
                    }
                } else if (waterfallsList.get(index).getJumpType() == 12) {
                    //提现明细
                    WithdrawDetailActivity.start(mContext);
                } else if (waterfallsList.get(index).getJumpType() == 13) {
                    //历史浏览
                    MyHistoryActivity.start(mContext);
                } else if (waterfallsList.get(index).getJumpType() == 15) {
                    //外链
                    Intent intent = new Intent();
                    // Jump type 15 hands the link plus Util.parameter() to any activity that can
                    // view it. If none exists, the ActivityNotFoundException is caught and
                    // printed, so the tap has no visible effect.
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(waterfallsList.get(index).getPictureLink() + Util.parameter()));
                    try {
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (waterfallsList.get(index).getJumpType() == 16) {
                    //h5活动
                    WebActivity.start(mContext,
                            waterfallsList.get(index).getPictureLink() + Util.parameter(), "活动");
                } else if (waterfallsList.get(index).getJumpType() == 17) {
                    // Jump types 17 and 18 each record an analytics event, then open their list
                    // screen with the entry's module name and picture path.
                    MobclickAgent.onEvent(mContext, "9.9_baoyou");
                    TodayHotActivity.launch(mContext, waterfallsList.get(index).getModuleName(), waterfallsList.get(index).getPicturePath());
                } else if (waterfallsList.get(index).getJumpType() == 18) {
                    //猜你喜欢
                    MobclickAgent.onEvent(mContext, "CainiXihuan");
                    LoveActivity.start(mContext, waterfallsList.get(index).getModuleName(), waterfallsList.get(index).getPicturePath());
                }
            }
        } else {

            // Without the isLand flag, login state 1 calls the Util login helper with 1, state 2
            // opens LoginActivity with "1", and any other state does nothing.
            if (Util.loginState() == 1) {
                Util.weChatLogin(1);
            } else if (Util.loginState() == 2) {
                LoginActivity.start(mContext, "1");
            }
        }
    }


}
