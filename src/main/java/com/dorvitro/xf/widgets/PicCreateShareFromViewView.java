/*
 * Renders a product share card from an inflated layout and turns it into a bitmap. setData stores
 * the item, image URL and share URL, then calls bindData. bindData fills a tagged title, the
 * coupon and price texts and a QR code of the share URL, then loads the main image with Glide.
 * When the image arrives, the view measures and lays itself out, draws into a new bitmap and sends
 * a message to bitmapHandler. The handler passes the bitmap to the listener given to getBitmap.
 * Without a main image URL no bitmap is made, so the listener is never called.
 */
package com.dorvitro.xf.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.DpUtils;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.ZxingUtils;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

import app.ui.RoundBackgroundSpan;

/**
 * 自定义布局分享图
 */
public class PicCreateShareFromViewView extends ScrollView {
    private OnGetBitmapListener bitmapListener;
    private TextView titleView, newPriceView, couponView, originalPriceView, newPricePicView;
    private ImageView picImageView, qrCodeView;
    private RelativeLayout couponLayout;
    private String shareUrl;
    private String mainImageUrl;
    private Bitmap shareBitmap;
    /**
     * Bound to the looper of the thread that builds the view. It hands over the shareBitmap field
     * rather than anything in the message, and drops the bitmap if no listener is registered when
     * the message is handled.
     */
    private Handler bitmapHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (bitmapListener != null) {
                bitmapListener.onBitmapReady(shareBitmap);
            }
        }
    };
    /**
     * Extra amount parsed from getHbMoney and added to the displayed prices. It starts at 0 and is
     * overwritten only when that value is non-null.
     */
    private double hongbaoMoney=0;

    public PicCreateShareFromViewView(Context context) {
        this(context, null);
    }

    public PicCreateShareFromViewView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PicCreateShareFromViewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    private void loadMainImage() {
        // Skips the load when Util.isDestroy reports the context as gone, so no bitmap is
        // produced.
        if (Util.isDestroy(getContext())) return;
        Glide.with(getContext())
                .asBitmap()
                .load(mainImageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        picImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        picImageView.setImageBitmap(resource);
                        // UNSPECIFIED specs on both axes give the content's natural size, not the
                        // parent's. Layout must follow measure before draw so children sit at
                        // their measured positions.
                        int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                        int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                        PicCreateShareFromViewView.this.measure(w, h);
                        PicCreateShareFromViewView.this.layout(0, 0, PicCreateShareFromViewView.this.getMeasuredWidth(), PicCreateShareFromViewView.this.getMeasuredHeight());
                        // Content measuring 750 by 1200 px yields a 750x1200 ARGB_8888 bitmap, 4
                        // bytes per pixel, about 3.6 MB.
                        Bitmap bitmap = Bitmap.createBitmap(PicCreateShareFromViewView.this.getMeasuredWidth(),
                                PicCreateShareFromViewView.this.getMeasuredHeight(),
                                Bitmap.Config.ARGB_8888);
                        shareBitmap = bitmap;
                        Canvas canvas = new Canvas(bitmap);
                        PicCreateShareFromViewView.this.draw(canvas);
                        // The what value 1 is ignored by handleMessage; the listener runs when the
                        // queued message is handled.
                        bitmapHandler.sendEmptyMessage(1);
                    }
                })
        ;
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.share_preview_pic, this);

        titleView = findViewById(R.id.tv_title);
        newPriceView = findViewById(R.id.tv_new_price);
        couponLayout = findViewById(R.id.rl_coupon);
        couponView = findViewById(R.id.tv_coupon);
        originalPriceView = findViewById(R.id.original_price);
        newPricePicView = findViewById(R.id.tv_new_price_pic);
        picImageView = findViewById(R.id.iv_pic);
        qrCodeView = findViewById(R.id.iv_qrcode);

    }

    private NewCommoDetailModel.DataBeanX.DataBean itemData;

    /**
     * The item type code picks the tag text. The title reads tag, space, item title, and
     * RoundBackgroundSpan covers indices 0 to the tag's length, so only the tag gets the rounded
     * red background.
     */
    private void bindData() {
        String msg = null;
        String itemTitle = itemData.getItemTitle();
        String title = null;
        if (itemData.getItemType().equals("B")) {
            title = "天猫";
            msg = "天猫 " + itemTitle;
        } else if (itemData.getItemType().equals("C")) {
            title = "淘宝";
            msg = "淘宝 " + itemTitle;
        } else if (itemData.getItemType().equals("P")) {
            title = "拼多多";
            msg = "拼多多 " + itemTitle;
        } else if (itemData.getItemType().equals("J")) {
            title = "京东";
            msg = "京东 " + itemTitle;
        } else if (itemData.getItemType().equals("W")) {
            title = "唯品会";
            msg = "唯品会 " + itemTitle;
        }
        SpannableString ss = new SpannableString(msg);


        RoundBackgroundSpan tagSpan = new RoundBackgroundSpan(
                getContext(),
                getContext().getResources().getColor(R.color.colorRed),
                title, 11f,
                getContext().getResources().getColor(R.color.colorRed));
        ss.setSpan(tagSpan, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        titleView.setText(ss);
        Typeface fontFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/ACCIDENTALPRESIDENCY.TTF");
        newPricePicView.setTypeface(fontFace);

        if (StringUtil.isNotNull(itemData.getHbMoney())) {
            hongbaoMoney = Double.valueOf(itemData.getHbMoney());
        }
        // The coupon row shows only when the coupon amount is non-empty and not exactly "0"; a
        // value such as "0.00" still shows it. The picture price then uses theirPrice, fanli and
        // the extra amount; otherwise it uses item price plus the extra amount. newPriceView uses
        // the first combination in both cases.
        if (!TextUtils.isEmpty(itemData.getCouponMoney()) && !itemData.getCouponMoney().equals("0")) {
            couponLayout.setVisibility(VISIBLE);
            couponView.setText("¥" + itemData.getCouponMoney() + "元券");
            newPricePicView.setText(setTextSizeInSameTextView(NumFormat.getNum(itemData.getTheirPriceMoney() + itemData.getFanliMoney() + hongbaoMoney), 13));
        } else {
            couponLayout.setVisibility(GONE);
            newPricePicView.setText(setTextSizeInSameTextView(NumFormat.getNum(itemData.getItemPrice() + hongbaoMoney), 13));
        }
        newPriceView.setText(setTextSizeInSameTextView(NumFormat.getNum(itemData.getTheirPriceMoney() + itemData.getFanliMoney()+hongbaoMoney), 13));
        originalPriceView.setText("¥" + itemData.getItemPrice());
        // setFlags replaces the paint's whole flag set with strike-through.
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The QR code encodes shareUrl at 100 dp by 100 dp, converted to pixels for this context.
        qrCodeView.setImageBitmap(ZxingUtils.createQRCodeBitmap(shareUrl, DpUtils.dp2px(getContext(), 100)
                , DpUtils.dp2px(getContext(), 100), "UTF-8",
                "H", "1", Color.BLACK, Color.WHITE));

        if (TextUtils.isEmpty(mainImageUrl))
            return;
        loadMainImage();
    }

    /**
     * Only stores the listener. Registering it before setData guarantees it is in place when the
     * asynchronous image load finishes.
     */
    public void getBitmap(OnGetBitmapListener listener) {
        this.bitmapListener = listener;
    }

    public void hideBottom() {
        try {
            // If the layout has no rl_bottom, findViewById returns null and the resulting
            // exception is swallowed, so the call does nothing.
            findViewById(R.id.rl_bottom).setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Each call rebinds every text and starts a new image load, so each call can deliver another
     * bitmap.
     */
    public void setData(NewCommoDetailModel.DataBeanX.DataBean itemData, String mainImageUrl, String shareUrl) {
        this.itemData = itemData;
        this.mainImageUrl = mainImageUrl;
        this.shareUrl = shareUrl;
        bindData();
    }

    public interface OnGetBitmapListener {
        void onBitmapReady(Bitmap bitmap);
    }

    /**
     * 支持同一个TextView中 [文字-数字]样式的大小.分析字符串中是否存在 . 符号，若存在，通过设置绝对尺寸，调整字符大小
     * 如  12.00  返回小数后面的字符串大小有差别
     *
     * @param ori  原字符串    "数字.数字"
     * @param size 字体的大小
     */
    public android.text.Spannable setTextSizeInSameTextView(String ori, int size) {
        boolean hasDot = ori.contains(".");//验证字符串中是否包含"."
        if (hasDot) {
            android.text.Spannable word = new SpannableString(ori);
            int beginIndex_decimal = ori.indexOf(".");
            int endIndex_decimal = ori.length();
            // "12.50" with size 13 has its dot at index 2, so ".50" (indices 2 to 5) is drawn at
            // 13 dip while "12" keeps the TextView's size. A string with no dot comes back
            // unstyled.
            word.setSpan(new AbsoluteSizeSpan(size, true), beginIndex_decimal, endIndex_decimal, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return word;
        } else {
            return new SpannableString(ori);
        }
    }
}
