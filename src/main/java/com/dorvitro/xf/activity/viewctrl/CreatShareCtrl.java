/*
 * Runs a product share screen. It renders a poster bitmap, shows a grid of up to six product
 * images and fetches share text, then lets the user tick images and send them to the
 * com.tencent.mm app or save them to storage. The constructor starts poster rendering and the
 * share-text request, then wires the views in init. Selection lives in two shared lists: mfile
 * holds ticked image URLs and mBitmap holds the ticked poster, and the counter and every share
 * path read their sizes. The share buttons open a bottom popup whose options pick a single-image
 * SDK send, a multi-image intent, a circle dialog or a plain save, with file writing done on
 * background threads.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.CreatShareActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.databinding.ActivityCreatShareBinding;
import com.dorvitro.xf.dialog.ShareCircleDialog;
import com.dorvitro.xf.mvvm.dialog.ShareBigPicDialog;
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Both callbacks started in createBigPic read images and mAdapter, which init fills, so they need
 * to arrive after the constructor has finished init.
 */
public class CreatShareCtrl {
    private ActivityCreatShareBinding binding;
    private CreatShareActivity context;
    private NewCommoDetailModel.DataBeanX.DataBean dataBean;
    /**
     * URLs of the ticked grid images, kept in step with each CreatShareModel's select flag by the
     * click listener and by setData when a row binds.
     */
    private List<String> mfile = new ArrayList<>();
    /**
     * Holds the poster bitmap while its checkbox is ticked, so its size is 0 or 1 in the shown
     * code.
     */
    private List<Bitmap> mBitmap = new ArrayList<>();
    /**
     * Rebuilt by shareFri on each multi-image send; may hold null entries when a bitmap fails to
     * save.
     */
    public List<File> files = new ArrayList<>();
    private HaiBaoModel.DataBean data;
    public boolean select = true;
    private List<String> images = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * True while the poster bitmap is in mBitmap; createBigPic sets it when the poster first
     * arrives.
     */
    private boolean isSelect;

    /**
     * Share text as title plus newline plus body, filled by getShareData and copied to the
     * clipboard by the copy buttons; stays null if that request never succeeds.
     */
    public ObservableField<String> string = new ObservableField<>();
    public ObservableField<Bitmap> bitmap = new ObservableField<>();
    private CommonRVAdapter<CreatShareModel> mAdapter;
    private List<CreatShareModel> modelList = new ArrayList();
    /**
     * Preview list for ShareBigPicDialog: the poster at index 0 followed by the same items as
     * modelList, so grid position p maps to preview index p + 1.
     */
    private List<CreatShareModel> modelListPic = new ArrayList();

    /**
     * Order matters: the two requests are started before init, but their results are only used
     * once they come back.
     */
    public CreatShareCtrl(ActivityCreatShareBinding binding, CreatShareActivity context, NewCommoDetailModel.DataBeanX.DataBean dataBean) {
        this.binding = binding;
        this.context = context;
        this.dataBean = dataBean;
        createBigPic();
        getShareData();
        init();
    }

    /**
     * Builds the image URL list, the commission text, the image grid with its tick handling, and
     * the click handlers for the share, copy, poster-tick and poster-preview views.
     */
    private void init(){
        ShareBigPicDialog shareBigPicDialog = new ShareBigPicDialog(context);

        // With no small-image list, only the main picture is used; otherwise a comma list such as
        // "a,b,c" becomes three URLs.
        if (dataBean.getItemSmallImages()==null){
            images.add(dataBean.getItempictUrl());
        }else {
            images.clear();
            String oss[] = dataBean.getItemSmallImages().split(",");
            images.addAll(Arrays.asList(oss));
        }

        // An itemTop value of 7 shows shareMoney, and any other value shows fanliMoney, both
        // formatted by NumFormat.
        if (dataBean.getItemTop()==7){
            binding.text3.setText(NumFormat.getNum(dataBean.getShareMoney()));
        }else {
            binding.text3.setText(NumFormat.getNum(dataBean.getFanliMoney().doubleValue()));
        }
        mAdapter = new CommonRVAdapter<CreatShareModel>(R.layout.creat_share_rec,modelList){
            @Override
            public void setData(BaseViewHolder viewHolder, CreatShareModel item) {
                Glide.with(mContext).load(item.getUrl()).into((ImageView) viewHolder.getView(R.id.img));
                viewHolder.addOnClickListener(R.id.img2);
                viewHolder.addOnClickListener(R.id.img);
                // Re-adding a selected URL here keeps mfile complete when rows rebind; the
                // contains check stops the same URL being listed twice.
                if (item.isSelect()){
                    viewHolder.setBackgroundRes(R.id.img2,R.mipmap.icon_share_select);
                    if (!mfile.contains(item.getUrl())){
                        mfile.add(item.getUrl());
                    }
                }else {
                    viewHolder.setBackgroundRes(R.id.img2,R.mipmap.icon_share_unselect);
                }
            }
        };
        // Two columns, so the grid of at most six images fills three rows.
        binding.commonRec.setLayoutManager(new GridLayoutManager(context,2));
        binding.commonRec.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CreatShareModel item = (CreatShareModel) adapter.getData().get(position);
                // Only used in the img2 case, where the clicked view is the tick image itself.
                ImageView imageView = view.findViewById(R.id.img2);
                switch (view.getId()){
                    case R.id.img2:
                        if (item.isSelect()){//勾选/变为不勾选
                            imageView.setBackgroundResource(R.mipmap.icon_share_unselect);
                            mfile.remove(item.getUrl());
                            item.setSelect(false);
                        }else {//不勾选变为勾选
                            imageView.setBackgroundResource(R.mipmap.icon_share_select);
                            mfile.add(item.getUrl());
                            item.setSelect(true);
                        }
                        // Counter shows poster plus images, e.g. poster ticked and two images
                        // ticked gives "3".
                        binding.num.setText(String.valueOf(mBitmap.size()+mfile.size()));
                        break;
                    case R.id.img:
                        // The +1 skips the poster at the head of modelListPic so the preview opens
                        // on the tapped image.
                        shareBigPicDialog.setAdapter(modelListPic,position+1);
                        shareBigPicDialog.show();
                        break;
                }
            }
        });


        // Shares and copies: needs storage permission (request code 100) and at least one ticked
        // image, then copies the share text, stores it under "creatShareString" and opens the
        // share popup.
        binding.shareCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!EasyPermissions.hasPermissions(context, PERMISSIONS_STORAGE)) {
                    PermissionRequest.Builder builder = new PermissionRequest.Builder(context, 100, PERMISSIONS_STORAGE);
                    builder.setRationale("省鸭需要访问您设备上的照片、媒体内容和文件权限");
                    builder.setTheme(R.style.Permissionialog);
                    EasyPermissions.requestPermissions(builder.build());
                }else {
                    MobclickAgent.onEvent(context,"fenxiang_tupian");
                    // The nested checks reach setPop only when mfile or mBitmap has an entry; with
                    // both empty the user gets a toast instead.
                    if (mfile.size()==0){
                        if (mBitmap.size()==0){
                            ToastUtil.toast("请选择要分享的图片");
                        }else {
                            Util.copy(context,string.get());
                            SharedInfo.getInstance().saveValue("creatShareString",string.get());
                            setPop();
                        }
                    }else {
                        Util.copy(context,string.get());
                        SharedInfo.getInstance().saveValue("creatShareString",string.get());
                        setPop();
                    }
                }
            }
        });

        // Same permission and selection checks as the share-and-copy button, but opens the popup
        // without touching the clipboard.
        binding.shareTextBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!EasyPermissions.hasPermissions(context, PERMISSIONS_STORAGE)) {
                    PermissionRequest.Builder builder = new PermissionRequest.Builder(context, 100, PERMISSIONS_STORAGE);
                    builder.setRationale("省鸭需要访问您设备上的照片、媒体内容和文件权限");
                    builder.setTheme(R.style.Permissionialog);
                    EasyPermissions.requestPermissions(builder.build());
                } else {
                    MobclickAgent.onEvent(context, "fenxiang_tupian");
                    if (mfile.size() == 0) {
                        if (mBitmap.size() == 0) {
                            ToastUtil.toast("请选择要分享的图片");
                        } else {
                            setPop();
                        }
                    } else {
                        setPop();
                    }
                }
            }
        });

        // Copies the share text with no permission or selection check, so it works before any
        // image is ticked.
        binding.copyTextBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context,"fenxiang_fuzhiwenan");
                Util.copy(context,string.get());
                SharedInfo.getInstance().saveValue("creatShareString",string.get());
            }
        });
        // Toggles the poster in or out of the selection; until the poster bitmap exists, a tap
        // only refreshes the counter.
        binding.gou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelect){
                    binding.gou.setBackgroundResource(R.mipmap.icon_share_unselect);
                    // Removes the bitmap stored in the observable field, the same object
                    // createBigPic added.
                    mBitmap.remove(bitmap.get());
                    isSelect =false;
                }else if (bitmap.get()!=null){
                    binding.gou.setBackgroundResource(R.mipmap.icon_share_select);
                    mBitmap.add(bitmap.get());
                    isSelect =true;
                }
                binding.num.setText(String.valueOf(mBitmap.size()+mfile.size()));
            }
        });
        binding.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareBigPicDialog.setAdapter(modelListPic,0);
                shareBigPicDialog.show();
            }
        });
    }

    /**
     * Requests share text for the product; on status 200 with data it fills the title and content
     * views and builds the clipboard string, otherwise nothing changes.
     */
    public void getShareData(){
        RetrofitUtils.getService().getSharePosterTkl(dataBean.getItemId(),dataBean.getItemTitle(),
                dataBean.getItempictUrl(),NumFormat.getNum(dataBean.getItemPrice()),dataBean.getCouponMoney(), dataBean.getItemType(),dataBean.getMaterialUrl(),dataBean.getCouponUrl(),dataBean.getSearchId(),dataBean.getGoodsSign()).enqueue(new RequestCallBack<HaiBaoModel>() {
            @Override
            public void onSuccess(Call<HaiBaoModel> call, Response<HaiBaoModel> response) {
                if (response.body().getStatus() == 200&&response.body().getData()!=null){
                    data = response.body().getData();
                    binding.content.setText(data.getTklShare());
                    binding.title.setText(data.getTklTitle());
                    string.set(data.getTklTitle()+"\n"+data.getTklShare());
                }
            }

            @Override
            public void onFailure(Call<HaiBaoModel> call, Throwable t) {
                super.onFailure(call, t);
                // Failure only logs, leaving string unset so the copy buttons copy null.
                Log.d("sssssssssssss",t.toString());
            }
        });
    }

    /**
     * Multi-image send: on a worker thread it writes each ticked URL image and the poster to
     * files, then starts a SEND_MULTIPLE intent with their file URIs aimed at the app's
     * image-share activity.
     */
    private void shareFri(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Clearing first stops files from an earlier send being shared again.
                files.clear();
                for (int i=0 ; i < mfile.size();i++){
                    File filee = FileUtil.saveImageToSdCard(context,mfile.get(i));
                    files.add(filee);
                }
                if (mBitmap.size()>0){
                    for (int i=0 ; i < mBitmap.size();i++){
                        File filee = null;
                        try {
                            filee = FileUtil.saveFile(context,mBitmap.get(i));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        files.add(filee);
                    }
                }

                //分享
                ArrayList<Uri> imageUris = new ArrayList();

                // With nothing written, no intent is sent and the taskwebpage flag is left
                // unchanged.
                if (files.size()==0){
                    return;
                }

                for (File f : files) {
                    imageUris.add(Uri.fromFile(f));
                }
                Intent intent = new Intent();
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                intent.setComponent(comp);
                intent.setAction("android.intent.action.SEND_MULTIPLE");
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, imageUris);
                context.startActivity(intent);

                // Records "0" under taskwebpage after starting the intent.
                SharedInfo.getInstance().saveValue("taskwebpage","0");
            }
        }).start();

        // The Handler is built on the calling thread, the UI thread when reached from the popup
        // click, so the loading view is hidden 500 ms later no matter how long the worker thread
        // takes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.gif.setVisibility(View.GONE);
            }
        }, 500);

    }

    /**
     * Sends one image through the SDK API held by MyApplication; ii == 1 takes the poster from
     * mBitmap, any other value the first ticked URL from mfile, so the caller must make sure that
     * list is non-empty.
     */
    public void send_local_image(String friends,int ii) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File filee = null;
                if (ii==1){
                    try {
                        filee = FileUtil.saveFile(context,mBitmap.get(0));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }else {
                    filee = FileUtil.saveImageToSdCard(context,mfile.get(0));
                }
                // The SDK message refers to the image by this local file path.
                String path = Uri.fromFile(filee).getPath();
                WXImageObject imgObj = new WXImageObject();
                imgObj.setImagePath(path);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                Bitmap bmp = BitmapFactory.decodeFile(path);
                Bitmap.createScaledBitmap(bmp, 120, 150, true);
                bmp.recycle();
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction tag "taskwebpage" goes with the request and can be matched when
                // the SDK response comes back.
                req.transaction = "taskwebpage";
                req.message = msg;
                // "friends" targets a chat session and "circle" the timeline; any other value
                // leaves scene at its default.
                if (friends.equals("friends")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (friends.equals("circle")){
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                MyApplication.getApi().sendReq(req);


            }
        }).start();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.gif.setVisibility(View.GONE);
            }
        }, 500);


    }

    /**
     * Builds the bottom share popup with four actions; the early return stops a second popup
     * stacking on one that is already open.
     */
    private void setPop(){
        if ((popupWindow != null) && popupWindow.isShowing()) {
            return;
        }
        final View contentView = LayoutInflater.from(context).inflate(R.layout.creat_share_pop_layout,null);
        ImageView shareFriends = (ImageView)contentView.findViewById(R.id.share_friends);
        ImageView shareCircle = (ImageView)contentView.findViewById(R.id.share_circle);
        ImageView shareTao = (ImageView)contentView.findViewById(R.id.share_tao);
         LinearLayout cancel = (LinearLayout)contentView.findViewById(R.id.share_cancel);

        // Popup height is three tenths of the screen, e.g. h = 1920 gives 576 pixels.
        int h = context.getWindowManager().getDefaultDisplay().getHeight();

        // 设置屏幕透明度
        WindowManager.LayoutParams lp =context.getWindow().getAttributes();
        // Dims the activity to 60 percent while the popup shows; the dismiss listener sets alpha
        // back to 1.
        lp.alpha = 0.6f;
        context.getWindow().setAttributes(lp);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,3*h/10);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp =context.getWindow().getAttributes();
                lp.alpha = 1f;
                context.getWindow().setAttributes(lp);
            }

        });

        // Exactly one ticked item goes through send_local_image (1 for the poster, 2 for an URL
        // image); two or more go through shareFri.
        shareFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.gif.setVisibility(View.VISIBLE);
                if (mBitmap.size()==1&&mfile.size()==0){
                    send_local_image("friends",1);
                }else if (mBitmap.size()==0&&mfile.size()==1){
                    send_local_image("friends",2);
                }else {
                    shareFri();
                }
                popupWindow.dismiss();
            }
        });

        shareCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same single-item routing as the friends option, but several items open
                // ShareCircleDialog with both lists; this option does not show the loading view.
                if (mBitmap.size()==1&&mfile.size()==0){
                    send_local_image("circle",1);
                }else if (mBitmap.size()==0&&mfile.size()==1){
                    send_local_image("circle",2);
                }else {
                    new ShareCircleDialog(context,mfile,mBitmap).show();
                }

                popupWindow.dismiss();
            }
        });

        // Saves every ticked image and the poster on a worker thread; the toast shows at once,
        // without waiting for the writes to finish.
        shareTao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i=0 ; i < mfile.size();i++){
                            FileUtil.saveImageToSdCard(context,mfile.get(i));
                        }
                        try {
                            // One try wraps the whole loop, so a failed poster save ends the
                            // bitmap loop.
                            for (int i=0 ; i < mBitmap.size();i++){
                                FileUtil.saveFile(context,mBitmap.get(i));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                ToastUtil.toast("保存成功");
                popupWindow.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens the app's launcher activity as a new task if it is installed, otherwise shows an
     * install toast and leaves the loading view as it is.
     */
    public void toWeChat(){
        if (!Util.checkAppInstalled(context,"com.tencent.mm","com.tencent.mm.ui.LauncherUI")){
            ToastUtil.toast("请安装微信");
        }else {
            Intent it = new Intent();
            ComponentName cn = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI");
            it.setAction(Intent.ACTION_MAIN);
            it.addCategory(Intent.CATEGORY_LAUNCHER);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            it.setComponent(cn);
            context.startActivity(it);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.gif.setVisibility(View.GONE);
                }
            }, 500);
        }

    }

    /**
     * Opens the moneyTips page under ApiConfig.HTML_URL1 with Util.parameter() appended, passing
     * an empty string as the second argument; the View argument is not read.
     */
    public void toRecord(View view){
        WebActivity.callMe(context, ApiConfig.HTML_URL1+"moneyTips/"+ Util.parameter(),"");
    }

    /**
     * Renders the poster through PicCreateShareFromViewView and asks the server for the data the
     * poster needs; setData is given the product, its first image and the server data.
     */
    public void createBigPic(){
        PicCreateShareFromViewView picCreateShareFromViewView = new PicCreateShareFromViewView(context);
        picCreateShareFromViewView.getBitmap(new PicCreateShareFromViewView.OnGetBitmapListener() {
            @Override
            public void onGetBitmap(Bitmap bitmap) {
                // A null bitmap restarts the whole method, building a new view and sending a new
                // getShareGoods request each time.
                if (bitmap==null){
                    createBigPic();
                }else {
                    binding.pic.setImageBitmap(bitmap);
                    CreatShareCtrl.this.bitmap.set(bitmap);
                    // The poster starts ticked, so the counter first shows 1 before any grid image
                    // is picked.
                    mBitmap.add(CreatShareCtrl.this.bitmap.get());
                    isSelect=true;
                    CreatShareModel item2 = new CreatShareModel();
                    item2.setBitmap(bitmap);
                    // Inserted at index 0 so the poster stays ahead of the grid images in the
                    // preview list.
                    modelListPic.add(0,item2);
                    // The grid is capped at six images, e.g. nine URLs give six cells and three or
                    // four give all of them; every cell starts unticked.
                    if (images.size()>6){
                        for (int i=0;i<6;i++){
                            CreatShareModel item = new CreatShareModel();
                            item.setSelect(false);
                            item.setUrl(images.get(i));
                            modelList.add(item);
                            modelListPic.add(item);
                        }
                    }else {
                        for (int i=0;i<images.size();i++){
                            CreatShareModel item = new CreatShareModel();
                            item.setSelect(false);
                            item.setUrl(images.get(i));
                            modelList.add(item);
                            modelListPic.add(item);
                        }
                    }
                    binding.num.setText(String.valueOf(mBitmap.size()+mfile.size()));
                    // Hands modelList to the adapter so the grid shows the new items.
                    mAdapter.setNewData(modelList);
                }
            }
        });
        RetrofitUtils.getService().getShareGoods(dataBean.getItemId(), dataBean.getItemType(),dataBean.getMaterialUrl(),dataBean.getCouponUrl(),dataBean.getSearchId(),dataBean.getGoodsSign()).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus()==200&&response.body().getData()!=null){
                    // images.get(0) expects init to have put at least one URL in images, which it
                    // does in both branches.
                    picCreateShareFromViewView.setData(dataBean,images.get(0),response.body().getData());
                }
            }
        });

    }

    /**
     * Read and write external storage, used by both share buttons; being static, it is set before
     * any instance wires its listeners.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

}
