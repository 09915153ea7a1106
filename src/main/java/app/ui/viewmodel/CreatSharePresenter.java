/*
 * Drives a share screen for one product: it builds a poster bitmap and a grid of up to six product
 * images, tracks which of them the user ticks, and sends the chosen images to chat, to the
 * timeline or to local storage. The constructor starts poster creation and the share-text request,
 * then reads the product's image URLs and wires every click listener on the binding. Selection
 * lives in two lists, selectedBitmaps for the poster and selectedUrls for grid images, and the
 * share paths read both. Their summed size is the count shown in binding.num. Sharing writes the
 * chosen images to files on background threads before passing them to the WeChat SDK or app.
 */
package app.ui.viewmodel;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.CreatShareActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.databinding.ActivityCreatShareBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.FileUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.CreatShareModel;
import com.dorvitro.xf.viewModel.HaiBaoModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.widgets.PicCreateShareFromViewView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.analytics.MobclickAgent;

import app.dialog.ShareCircleDialog;
import app.lib.ui.widget.dialog.SharePicDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CreatSharePresenter {

    /**
     * Product image URLs, taken from the comma-separated small-image string or, when that is null,
     * the single main picture URL; index 0 is also passed to the poster view.
     */
    private List<String> smallImageUrls = new ArrayList<>();
    /**
     * Grid adapter over shareModels; its bind step also re-adds the URLs of selected items to
     * selectedUrls.
     */
    private CommonRVAdapter<CreatShareModel> imageAdapter;
    private List<CreatShareModel> shareModels = new ArrayList<>(); //第一屏图片
    /**
     * Holds the poster model at index 0, followed by the same model objects as shareModels, so the
     * preview dialog sees the grid's selection state and grid position p is index p + 1 here.
     */
    private List<CreatShareModel> allModels = new ArrayList<>(); //全部图片列表
    /**
     * The share paths choose single-image or multi-image mode from this size together with the
     * size of selectedBitmaps.
     */
    private List<String> selectedUrls = new ArrayList<>();  //选中的Url
    private List<Bitmap> selectedBitmaps = new ArrayList<>();  //选中的bitmap
    /**
     * Kept in step with whether posterBitmap sits in selectedBitmaps; the gou listener flips both
     * together.
     */
    private boolean posterSelected;//海报是否选中
    private NewCommoDetailModel.DataBeanX.DataBean itemData;

    private PopupWindow sharePopup;
    /**
     * Last share-text response; set only on a 200 status with non-null data.
     */
    private HaiBaoModel.DataBean haiBaoData;
    private String bizSceneId;
    private String adCode;
    private CreatShareActivity activity;
    /**
     * Rebuilt on each multi-image share: cleared, then filled with URL images first and bitmaps
     * after, in selection order.
     */
    public List<File> savedFiles = new ArrayList<>();//保存的本地图片文件列表
    /**
     * Title and share text joined by a newline once the text request succeeds; copied to the
     * clipboard and stored under creatShareString.
     */
    public ObservableField<String> shareText = new ObservableField<>();
    /**
     * Poster from the view snapshot; the gou listener refuses to tick the poster while this is
     * null.
     */
    public ObservableField<Bitmap> posterBitmap = new ObservableField<>();
    public boolean shareEnabled = true;
    private ActivityCreatShareBinding binding;

    /**
     * Both network-backed loads start before initClickListeners builds the adapter and the image
     * URL list; the goods response, which reads smallImageUrls, arrives later through enqueue.
     */
    public CreatSharePresenter(ActivityCreatShareBinding binding, CreatShareActivity activity, NewCommoDetailModel.DataBeanX.DataBean dataBean, String bizSceneId, String adCode) {
        this.binding = binding;
        this.activity = activity;
        itemData = dataBean;
        this.bizSceneId = bizSceneId;
        this.adCode = adCode;
        //加载数据
        createPosterFromView();
        loadShareText();
        initClickListeners();
    }


    //初始化监听器
    private void initClickListeners() {
        SharePicDialog dialog = new SharePicDialog(activity);

        // A null small-image string falls back to the main picture, giving exactly one URL;
        // otherwise a value like a,b,c yields three URLs.
        if (itemData.getItemSmallImages() == null) {
            smallImageUrls.add(itemData.getItempictUrl());
        } else {
            smallImageUrls.clear();
            String[] images = itemData.getItemSmallImages().split(",");
            smallImageUrls.addAll(Arrays.asList(images));
        }
        // A getItemTop value of 7 shows the share amount; any other value shows the fanli amount,
        // formatted from its double value.
        if (itemData.getItemTop() == 7) {
            binding.text3.setText(NumFormat.getNum(itemData.getShareMoney()));

        } else {
            binding.text3.setText(NumFormat.getNum(itemData.getFanliMoney().doubleValue()));
        }
        imageAdapter = new CommonRVAdapter<CreatShareModel>(R.layout.creat_share_rec, shareModels) {
            @Override
            public void convertItem(BaseViewHolder helper, CreatShareModel item) {
                Glide.with(mContext)
                        .load(item.getUrl())
                        .into((ImageView) helper.getView(R.id.img));
                helper.addOnClickListener(R.id.img2);
                helper.addOnClickListener(R.id.img);
                if (item.isSelect()) {
                    helper.setBackgroundRes(R.id.img2, R.mipmap.icon_share_select);
                    if (!selectedUrls.contains(item.getUrl())) {
                        selectedUrls.add(item.getUrl());
                    }
                } else {
                    helper.setBackgroundRes(R.id.img2, R.mipmap.icon_share_unselect);
                }
            }

        };
        // Two columns, so the six-item cap gives at most three rows.
        binding.commonRec.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.commonRec.setAdapter(imageAdapter);

        //图片监听
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is shareModels, so this is the same object that allModels
                // exposes to the preview.
                CreatShareModel createShareModel = (CreatShareModel) adapter.getData().get(position);
                ImageView imgSelect = view.findViewById(R.id.img2);
                switch (view.getId()) {
                    case R.id.img2:
                        // 切换选中状态
                        if (createShareModel.isSelect()) {
                            imgSelect.setBackgroundResource(R.mipmap.icon_share_unselect);
                            selectedUrls.remove(createShareModel.getUrl());
                            createShareModel.setSelect(false);
                        } else {
                            imgSelect.setBackgroundResource(R.mipmap.icon_share_select);
                            selectedUrls.add(createShareModel.getUrl());
                            createShareModel.setSelect(true);
                        }
                        // The count is the ticked poster plus the ticked images; for example, the
                        // poster plus two images shows 3.
                        binding.num.setText(String.valueOf(selectedBitmaps.size() + selectedUrls.size()));
                        break;
                    case R.id.img:
                        // 预览完整图片
                        dialog.showPictures(allModels, position + 1);
                        dialog.show();
                        break;
                }
            }
        });

        //监听分享复制按钮
        binding.shareCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share action runs only after the permission activity reports success; onFail
                // does nothing, so the screen stays as it was.
                PermissionRequestActivity.Companion.startAct(activity, 0, new PermissionListener() {
                    @Override
                    public void onSuccess() {
                        MobclickAgent.onEvent(activity, "fenxiang_tupian");
                        // With nothing ticked, a toast is shown and neither the clipboard nor the
                        // popup is touched.
                        if (selectedUrls.size() == 0 && selectedBitmaps.size() == 0) {
                            ToastUtil.toast("请选择要分享的图片");
                        } else {
                            // Copies the text and saves it under creatShareString before opening
                            // the popup, the same two steps the copy-text button performs.
                            Util.copy(activity, shareText.get());
                            SharedInfo.getInstance().saveValue("creatShareString", shareText.get());
                            showSharePopup();
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });


            }
        });

        //文案部分去分享
        binding.shareTextBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same permission and empty-selection gate as shareCopy, but the text is not
                // copied before the popup opens.
                PermissionRequestActivity.Companion.startAct(activity, 0, new PermissionListener() {
                    @Override
                    public void onSuccess() {
                        MobclickAgent.onEvent(activity, "fenxiang_tupian");
                        if (selectedUrls.size() == 0 && selectedBitmaps.size() == 0) {
                            ToastUtil.toast("请选择要分享的图片");
                        } else {
                            showSharePopup();
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });


            }
        });

        //文案部分复制
        binding.copyTextBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies without any permission request or selection check.
                MobclickAgent.onEvent(activity, "fenxiang_fuzhiwenan");
                Util.copy(activity, shareText.get());
                SharedInfo.getInstance().saveValue("creatShareString", shareText.get());
            }
        });

        //打勾处理
        binding.gou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unticking removes the poster bitmap object from selectedBitmaps; ticking needs a
                // ready poster and returns early, with no count change, while it is null.
                if (posterSelected) {
                    binding.gou.setBackgroundResource(R.mipmap.icon_share_unselect);
                    selectedBitmaps.remove(posterBitmap.get()); // 移除Bitmap
                    posterSelected = false;
                } else {
                    if (posterBitmap.get() == null) {
                        return;
                    }
                    binding.gou.setBackgroundResource(R.mipmap.icon_share_select);
                    selectedBitmaps.add(posterBitmap.get()); // 添加Bitmap
                    posterSelected = true;
                }
                binding.num.setText(String.valueOf(selectedBitmaps.size() + selectedUrls.size()));
            }
        });

        //海报点击
        binding.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview opens at index 0, the poster.
                dialog.showPictures(allModels, 0);
                dialog.show();
            }
        });
    }

    //分享弹窗
    private void showSharePopup() {
        // Returns when a popup is already showing, so repeated taps do not stack windows or dim
        // the screen twice.
        if (sharePopup != null && sharePopup.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.creat_share_pop_layout, null);
        ImageView friends = view.findViewById(R.id.share_friends);
        ImageView circle = view.findViewById(R.id.share_circle);
        ImageView tao = view.findViewById(R.id.share_tao);
        LinearLayout cancel = view.findViewById(R.id.share_cancel);


        // Popup height is three tenths of the display height; for example, a 2000 px display gives
        // 600 px, with the multiply done before the integer divide.
        int mScreenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the activity window to 0.6 alpha while the popup is up; the dismiss listener sets
        // it back to 1, so every way of closing the popup restores it.
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);
        sharePopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, mScreenHeight * 3 / 10);
        // Focusable plus outside-touchable lets an outside tap or Back close the popup, and that
        // also runs the dismiss listener.
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        sharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the gif view; both share methods hide it again 500 ms later.
                binding.gif.setVisibility(View.VISIBLE);
                // Exactly one poster and no images, or exactly one image and no poster, takes the
                // SDK single-image path; any other mix, such as the poster plus images, opens the
                // multi-image share.
                if (selectedBitmaps.size() == 1 && selectedUrls.size() == 0) {
                    //只有海报
                    shareToWeChat("friends", 1);
                } else if (selectedBitmaps.size() == 0 && selectedUrls.size() == 1) {
                    //只有一张商品图
                    shareToWeChat("friends", 2);
                } else {
                    //分享多张图片
                    shareImagesViaWeChatUi();
                }
                sharePopup.dismiss();
            }
        });
        circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same single-image test as the chat button; more images go to ShareCircleDialog
                // with the live selection lists. This branch does not show the gif view.
                if (selectedBitmaps.size() == 1 && selectedUrls.size() == 0) {
                    shareToWeChat("circle", 1);
                } else if (selectedBitmaps.size() == 0 && selectedUrls.size() == 1) {
                    shareToWeChat("circle", 2);
                } else {
                    //分享多张图片
                    ShareCircleDialog shareCircleDialog = new ShareCircleDialog(activity, selectedUrls, selectedBitmaps);
                    shareCircleDialog.show();
                }

                sharePopup.dismiss();

            }
        });
        tao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Saves URL images first, then bitmaps, on a worker thread; an IOException on one
                // bitmap stops the remaining bitmap saves, while the URL saves sit outside the
                // try.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < selectedUrls.size(); i++) {
                            FileUtil.saveImageToSdCard(activity, selectedUrls.get(i));
                        }
                        try {
                            for (int i = 0; i < selectedBitmaps.size(); i++) {
                                FileUtil.saveFile(activity, selectedBitmaps.get(i));
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                });
                thread.start();
                // The toast is shown at once on the UI thread, before the worker finishes.
                ToastUtil.toast("保存成功");

                sharePopup.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopup.dismiss();
            }
        });

    }

    //分享
    private void shareImagesViaWeChatUi() {
        // Runs on a worker thread, because each selected URL and bitmap is turned into a saved
        // file here.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // 清空保存的文件
                savedFiles.clear();
                for (int i = 0; i < selectedUrls.size(); i++) {
                    File savedFile = FileUtil.saveImageToSdCard(activity, selectedUrls.get(i));
                    savedFiles.add(savedFile);
                }

                // A failed bitmap save still adds a null entry, which the URI loop below hits
                // inside its try and skips.
                File savedFile = null;
                if (selectedBitmaps.size() > 0) {
                    for (int i = 0; i < selectedBitmaps.size(); i++) {
                        try {
                            savedFile = FileUtil.saveFile(activity, selectedBitmaps.get(i));
                        } catch (IOException e) {
                            e.printStackTrace();
                            savedFile = null;
                        }
                        savedFiles.add(savedFile);
                    }
                }

                ArrayList<Uri> imageUris = new ArrayList<>();
                // If nothing was saved, no share intent is started.
                if (savedFiles.size() == 0) {
                    return;
                }
                for (File file : savedFiles) {
                    // Content URIs come from inserting each file into the MediaStore image
                    // collection, and only when both the app's target SDK and the device are at N
                    // or later; below that, imageUris stays empty.
                    if (MyApplication.getInstance().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N &&
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            String uriString = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                                    file.getAbsolutePath(), file.getName(), null);
                            imageUris.add(Uri.parse(uriString));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // The explicit component targets WeChat's image-share screen with
                // ACTION_SEND_MULTIPLE and the whole URI list as EXTRA_STREAM.
                Intent wechatIntent = new Intent();
                wechatIntent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
                wechatIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                wechatIntent.setType("image/*");
                wechatIntent.putExtra(Intent.EXTRA_STREAM, imageUris);
                activity.startActivity(wechatIntent);

                // Resets the taskwebpage value to 0 after the launch.
                SharedInfo.getInstance().saveValue("taskwebpage", "0");
            }
        });
        thread.start();

        // Hides the gif after a fixed 500 ms, independent of when the worker thread finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.gif.setVisibility(View.GONE);
            }
        }, 500);
    }


    //视图截图（海报）
    public void createPosterFromView() {
        // The view's listener fires once it has a bitmap, and setData from the goods response
        // supplies the view's content.
        PicCreateShareFromViewView picCreateShareView = new PicCreateShareFromViewView(activity);
        picCreateShareView.getBitmap(new PicCreateShareFromViewView.OnGetBitmapListener() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                // A null bitmap restarts the whole method, which creates a new view and repeats
                // the goods request.
                if (bitmap == null) {
                    createPosterFromView();
                    return;
                }
                binding.pic.setImageBitmap(bitmap);
                posterBitmap.set(bitmap); // 更新 ObservableField
                // The poster starts ticked, so the count starts at 1 while no images are selected.
                selectedBitmaps.add(posterBitmap.get()); // 初始状态为选中
                posterSelected = true;
                CreatShareModel posterShareModel = new CreatShareModel();
                posterShareModel.setBitmap(bitmap);
                // The poster goes to index 0 of allModels, ahead of the grid models added below.
                allModels.add(0, posterShareModel);

                // At most six images reach the grid; for example, nine URLs give six models, and
                // six or fewer are all used.
                if (smallImageUrls.size() > 6) {
                    for (int i = 0; i < 6; i++) {
                        CreatShareModel creatShareModel = new CreatShareModel();
                        creatShareModel.setSelect(false);
                        creatShareModel.setUrl(smallImageUrls.get(i));
                        shareModels.add(creatShareModel);
                        allModels.add(creatShareModel);
                    }

                } else {
                    for (int i = 0; i < smallImageUrls.size(); i++) {
                        CreatShareModel creatShareModel = new CreatShareModel();
                        creatShareModel.setSelect(false);
                        creatShareModel.setUrl(smallImageUrls.get(i));
                        shareModels.add(creatShareModel);
                        allModels.add(creatShareModel);
                    }
                }
                binding.num.setText(String.valueOf(selectedBitmaps.size() + selectedUrls.size()));
                // Hands shareModels to the adapter so the grid redraws with the new models.
                imageAdapter.setNewData(shareModels);
            }
        });
        RetrofitUtils.getService().getShareGoods(itemData.getItemId(), itemData.getItemType(), itemData.getMaterialUrl(), itemData.getCouponUrl(), itemData.getSearchId(), itemData.getGoodsSign(), adCode).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {


                // Only a 200 status with non-null data feeds the view, together with the item and
                // the first image URL.
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        picCreateShareView.setData(itemData, smallImageUrls.get(0), response.body().getData());
                    }
                }
            }
        });

    }

    //加载标题内容
    public void loadShareText() {
        // Sends the item's fields plus bizSceneId and adCode, with the price formatted by
        // NumFormat first.
        RetrofitUtils.getService().getSharePosterTkl(itemData.getItemId(), itemData.getItemTitle(), itemData.getItempictUrl(), NumFormat.getNum(itemData.getItemPrice()), itemData.getCouponMoney(), itemData.getItemType(), itemData.getMaterialUrl(), itemData.getCouponUrl(), itemData.getSearchId(), itemData.getGoodsSign(), bizSceneId, adCode).enqueue(new RequestCallBack<HaiBaoModel>() {
            @Override
            public void onFailure(Call<HaiBaoModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<HaiBaoModel> call, Response<HaiBaoModel> response) {

                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        haiBaoData = response.body().getData();
                        // Content and title fill their own views, while shareText joins them as
                        // the title, a newline, then the content.
                        binding.content.setText(haiBaoData.getTklShare());
                        binding.title.setText(haiBaoData.getTklTitle());
                        shareText.set(haiBaoData.getTklTitle() + "\n" + haiBaoData.getTklShare());
                    }
                }
            }
        });
    }

    // 微信分享
    public void shareToWeChat(final String shareType, final int mode) {
        // Mode 1 saves the first selected bitmap and any other mode saves the first selected URL;
        // callers choose the mode only when that list has exactly one entry.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                File savedFile = null;
                if (mode == 1) {
                    // 海报
                    try {
                        savedFile = FileUtil.saveFile(activity, selectedBitmaps.get(0));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // 单张图片分享
                    savedFile = FileUtil.saveImageToSdCard(activity, selectedUrls.get(0));
                }

                if (savedFile != null) {
                    // The SDK message carries a bitmap decoded back from the saved file, not the
                    // in-memory one.
                    Bitmap bitmap = BitmapFactory.decodeFile(savedFile.getAbsolutePath());
                    WXImageObject imageObject = new WXImageObject(bitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imageObject;

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // Every request sent from here uses the same transaction value.
                    req.transaction = "taskwebpage";
                    req.message = msg;

                    // friends maps to the chat scene and circle to the timeline scene; any other
                    // string leaves the request's default scene.
                    if (shareType.equals("friends")) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (shareType.equals("circle")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }

                    MyApplication.getWxApi().sendReq(req);
                } else {
                    ToastUtil.toast("分享失败");
                }
            }
        });
        thread.start();

        // Hides the gif after 500 ms, whether or not the share call has been made yet.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.gif.setVisibility(View.GONE);
            }
        }, 500);
    }

    // 打开 moneyTips 说明页
    public void onMoneyTipsClick(View view) {
        // The page URL is HTML_URL1, then moneyTips/, then whatever Util.parameter() returns.
        WebActivity.start(activity, ApiConfig.HTML_URL1 + "moneyTips/" + Util.parameter(), "");
    }

    // 打开微信
    public void openWeChat() {
        // Launches the WeChat launcher activity in a new task only when Util.checkAppInstalled
        // finds it; otherwise a toast is shown and the method returns before scheduling the gif
        // hide.
        if (!Util.checkAppInstalled(activity, "com.tencent.mm", "com.tencent.mm.ui.LauncherUI")) {
            ToastUtil.toast("请安装微信");
            return;
        } else {
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(comp);
            activity.startActivity(intent);
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.gif.setVisibility(View.GONE);
            }
        }, 500);
    }


    private static String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

}
