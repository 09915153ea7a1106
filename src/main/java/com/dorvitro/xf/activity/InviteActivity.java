/*
 * Shows the user's invitation posters in a paged carousel and shares them through the WeChat SDK.
 * onCreate builds the views and an adapter that holds the posterUrls list itself, and each
 * onResume fetches fresh data over Retrofit and refreshes that adapter. The two share buttons open
 * a full-screen popup whose friends, timeline and cancel targets route through shareToFriends,
 * shareToCircle and dismissPopup, and the poster shared is always the one at the pager's current
 * index. initView must run before loadInviteData, because the request callback calls
 * posterAdapter.
 */
package com.dorvitro.xf.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.viewModel.InviteBills;
import com.dorvitro.xf.widgets.ScaleAlphaPageTransformer;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * RequiresApi is a lint annotation: it marks this activity as needing Lollipop or later for static
 * checks and adds no runtime guard.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class InviteActivity extends BaseActivity {
    private ViewPager viewPager;
    private TextView titleView;
    private Button shareLinkButton, shareBillButton;
    /**
     * Poster image URLs in page order; the same list object is held by posterAdapter, so it is
     * changed in place and never reassigned.
     */
    private List<String> posterUrls = new ArrayList<>();
    /**
     * Receives URLs from the invitation-poster request in loadInviteData.
     */
    private List<String> inviteUrls = new ArrayList<>();
    private MyViewpagerAdapter posterAdapter;
    /**
     * Replaced each time showSharePopup runs; the share and cancel handlers dismiss whichever
     * popup was created last.
     */
    private PopupWindow popupWindow2;

    public static void startInviteActivity(Context context) {
        Intent intent = new Intent(context, InviteActivity.class);
        context.startActivity(intent);
    }

    /**
     * For "bill", loads the poster under the current page as a Bitmap with Glide and passes it to
     * shareImage for a chat share once decoding finishes; for "link" it only closes the popup. The
     * popup is dismissed right away, before the asynchronous load completes.
     */
    private void shareToFriends(String t, View v) {
        if (t.equals("bill")) {
            if (posterUrls.size() > 0) {
                Glide.with(v.getContext())
                        .asBitmap()
                        .load(posterUrls.get(viewPager.getCurrentItem()))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                shareImage(resource, "friends");
                            }
                        });
            } else {
                // No poster has arrived from loadInviteData yet, so there is nothing to share.
                ToastUtil.toast("海报正在生成中");
            }

        }
        popupWindow2.dismiss();
    }

    /**
     * Returns early when no poster is loaded, with a toast only for "bill". Otherwise it loads the
     * current poster, and inside that callback, for "bill", loads the same URL again and sends the
     * second bitmap to the timeline; the popup closes only after the first load finishes, so for
     * "link" it stays open until then.
     */
    private void shareToCircle(String t, View v) {
        if (posterUrls.isEmpty()) {
            if (t.equals("bill")) {
                ToastUtil.toast("海报正在生成中");
            }
            popupWindow2.dismiss();
            return;
        }
        Glide.with(v.getContext())
                .asBitmap()
                .load(posterUrls.get(viewPager.getCurrentItem()))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
                        if (t.equals("bill")) {
                            if (posterUrls.size() > 0) {
                                Glide.with(v.getContext())
                                        .asBitmap()
                                        .load(posterUrls.get(viewPager.getCurrentItem()))
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                shareImage(resource, "circle");
                                            }
                                        });
                            } else {
                                ToastUtil.toast("海报正在生成中");
                            }
                        }
                        popupWindow2.dismiss();
                    }
                });
    }


    private void dismissPopup(View v) {
        popupWindow2.dismiss();
    }

    /**
     * Inflates a fresh popup on every call; t ("bill" or "link") is captured by the click lambdas
     * so the share handlers know which flow was asked for.
     */
    private void showSharePopup(String t) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_pop_layout, null);
        // 设置按钮的点击事件
        ImageView share_friends = contentView.findViewById(R.id.share_friends);
        ImageView share_circle = contentView.findViewById(R.id.share_circle);
        LinearLayout share_cancel = contentView.findViewById(R.id.share_cancel);
        // MATCH_PARENT in both directions makes the popup cover the whole screen, so its tinted
        // background acts as a dim overlay behind the share panel.
        popupWindow2 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A focusable popup receives key events, so the back key closes the popup instead of the
        // activity.
        popupWindow2.setFocusable(true);

        // Half-transparent black, with an alpha byte of 0x80, for the overlay.
        ColorDrawable dw = new ColorDrawable(0x80000000);
        popupWindow2.setBackgroundDrawable(dw);

        popupWindow2.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        share_friends.setOnClickListener(view -> {
            shareToFriends(t, view);
        });
        share_circle.setOnClickListener(view -> {
            shareToCircle(t, view);
        });
        share_cancel.setOnClickListener(view -> {
            dismissPopup(view);
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_make_money);
        initView();
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so coming back from the share target or another screen
        // refetches the poster.
        super.onResume();
        loadInviteData();
    }

    //分享图片
    public static void shareImage(Bitmap bmp, String flag) {
        //初始化WXImageObject和WXMediaMessage对象
        WXImageObject imgObj = new WXImageObject(bmp);
        // Unlike shareWebpage, this does not check that the client is installed before sending.
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap.createScaledBitmap(bmp, 30, 30, true);

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        // A flag other than "friends" or "circle" leaves scene at the request's default value.
        if (flag.equals("friends")) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (flag.equals("circle")) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        //调用api接口发送数据到微信
        MyApplication.getWxApi().sendReq(req);
    }

    /**
     * 分享网页
     *
     * @param url
     * @param title
     * @param description
     * @param thumb
     */
    public static void shareWebpage(final String url, final String title,
                                    final String description, final Bitmap thumb, String flag) {
        // When the client is missing, only a toast is shown and nothing is sent.
        if(!MyApplication.getWxApi().isWXAppInstalled()){
            ToastUtil.toast("您还未安装微信客户端");
        }else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            msg.setThumbImage(thumb);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage";
            req.message = msg;
            if (flag.equals("friends")) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else if (flag.equals("circle")) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            MyApplication.getWxApi().sendReq(req);
        }
    }

    /**
     * Starts two independent requests when the network is reachable; their callbacks can arrive in
     * either order.
     */
    public void loadInviteData() {
        if (NetUtil.detectAvailable(InviteActivity.this)) {
            RetrofitUtils.getService().getInviteBill().enqueue(new RequestCallBack<InviteBills>() {
                @Override
                public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                    // Status 200 together with a data object counts as success; any other status
                    // shows the server's message as a toast.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        if (response.body().getData() != null) {
                            posterUrls.clear();
                        }
                        // The list was just cleared, so every resume shows the one poster the
                        // server made for the user.
                        posterUrls.add(response.body().getData().getUrl());
                        // The adapter holds posterUrls itself, so this notify is all it needs to
                        // see the new page count.
                        posterAdapter.notifyDataSetChanged();

                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<InviteBills> call, Throwable t) {

                }
            });

            RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new RequestCallBack<InviteBills>() {
                @Override
                public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // Appends without clearing, so each successful resume adds another entry.
                        inviteUrls.add(response.body().getData().getUrl());
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }
            });
        } else {
            // Offline, nothing is requested and the current posters stay as they are.
            ToastUtil.toast("请检查网络连接！");
        }

    }

    public void initView() {
        viewPager = findViewById(R.id.vp);
        titleView = findViewById(R.id.title_id);
        shareBillButton = findViewById(R.id.share_bill_btn);
        shareLinkButton = findViewById(R.id.share_link_btn);
        titleView.setText("邀请赚钱");
        // The back arrow in the title bar closes this screen.
        findViewById(R.id.left_tv).setOnClickListener(v -> finish());
        // Passes the live list rather than a copy, so later changes to posterUrls reach the pager
        // after notifyDataSetChanged.
        posterAdapter = new MyViewpagerAdapter(posterUrls, this);

        viewPager.setAdapter(posterAdapter);
        //设置缓存页面
        viewPager.setOffscreenPageLimit(posterUrls.size());
        ViewPager.PageTransformer pageTransformer = new ScaleAlphaPageTransformer();
        ((ScaleAlphaPageTransformer) pageTransformer).setAlphaAndScaleEnabled(true, true);
        viewPager.setPageTransformer(true, pageTransformer);
        // Leaves a 20 px gap between neighbouring pages.
        viewPager.setPageMargin(20);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Redraws during a swipe so the scale and alpha effect on the neighbouring pages
                // is updated on every scroll step.
                if (viewPager != null) {
                    viewPager.invalidate();
                }
            }

            @Override
            public void onPageSelected(int position) {
                String s = position + "";
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        shareLinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the "bill" flow shares an image; "link" opens the same popup, but its
                // handlers just close it.
                showSharePopup("link");
            }
        });
        shareBillButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSharePopup("bill");
            }
        });
    }

    /**
     * Inflates one page per URL and lets ViewPager remove it when it scrolls out of range; the
     * page view itself is the key object, which is why isViewFromObject compares by identity.
     */
    public class MyViewpagerAdapter extends PagerAdapter {
        private List<String> urls;
        private Context context;

        public MyViewpagerAdapter(List<String> url6, Context context) {
            this.context = context;
            this.urls = url6;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = View.inflate(container.getContext(), R.layout.vp_item, null);
            ImageView imageView = v.findViewById(R.id.vp_img);
            // skipMemoryCache makes Glide bypass its in-memory cache, so each new page instance
            // decodes the poster again.
            Glide.with(context).load(urls.get(position)).skipMemoryCache(true).into(imageView);
            container.addView(v);
            return v;
        }
    }

}
