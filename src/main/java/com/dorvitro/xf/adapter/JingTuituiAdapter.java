/*
 * Renders recommended goods cards, or a "no data" row for a placeholder item id. A card shows the
 * picture, an optional label image, the sold count, a title led by a small icon span, coupon and
 * subsidy badges hidden at zero, the original price, and a price whose decimal part is smaller.
 * After binding, a posted check hides the original price whenever the subsidy text wraps onto more
 * than one line. spanDecimal returns the same decimal styling as a separate Spannable.
 */
package com.dorvitro.xf.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.GlideUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.widgets.CenterImgSpan;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

import java.util.List;

public class JingTuituiAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean,BaseViewHolder> {

    public JingTuituiAdapter(int layoutResId, List<NewCommoDetailModel.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean item) {
        if (item == null)
            return;
        // The original price is made visible first, so each bind starts from a known state before
        // the posted check may hide it again.
        helper.getView(R.id.rec_yuan).setVisibility(View.VISIBLE);
        // The id "20000000" marks a placeholder row; getItemId must not be null.
        if (item.getItemId().equals("20000000")) {
            helper.getView(R.id.layoutll).setVisibility(View.GONE);
            helper.getView(R.id.no_data_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.layoutll).setVisibility(View.VISIBLE);
            helper.getView(R.id.no_data_tv).setVisibility(View.GONE);
            GlideUtil.load(mContext, item.getItempictUrl(), (ImageView)helper.getView(R.id.rec_img));

            // The label image is shown and loaded only when a label URL is present, so a recycled
            // row does not keep an old label.
            if (StringUtil.isNotNull(item.getLableUrl())){
                helper.setGone(R.id.rec_img2,true);
                GlideUtil.load(mContext, item.getLableUrl(), (ImageView)helper.getView(R.id.rec_img2));
            } else {
                helper.setGone(R.id.rec_img2,false);
            }

            helper.setText(R.id.rec_yiqin,"已抢"+NumFormat.getPersonNumberStr3(item.getItemSale()));

            // The short title is preferred, and the full title is used when it is empty.
            String title = StringUtil.isNotNull(item.getItemShortTitle()) ? item.getItemShortTitle() : item.getItemTitle();
            CenterImgSpan verticalImageSpan  = new CenterImgSpan(mContext,R.mipmap.icon_jd_small);
            // The icon span covers only index 0, so the first space becomes the icon and the
            // second keeps a gap before the title.
            SpannableString span = new SpannableString("  "+ title);
            span.setSpan(verticalImageSpan,0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.title, span);

            // The coupon badge hides only when the string is exactly "0", so "0.0" would still
            // show; getCouponMoney must not be null.
            helper.setText(R.id.rec_quan,  item.getCouponMoney()+ "元券")
                    .getView(R.id.rec_quan).setVisibility(item.getCouponMoney().equals("0")?View.GONE:View.VISIBLE);


            // The subsidy is tested after formatting, so an amount that formats to "0" hides the
            // badge.
            if("0".equals(NumFormat.getNum(item.getFanliMoney()))) {
                helper.getView(R.id.rec_bu).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_bu,  "补贴"+NumFormat.getNum(item.getFanliMoney()));
            }
            TextView rec_yuan = helper.getView(R.id.rec_yuan);
            // getItemPrice must not be null, because doubleValue is called on it.
            rec_yuan.setText("原价¥"+NumFormat.getNum(item.getItemPrice().doubleValue()));

            String price = String.valueOf(NumFormat.getNum(item.getTheirPriceMoney()));
            SpannableString priceSpan= new SpannableString(price);
            // For "12.8" the dot is at index 2, so ".8" is drawn at 14dp and "12" keeps the view's
            // size.
            if (price.contains(".")){
                int wzIndex = price.indexOf(".");//第一次出现的位置
                priceSpan.setSpan(new AbsoluteSizeSpan(14, true),
                        wzIndex,
                        price.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.rec_price, priceSpan);
            }else{
                helper.setText(R.id.rec_price, price);
            }

            // Without a shop name, the field keeps whatever text the recycled row last held.
            if (StringUtil.isNotNull(item.getShopName())) {
                helper.setText(R.id.rec_text, item.getShopName());
            }
        }

        TextView recBu = helper.getView(R.id.rec_bu);




        // Posting waits until the view is laid out, so getLineCount reflects the real wrapping; it
        // runs for placeholder rows too.
        recBu.post(new Runnable() {
            @Override
            public void run() {
                if(recBu.getLineCount() >1) {
                    helper.getView(R.id.rec_yuan).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.rec_yuan).setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Applies the same 14dp decimal styling, for example "9.90" from index 1 to the end.
     * INCLUSIVE_INCLUSIVE lets text inserted at either end of the span take the style. Text
     * without a dot is returned unstyled.
     */
    public Spannable spanDecimal(String text){
        if(text.contains(".")){
            Spannable span= new SpannableString(text);
            int wzIndex = text.indexOf(".");//第一次出现的位置
            span.setSpan(new AbsoluteSizeSpan(14, true),
                    wzIndex,
                    span.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return span;
        }else{
            Spannable span= new SpannableString(text);

            return span;
        }

    }

}
