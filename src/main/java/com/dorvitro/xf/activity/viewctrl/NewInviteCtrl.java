/*
 * Drives an invite screen built on a data-binding layout and its activity: the constructor sets up
 * a pull-to-refresh goods list, a transparent status bar and two looping frame animations, then
 * starts the marquee, goods-page and share-poster requests. BindAdapter renders goods rows and
 * owns a bottom share popup that sends a web page to WeChat. BindAdapter2 renders reward records
 * inside a separate reward popup opened by showSharePopup, where a row can be claimed. The goods
 * list, link list and reward list are handed to the adapters as the same instances, so the network
 * callbacks mutate them in place and then call notifyDataSetChanged. Title, content and thumbnail
 * are copied into the share adapter, so each change must be pushed again through its setters.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.NewInviteActivity;
import com.dorvitro.xf.activity.WEChatWirthdrawActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.AccountItemRecBinding;
import com.dorvitro.xf.databinding.ActivityNewInviteBinding;
import com.dorvitro.xf.databinding.InviteRecItemBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.FreeModel;
import com.dorvitro.xf.viewModel.InvitationDescModel;
import com.dorvitro.xf.viewModel.InvitationMoneyModel;
import com.dorvitro.xf.viewModel.InviteBills;
import com.dorvitro.xf.viewModel.MakeMarqueeMOdel;
import com.dorvitro.xf.viewModel.MakeMoneyModel;
import com.dorvitro.xf.viewModel.MoneyCashModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.ui.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewInviteCtrl {

    /**
     * Parallel to userImgUrls: loadData fills both from the same marquee entries, so index i in
     * each list describes the same entry.
     */
    private List<String> redEnvelopes = new ArrayList<>();
    private List<String> userImgUrls = new ArrayList<>();
    /**
     * Same list instance the share adapter reads through setLinks; each successful poster response
     * appends one URL, and sharing uses element 0.
     */
    private List<String> links = new ArrayList<>();
    private BindAdapter adapter;
    private NewInviteActivity activity;
    private PopupWindow popupWindow;
    /**
     * One-based page number for the goods request; refresh resets it to 1 and load-more increments
     * it before requesting.
     */
    private int page = 1;
    /**
     * Shared with BindAdapter by reference, so clearing or appending here changes what the list
     * shows once notified.
     */
    private List<FreeModel.DataBean.ListBean> goodsList = new ArrayList<>();
    /**
     * Shared with BindAdapter2 through setItems when the reward popup opens; loadMoneyData
     * replaces its contents in place.
     */
    private List<InvitationMoneyModel.DataBean> accountList = new ArrayList<>();
    private BindAdapter2 accountAdapter;
    private ActivityNewInviteBinding binding;
    public ObservableField<String> friendCountText = new ObservableField<>();
    public ObservableField<String> descTwo = new ObservableField<>();
    public ObservableField<String> descThree = new ObservableField<>();
    /**
     * Starts true; loadMoneyData sets it to false when the reward list has entries and true when
     * it is empty, and the reward popup shows layout3 only while it is true.
     */
    public ObservableField<Boolean> hasData = new ObservableField<>(true);
    public ImageView tangzhuanImage;
    /**
     * The three share fields start as empty text and a null bitmap and are replaced by the poster
     * response; the adapter keeps its own copies, which are set again after each change.
     */
    public ObservableField<String> shareTitle = new ObservableField<String>("");
    public ObservableField<String> shareContent = new ObservableField<String>("");
    public ObservableField<Bitmap> shareBitmap = new ObservableField<Bitmap>();
    private AnimationDrawable inviteShareAnim;
    private AnimationDrawable tangzhuanAnim;


    /**
     * Order matters: initList creates the adapter that the loadData callbacks notify, so it must
     * run before loadData.
     */
    public NewInviteCtrl(ActivityNewInviteBinding binding, NewInviteActivity activity) {
        this.binding = binding;
        this.activity = activity;
        initList();
        initStatusBar();
        initAnimations();
        loadData();
    }


    /**
     * Clears and notifies before the request so stale rows vanish at once; with page back at 1,
     * loadData appends a fresh first page, and the reward data is reloaded too. The indicator is
     * closed after 300 ms whatever the responses do.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        goodsList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadData();
        loadMoneyData();
        refreshLayout.finishRefresh(300);
    }

    /**
     * The page is incremented before loadData so the request asks for the next page, whose rows
     * are appended to goodsList. loadData also repeats the marquee and poster requests, so each
     * load-more appends another poster link.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadData();
        refreshLayout.finishLoadMore(300);
    }

    /**
     * Both drawables must be animation-list resources, because getDrawable is cast to
     * AnimationDrawable; start() then loops the frames.
     */
    public void initAnimations() {
        tangzhuanImage = activity.findViewById(R.id.tangzhuan);
        binding.go.setImageResource(R.drawable.invite_share_gif);
        tangzhuanImage.setImageResource(R.drawable.tangzhuan_gif);
        inviteShareAnim = (AnimationDrawable) binding.go.getDrawable();
        tangzhuanAnim = (AnimationDrawable) tangzhuanImage.getDrawable();
        inviteShareAnim.start();
        tangzhuanAnim.start();
        tangzhuanImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @SuppressLint("NewApi")
    public void initStatusBar() {
        // Lets the content draw under a transparent status bar. setStatusBarColor needs API 21,
        // which is why the check is for 21.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect,
            // and the layout flags let the content extend under the bar while keeping stable
            // insets.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

    }

    public void initList() {
        // Refresh-layout options: load-more is switched off here, and the list ignores touches
        // while a refresh or load is running.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        binding.refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableClipFooterWhenFixedBehind(true);//是否剪切掉 Footer 固定在 Content 之后的部分
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        adapter = new BindAdapter(activity);
        // Lists are passed by reference, but title, bitmap and content are copied now, while they
        // are still empty or null; the poster callback pushes the real values later.
        adapter.setItems(goodsList);
        adapter.setLinks(links);
        adapter.setShareTitle(shareTitle.get());
        adapter.setShareBitmap(shareBitmap.get());
        adapter.setShareContent(shareContent.get());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Nested scrolling is off, so the list does not pass its scroll to a nested-scrolling
        // parent.
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setLayoutManager(linearLayoutManager);
        binding.lifeRec.setAdapter(adapter);
        binding.go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens only when Util.isFastClick returns false.
                if (!Util.isFastClick()) {
                    adapter.showSharePopup();
                }
            }
        });


        // Created here so loadMoneyData can notify it before any popup exists; its items are
        // attached only when the reward popup is shown.
        accountAdapter = new BindAdapter2(activity);
    }

    /**
     * Runs two independent requests, reward records and friend count, whose callbacks may finish
     * in either order; with no network only a toast is shown.
     */
    public void loadMoneyData() {
        if (NetUtil.detectAvailable(activity)) {
            RetrofitUtils.getService().getInvitationMoneyList().enqueue(new RequestCallBack<InvitationMoneyModel>() {
                @Override
                public void onFailure(Call<InvitationMoneyModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                }

                @Override
                public void onSuccess(Call<InvitationMoneyModel> call, Response<InvitationMoneyModel> response) {
                    if (response.body().getStatus() == 200) {
                        // The list is cleared on every 200 response, so an empty result removes
                        // the old records rather than keeping them.
                        accountList.clear();
                        if (response.body().getData().size() > 0) {
                            accountList.addAll(response.body().getData());
                        }

                        if (response.body().getData().size() > 0) {
                            hasData.set(false);
                        } else {
                            hasData.set(true);
                        }

                        accountAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }

                }
            });
            RetrofitUtils.getService().makeMoneyCash().enqueue(new RequestCallBack<MoneyCashModel>() {

                @Override
                public void onFailure(Call<MoneyCashModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                }

                @Override
                public void onSuccess(Call<MoneyCashModel> call, Response<MoneyCashModel> response) {
                    if (response.body().getStatus() == 200) {

                        // The popup reads this text once when it opens, so an open popup keeps
                        // showing the count it opened with.
                        friendCountText.set("共邀请好友" + response.body().getData().getFsCount() + "人");

                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }

                }
            });

        } else {
            ToastUtil.toast("请检查网络连接！");
        }


    }


    /**
     * Fills the invited count and the two amounts with makeSizedText, which enlarges the digits
     * and shrinks the trailing unit. Status 505 or 301 instead clears the stored login keys, shows
     * a toast and, when Util.loginState() returns 1, starts Util.weChatLogin(110).
     */
    public void loadInviteInfo() {
        RetrofitUtils.getService().getMakeMoney().enqueue(new RequestCallBack<MakeMoneyModel>() {

            @Override
            public void onFailure(Call<MakeMoneyModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<MakeMoneyModel> call, Response<MakeMoneyModel> response) {
                if (response.body().getStatus() == 200) {
                    binding.invitedTv.setText(makeSizedText(response.body().getData().getFsCount() + "人"));
                    binding.comingSoonTv.setText(makeSizedText(NumFormat.getNum(response.body().getData().getWithdrawable2()) + "元"));
                    binding.withdrawableTv.setText(makeSizedText(NumFormat.getNum(response.body().getData().getWithdrawable3()) + "元"));

                }
                if (response.body().getStatus() == 505||response.body().getStatus() == 301) {

                    SharedInfo.getInstance().remove(WeChatInfo.class);
                    SharedInfo.getInstance().remove("isLand");
                    SharedInfo.getInstance().remove(UserInfo.class);
                    SharedInfo.getInstance().remove("Authorization");
                    SharedInfo.getInstance().remove("code");
                    SharedInfo.getInstance().remove("openid");
                    SharedInfo.getInstance().remove("type");
                    ToastUtil.toast("登录失效，请重新登录！");
                    int status = Util.loginState();
                    if (status == 1) {
                        Util.weChatLogin(110);
                    }
                }
            }
        });


        RetrofitUtils.getService().getInvitationDesc().enqueue(new RequestCallBack<InvitationDescModel>() {
            @Override
            public void onFailure(Call<InvitationDescModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<InvitationDescModel> call, Response<InvitationDescModel> response) {
                // Both descriptions change only on status 200 with non-null data; otherwise they
                // keep their earlier values.
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        descTwo.set(response.body().getData().getInvitationTwoDesc());
                        descThree.set(response.body().getData().getInvitationThreeDesc());
                    }
                }
            }
        });

    }

    /**
     * Starts three requests: the marquee and the poster always, and the goods page only when
     * NetUtil.detectAvailable passes.
     */
    public void loadData() {

        RetrofitUtils.getService().getRedEnvelopes().enqueue(new RequestCallBack<MakeMarqueeMOdel>() {
            @Override
            public void onFailure(Call<MakeMarqueeMOdel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<MakeMarqueeMOdel> call, Response<MakeMarqueeMOdel> response) {
                // An empty marquee list leaves the previous entries scrolling, because the lists
                // are cleared only when new data exists.
                if (response.body().getStatus() == 200 && response.body().getData().size() > 0) {
                    redEnvelopes.clear();
                    userImgUrls.clear();
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        redEnvelopes.add(response.body().getData().get(i).getRedEnvelopes());
                        userImgUrls.add(response.body().getData().get(i).getUserImgUrl());
                    }
                    binding.scrollTextView.setList(redEnvelopes);
                    binding.scrollTextView.setImageList(userImgUrls);
                    binding.scrollTextView.startScroll();
                }

            }
        });


        if (NetUtil.detectAvailable(activity)) {
            // Requests 20 rows of the current page; the rows are appended, so refresh must clear
            // goodsList first to avoid duplicates.
            RetrofitUtils.getService().findAllGoodsFree(page, 20, "").enqueue(new RequestCallBack<FreeModel>() {

                @Override
                public void onFailure(Call<FreeModel> call, Throwable t) {
                    super.onFailure(call, t);

                }

                @Override
                public void onSuccess(Call<FreeModel> call, Response<FreeModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            goodsList.addAll(response.body().getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                    }

                }
            });
        }

        RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new RequestCallBack<InviteBills>() {
            @Override
            public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        // The URL is appended rather than replacing earlier ones, so a repeated
                        // load adds more entries while shares keep using the first.
                        links.add(response.body().getData().getUrl());
                        shareTitle.set(response.body().getData().getTitle());
                        shareContent.set(response.body().getData().getDescription());
                        adapter.setShareTitle(shareTitle.get());
                        adapter.setShareContent(shareContent.get());
                        // The thumbnail arrives later than this callback; until onResourceReady
                        // runs, the adapter still holds the previous bitmap or null, and
                        // notifyDataSetChanged below runs without waiting for it.
                        Glide.with(activity).asBitmap().load(response.body().getData().getPictureUrl()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                shareBitmap.set(resource);
                                adapter.setShareBitmap(resource);
                            }
                        });
                        adapter.notifyDataSetChanged();

                    }
                } else {
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<InviteBills> call, Throwable t) {

            }
        });
    }

    /**
     * Gives every character except the last 24dp and the last one 11dp; for "12人" (length 3)
     * indices 0 to 2 are 24dp and index 2 to 3 is 11dp. The text must not be empty, because length
     * − 1 would be −1; the callers always append a unit character.
     */
    public Spannable makeSizedText(String text) {
        Spannable span = new SpannableString(text);
        span.setSpan(new AbsoluteSizeSpan(24, true), 0, span.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(11, true), span.length() - 1, span.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    /**
     * Opens the withdraw screen only when Util.isFastClick returns false.
     */
    public void onWithdrawClick(final View view) {
        if (!Util.isFastClick()) {
            WEChatWirthdrawActivity.start(activity);
        }
    }

    /**
     * Opens the reward popup at 8/10 of the display height: a 2000 px display gives 1600 px. The
     * activity window is dimmed to alpha 0.6 and restored to 1 in the dismiss listener.
     */
    public void showSharePopup(final View view) {
        if (!Util.isFastClick()) {
            final View contentView = LayoutInflater.from(activity).inflate(R.layout.new_invite_pop, null);
            int windowHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
            final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 0.6f;
            activity.getWindow().setAttributes(params);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, windowHeight * 8 / 10);
            popupWindow.setFocusable(true);
            popupWindow.setAnimationStyle(R.style.PopupAnimation);
            ColorDrawable dw = new ColorDrawable(0xb0000000);
            Handler handler = new Handler();
            // Showing is posted to the main-thread queue, so it runs after the current click
            // handling returns.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
            });

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = activity.getWindow().getAttributes();

                    params.alpha = 1f;

                    activity.getWindow().setAttributes(params);

                }
            });

            RecyclerView life_rec = contentView.findViewById(R.id.life_rec);
            RelativeLayout layout3 = contentView.findViewById(R.id.layout3);

            // Reads hasData at open time; layout3 stays visible when the last reward response was
            // empty.
            if (hasData.get()) {
                layout3.setVisibility(View.VISIBLE);
            } else {
                layout3.setVisibility(View.GONE);
            }


            TextView text1 = contentView.findViewById(R.id.text1);
            ImageView close = contentView.findViewById(R.id.close);
            text1.setText(friendCountText.get());
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });

            // Attaches the shared accountList, so a later loadMoneyData refresh updates this open
            // popup through notifyDataSetChanged.
            accountAdapter.setItems(accountList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            life_rec.setLayoutManager(linearLayoutManager);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            life_rec.setAdapter(accountAdapter);
            // The listener must be set before rows can be clicked, because BindAdapter2 calls it
            // without a null check.
            accountAdapter.setItemClickListener(new BindAdapter2.ItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    if (!Util.isFastClick()) {
                        // Only status 3, the one state whose button BindAdapter2 enables, sends a
                        // claim with the row's table id. A success reloads the reward data, which
                        // rewrites accountList and refreshes the open list.
                        if (accountList.get(postion).getHbStatus() == 3) {
                            RetrofitUtils.getService().receiveMoney(accountList.get(postion).getTableId()).enqueue(new RequestCallBack<CodeModel>() {

                                @Override
                                public void onFailure(Call<CodeModel> call, Throwable t) {
                                    super.onFailure(call, t);
                                    t.toString();
                                }

                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        ToastUtil.toast(response.body().getMsg());
                                        loadMoneyData();
                                    } else {
                                        ToastUtil.toast(response.body().getMsg());
                                    }

                                }
                            });
                        }
                    }

                }
            });


        }
    }

    /**
     * Builds the rule page address as HTML_URL1, then the fixed path, then whatever
     * Util.parameter() returns, and opens it with an empty second argument.
     */
    public void onInviteRuleClick(final View view) {
        if (!Util.isFastClick()) {
            WebActivity.start(activity, ApiConfig.HTML_URL1 + "inviteInvitation/index.html" + Util.parameter(), "");

        }

    }

    /**
     * Renders reward records for the reward popup and forwards row clicks, with their position, to
     * the listener set by setItemClickListener.
     */
    public static class BindAdapter2 extends RecyclerView.Adapter<BindAdapter2.AccountHolder> {
        private Context context;
        private ItemClickListener itemClickListener;
        private List<InvitationMoneyModel.DataBean> items = new ArrayList<>();
        private PopupWindow popupWindow;


        public BindAdapter2(Context context) {
            this.context = context;
        }

        /**
         * Converts dp to pixels, adding 0.5 before truncation to round: 120 dp at density 3.0
         * gives 360.5, which becomes 360.
         */
        public static int dp2px(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }


        @NonNull
        @Override
        public BindAdapter2.AccountHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AccountItemRecBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.account_item_rec, parent, false);
            return new BindAdapter2.AccountHolder(binding);
        }


        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(@NonNull final BindAdapter2.AccountHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.bind(items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });

            holder.binding.name.setText(items.get(position).getUserName());
            RequestOptions myOptions = RequestOptions.circleCropTransform();
            // circleCropTransform crops the user image into a circle.
            Glide.with(context).load(items.get(position).getUserImgUrl()).apply(myOptions).into(holder.binding.recImg);
            holder.binding.status.setText(items.get(position).getRemark());
            if (items.get(position).getHbStatus() == 2) {
                holder.binding.btn.setText("等待到账");
                holder.binding.btn.setTextColor(context.getResources().getColor(R.color.white));
                holder.binding.btn.setBackgroundResource(R.drawable.account_shape);
                holder.binding.btn.setEnabled(false);
            } else if (items.get(position).getHbStatus() == 3) {
                holder.binding.btn.setText("提取奖励");
                holder.binding.btn.setTextColor(context.getResources().getColor(R.color.white));
                holder.binding.btn.setBackgroundResource(R.drawable.jian_bian_shape1);
                holder.binding.btn.setEnabled(true);
            } else if (items.get(position).getHbStatus() == 4) {
                holder.binding.btn.setText(" 已失效 ");
                holder.binding.btn.setTextColor(context.getResources().getColor(R.color.white));
                holder.binding.btn.setBackgroundResource(R.drawable.account_shape);
                holder.binding.btn.setEnabled(false);
            } else if (items.get(position).getHbStatus() == 5) {
                holder.binding.btn.setText(" 已提取 ");
                holder.binding.btn.setTextColor(context.getResources().getColor(R.color.white));
                holder.binding.btn.setBackgroundResource(R.drawable.account_shape);
                holder.binding.btn.setEnabled(false);
            } else if (items.get(position).getHbStatus() == 6) {
                holder.binding.btn.setText(" 未下单 ");
                holder.binding.btn.setTextColor(context.getResources().getColor(R.color.white));
                holder.binding.btn.setBackgroundResource(R.drawable.account_shape);
                holder.binding.btn.setEnabled(false);
            } else if (items.get(position).getHbStatus() == 7) {
                holder.binding.btn.setText("等待收货");
                holder.binding.btn.setTextColor(context.getResources().getColor(R.color.white));
                holder.binding.btn.setBackgroundResource(R.drawable.account_shape);
                holder.binding.btn.setEnabled(false);
            }


        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }


        /**
         * Stores the caller's list itself, so later changes to it show after a notify.
         */
        public void setItems(List<InvitationMoneyModel.DataBean> data) {
            this.items = data;
        }


        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public class AccountHolder extends RecyclerView.ViewHolder {
            public AccountItemRecBinding binding;

            public AccountHolder(AccountItemRecBinding itemView) {
                super(itemView.getRoot());

                binding = itemView;

            }


            /**
             * Passes the record to the row binding; onBindViewHolder then also sets the views
             * directly.
             */
            public void bind(InvitationMoneyModel.DataBean obj) {
                binding.setVariable(3, obj);
            }
        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }

    }


    /**
     * Renders goods rows and runs the share popup for every row and for the screen's share button.
     * Share text, thumbnail and links come from the controller through the setters.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.InviteRecHolder> {

        private Context context;
        private ItemClickListener itemClickListener;
        private List<FreeModel.DataBean.ListBean> items = new ArrayList<>();
        private List<String> links = new ArrayList<>();
        private PopupWindow sharePopup;
        private String shareTitle;
        private Bitmap shareBitmap;
        private String shareContent;


        public BindAdapter(Context context) {
            this.context = context;
        }

        public static int dp2px(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }


        private void onFriendsClick(View view) {
            if (links.isEmpty()) {
                sharePopup.dismiss();
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_new_invite_bg);
            // This shares the first poster URL received. Until the poster call has succeeded, a
            // tap only closes the popup.
            shareToWeChat(links.get(0), shareTitle, shareContent, shareBitmap, "friends");
            sharePopup.dismiss();
        }

        /**
         * Sends with way "friends", the same chat-session scene that onFriendsClick uses.
         */
        private void onGroupClick(View view) {
            if (links.isEmpty()) {
                sharePopup.dismiss();
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_new_invite_bg);
            shareToWeChat(links.get(0), shareTitle, shareContent, shareBitmap, "friends");
            sharePopup.dismiss();
        }

        /**
         * Way "circle" maps to the timeline scene in shareToWeChat.
         */
        private void onCircleClick(View view) {
            if (links.isEmpty()) {
                sharePopup.dismiss();
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_new_invite_bg);
            shareToWeChat(links.get(0), shareTitle, shareContent, shareBitmap, "circle");
            sharePopup.dismiss();
        }

        private void onCancelClick(View view) {

            sharePopup.dismiss();
        }

        /**
         * Returns early while a popup is showing, so repeated taps do not stack popups. The popup
         * spans the screen width and is 120 dp tall. The context must be an Activity because of
         * the cast used to anchor to its decor view.
         */
        private void showSharePopup() {

            if (sharePopup != null && sharePopup.isShowing()) {
                return;
            }
            final View view = LayoutInflater.from(this.context).inflate(R.layout.make_share_pop_layout, null);
            ImageView shareFriends = view.findViewById(R.id.share_friends);
            ImageView shareCircle = view.findViewById(R.id.share_circle);
            ImageView shareGroup = view.findViewById(R.id.share_group);
            LinearLayout shareCancel = view.findViewById(R.id.share_cancel);
            int width = view.getResources().getDisplayMetrics().widthPixels;
            int height = view.getResources().getDisplayMetrics().heightPixels / 4;
            sharePopup = new PopupWindow(view, width, dp2px(this.context, 120));
            sharePopup.setFocusable(true);
            sharePopup.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x80000000);
            sharePopup.setBackgroundDrawable(dw);
            sharePopup.showAtLocation(((Activity) this.context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
            userInfo.getData().getUserName();
            // Listeners are attached after the popup is shown; all four close it when handled.
            shareFriends.setOnClickListener(v -> onFriendsClick(v));
            shareGroup.setOnClickListener(v -> onGroupClick(v));
            shareCircle.setOnClickListener(v -> onCircleClick(v));
            shareCancel.setOnClickListener(v -> onCancelClick(v));

        }

        /**
         * Stops with a toast if the WeChat app is not installed. Otherwise it wraps the URL in a
         * web-page message with title, description and thumbnail and sends it. "friends" selects
         * the chat-session scene and "circle" the timeline; any other way leaves req.scene unset.
         */
        public static void shareToWeChat(String url, final String title, final String content, final Bitmap thumb, String way) {
            IWXAPI weChat = MyApplication.getWxApi();
            boolean isWXinstalled = weChat.isWXAppInstalled();
            if (!isWXinstalled) {
                ToastUtil.toast("您还未安装微信客户端");
                return;
            }
            //初始化WXWebpageObject对象
            WXWebpageObject webPage = new WXWebpageObject();
            webPage.webpageUrl = url;
            //用WXWebpageObject对象初始化一个WXMediaMessage对象
            WXMediaMessage mediaMessage = new WXMediaMessage(webPage);
            mediaMessage.title = title;
            mediaMessage.description = content;
            mediaMessage.setThumbImage(thumb);
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "taskwebpage";
            req.message = mediaMessage;
            if (way.equals("friends")) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else if (way.equals("circle")) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            //调动api接口，发送数据到微信
            MyApplication.getWxApi().sendReq(req);
        }

        @NonNull
        @Override
        public InviteRecHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            InviteRecItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.invite_rec_item, parent, false);
            return new BindAdapter.InviteRecHolder(binding);
        }


        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(@NonNull final BindAdapter.InviteRecHolder holder, @SuppressLint("RecyclerView") final int position) {
            // The view-by-view setup that follows must cover every field, because recycled holders
            // keep what earlier rows set.
            holder.bind(items.get(position));

            Glide.with(context)
                    .load(items.get(position).getPrintUrl())
                    .transform(new RoundedCornersTransform(context, 5))
                    .thumbnail(0.1f)
                    .into(holder.binding.goodsImg);

            // Counts over 10000 are shown in units of ten thousand: 25000 gives 2.5, formatted by
            // getNumtwo. 10000 itself gives exactly 1.0, which is not greater than 1, so it is
            // shown as a plain count.
            double dNum = items.get(position).getTotalOrders() / 10000.0;
            if (items.get(position).getTotalOrders() / 10000.0 > 1) {

                holder.binding.soldCount.setText("已抢" + NumFormat.getNumtwo(dNum) + "万件");
            } else {

                holder.binding.soldCount.setText("已抢" + NumFormat.getNum(items.get(position).getTotalOrders()) + "件");
            }

            // Picks the progress image: under 1000 gets bar1, 1001 to 9999 gets bar2, and the else
            // branch covers 10000 and above as well as exactly 1000, which fails both tests.
            if (items.get(position).getTotalOrders() < 1000) {
                holder.binding.progressBg.setBackgroundResource(R.mipmap.icon_invite_bar1);
            } else if (items.get(position).getTotalOrders() > 1000 && items.get(position).getTotalOrders() < 10000) {
                holder.binding.progressBg.setBackgroundResource(R.mipmap.icon_invite_bar2);
            } else {
                holder.binding.progressBg.setBackgroundResource(R.mipmap.icon_invite_bar3);

            }

            if (items.get(position).getItemType() != null) {
                String sbd ;
                Drawable dtb;
                // Type "B" gets one two-character platform label and icon, and any other non-null
                // type gets the other.
                if (items.get(position).getItemType().equals("B")) {
                    sbd = "天猫 " + items.get(position).getGoodsName();
                    dtb = context.getResources().getDrawable(R.mipmap.icon_tm);
                } else {
                    sbd = "淘宝 " + items.get(position).getGoodsName();
                    dtb = context.getResources().getDrawable(R.mipmap.icon_tb);
                }
                SpannableString spannableString = new SpannableString(sbd);
                dtb.setBounds(0, 0, dtb.getIntrinsicWidth(), dtb.getIntrinsicHeight());
                ImageSpan span = new ImageSpan(dtb, ImageSpan.ALIGN_BASELINE);
                // The icon replaces indices 0 to 2, which are the two label characters, so the
                // space and the goods name remain as text.
                spannableString.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.goodsName.setText(spannableString);
            } else {
                holder.binding.goodsName.setText(items.get(position).getGoodsName());
            }

            // ORs in the strike-through flag so the existing paint flags are kept.
            holder.binding.originalPrice.setPaintFlags(holder.binding.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.originalPrice.setText("¥" + NumFormat.getNum(items.get(position).getFixedAmount()));


            // Every row's share button opens the same popup, which shares the poster link rather
            // than the row's own goods.
            holder.binding.shareBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSharePopup();
                }
            });


        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }


        /**
         * Keeps the caller's list instance; the controller appends to it and then notifies.
         */
        public void setItems(List<FreeModel.DataBean.ListBean> data) {
            this.items = data;
        }

        /**
         * Kept by reference, so URLs appended by the poster callback are seen here without calling
         * this again.
         */
        public void setLinks(List<String> data) {
            this.links = data;
        }


        /**
         * These three setters store plain values that nothing observes; the controller calls them
         * again whenever its share fields change.
         */
        public void setShareBitmap(Bitmap data) {
            this.shareBitmap = data;
        }

        public void setShareTitle(String data) {
            this.shareTitle = data;
        }

        public void setShareContent(String data) {
            this.shareContent = data;
        }


        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }


        public class InviteRecHolder extends RecyclerView.ViewHolder {

            public InviteRecItemBinding binding;

            public InviteRecHolder(InviteRecItemBinding itemView) {
                super(itemView.getRoot());
                this.binding = itemView;
            }


            /**
             * Passes the goods item to the row binding ahead of the direct view updates in
             * onBindViewHolder.
             */
            public void bind(FreeModel.DataBean.ListBean obj) {
                binding.setVariable(3, obj);
            }
        }
    }


}
