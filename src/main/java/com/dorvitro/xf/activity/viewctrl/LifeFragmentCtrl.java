/*
 * Drives a paged feed screen. It sets up the pull-to-refresh layout and the list, fetches items
 * through Retrofit 20 at a time, and appends them to a list that the outer adapter reads directly.
 * Each feed row nests a second adapter for its image grid and wires copy, share and login actions.
 * Sharing downloads the first image with Glide and hands a copy to shareImg, which sends it to the
 * WeChat timeline. The remaining public methods open the customer chat after a storage-permission
 * check, load a poster image and open a guide page.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.meiqia.meiqiasdk.util.MQUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.ShowPictureListActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.ImgRecItemBinding;
import com.dorvitro.xf.databinding.LifeFragmentBinding;
import com.dorvitro.xf.databinding.LifeRecItemBinding;
import com.dorvitro.xf.dialog.CircleProgressDialog;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.FriendModel;
import com.dorvitro.xf.viewModel.PosterModel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LifeFragmentCtrl {
    private Context context;
    private LifeFragmentBinding binding;
    private BindAdapter adapter;
    /**
     * Shared by reference with the adapter through setItems, so appending here and calling
     * notifyDataSetChanged is all the adapter needs; refresh clears this same object in place.
     */
    private List<FriendModel.DataBean> list = new ArrayList<FriendModel.DataBean>();
    /**
     * An offset, not a page index: it starts at 0 and each load-more adds the page size of 20, so
     * the third load requests getFriends(40, 20); refresh resets it to 0.
     */
    private int pageNum = 0;
    /**
     * Observable for data binding; req_data sets it to the guide URL of the first item of each
     * non-empty page, so it holds the value from the last such page.
     */
    public ObservableField<String> url = new ObservableField<>();
    /**
     * Flat list of every image URL from every loaded item, in load order.
     */
    public List<String> imageList = new ArrayList<>();
    //请求数据
    public LifeFragmentCtrl(LifeFragmentBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();
        req_data();
    }

    private void init() {
        // Loading more starts by itself when the list is scrolled to its end, which fires the
        // load-more listener below.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setHeaderInsetStart(10.0f);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        binding.refreshLayout.setEnableClipFooterWhenFixedBehind(true);
        // This setter is static, so the header creator becomes the default for SmartRefreshLayout
        // in general rather than for this layout alone; FixedBehind keeps the header in place
        // behind the content as it is pulled.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public
            @NonNull
            RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                //固定头部
                ClassicsHeader header_classics = new ClassicsHeader(context)
                        .setSpinnerStyle(SpinnerStyle.FixedBehind);
                header_classics.setPrimaryColorId(R.color.white);
                header_classics.setAccentColorId(R.color.black);
                return header_classics;
            }
        });
        ClassicsFooter footer_classics = new ClassicsFooter(context);
        // The footer's finish animation lasts 10 ms, so the loading footer disappears almost at
        // once.
        footer_classics.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(footer_classics);
        // Refresh empties the shared list and notifies before refetching, so old rows never sit
        // beside the new first page; finishRefresh(500) schedules the spinner to close after 500
        // ms even if no response has arrived.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 0;
                req_data();
                refreshlayout.finishRefresh(500);
            }
        });
        // Advances the offset by one page of 20 before fetching; the new items are appended, not
        // swapped in.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum += 20;
                req_data();
                refreshlayout.finishLoadMore(500);
            }
        });
        // Created after the listeners are registered; they read adapter only when they fire, by
        // which point it is set.
        adapter = new BindAdapter(context);
        adapter.setItems(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setHasFixedSize(true);
        ((DefaultItemAnimator) binding.lifeRec.getItemAnimator()).setSupportsChangeAnimations(false);
        // With change animations disabled above and a zero change duration, notifyDataSetChanged
        // redraws rows without a cross-fade; the cast needs the default item animator to still be
        // installed.
        binding.lifeRec.getItemAnimator().setChangeDuration(0);
        // With nested scrolling off, this list does not pass scroll deltas to a nested-scrolling
        // parent.
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setAdapter(adapter);
        // Asks for the storage permissions at startup, with request code 1.
        verifyStoragePermissions(context);
    }

    /**
     * Outer feed adapter: one row per FriendModel.DataBean, and each row gets its own image-grid
     * adapter, built at bind time.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {
        private List<FriendModel.DataBean> items = new ArrayList<>();
        private List<String> stringList = new ArrayList<>();
        private ItemClickListener itemClickListener;
        private Context context;
        /**
         * Holds only the grid adapter made by the latest bind; each row's RecyclerView keeps its
         * own reference.
         */
        private ItemBindAdapter itemAdapter;
        /**
         * Loading dialog shown while a multi-image share downloads; one field serves every row.
         */
        private Dialog dialog;

        public BindAdapter(Context context) {
            this.context = context;
        }

        /**
         * Keeps the caller's list object itself, so later changes to that list show up after a
         * notify.
         */
        public void setItems(List<FriendModel.DataBean> items) {
            this.items = items;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }


        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LifeRecItemBinding lifeRecItemBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext())
                            , R.layout.life_rec_item, parent, false);
            return new BindingHolder(lifeRecItemBinding);
        }

        @Override
        public void onBindViewHolder(BindingHolder holder, final int position) {
            holder.bindData(items.get(position));
            // Read once per bind and captured by the share listener; when false, a share tap opens
            // the login screen instead.
            boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
            RequestOptions options = RequestOptions.circleCropTransform();
            Glide.with(context).load(items.get(position).getUserIconUrl())
                    .apply(options)
                    .into(holder.lifeRecItemBinding.recImg);
            holder.lifeRecItemBinding.recShare.setText("分享赚" + NumFormat.getNum(items.get(position).getShareMoney()));
            holder.lifeRecItemBinding.recTime.setText(NumFormat.longToString1(items.get(position).getCreateTime()));
            holder.lifeRecItemBinding.recName.setText(items.get(position).getUserName());
            holder.lifeRecItemBinding.recTitle.setText(items.get(position).getFriendName());
            // A long press on the title copies the item's name text to the clipboard; any
            // exception is swallowed, and returning false leaves the long press unconsumed.
            holder.lifeRecItemBinding.recTitle.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    try {
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", items.get(position).getFriendName());
                        cm.setPrimaryClip(mClipData);
                        ToastUtil.toast("文案已复制成功");
                    } catch (Exception e) {
                    }
                    return false;
                }
            });
            ArrayList<String> image = new ArrayList<>();
            itemAdapter = new ItemBindAdapter(context, image);
            // The grid adapter takes the item's own URL list by reference.
            stringList = items.get(position).getItemImageUrl();
            itemAdapter.setItems(stringList);
            // Empties Glide's memory cache on every bind, so images in these rows must be loaded
            // again from outside memory.
            Glide.get(context).clearMemory();
            // Column count follows image count: one image fills a single column, four form a 2x2
            // grid, and any other count uses 3 columns, so 5 images lay out as 3 then 2 and 9 as
            // three rows of 3.
            if (stringList.size() == 1) {
                holder.lifeRecItemBinding.imgRec.setLayoutManager(new GridLayoutManager(context, 1));
            } else if (stringList.size() == 4) {
                holder.lifeRecItemBinding.imgRec.setLayoutManager(new GridLayoutManager(context, 2));
            } else {
                holder.lifeRecItemBinding.imgRec.setLayoutManager(new GridLayoutManager(context, 3));
            }
            holder.lifeRecItemBinding.imgRec.setAdapter(itemAdapter);
            // Copies the item's comments text, not its title, to the clipboard.
            holder.lifeRecItemBinding.recCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", items.get(position).getComments());
                        cm.setPrimaryClip(mClipData);
                        ToastUtil.toast("文案已复制成功");
                    } catch (Exception e) {
                    }
                }
            });
            // A share tap first reports the item's tableId to getFriendsCount and ignores the
            // reply, then goes on sharing without waiting for it.
            holder.lifeRecItemBinding.recShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Call<CodeModel> call = RetrofitUtils.getService().getFriendsCount(items.get(position).getTableId());
                    call.enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, retrofit2.Response<CodeModel> response) {
                        }
                    });
                    // Only the first image is shared, even when the item has several; with no
                    // images, nothing is shared after the count call.
                    if (isLand) {
                        if (items.get(position).getItemImageUrl().size() == 1) {
                            // Passes a copy because shareImg recycles the bitmap it receives,
                            // while Glide still owns the one it loaded.
                            Glide.with(v.getContext()).asBitmap().load(items.get(position).getItemImageUrl().get(0)).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    shareImg(resource.copy(Bitmap.Config.ARGB_8888, false));
                                }
                            });
                        } else if (items.get(position).getItemImageUrl().size() > 1) {
                            // With several images a non-cancelable loading dialog shows while the
                            // first one downloads; it is then shared like a single image, and the
                            // dialog closes either way.
                            dialog = CircleProgressDialog.createLoadingDialog(context, "正在下载中...");
                            dialog.show();
                            dialog.setCancelable(false);
                            Glide.with(v.getContext()).asBitmap().load(items.get(position).getItemImageUrl().get(0)).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    dialog.dismiss();
                                    shareImg(resource.copy(Bitmap.Config.ARGB_8888, false));
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    } else {
                        // When the isLand flag is false, the login screen opens with argument "1"
                        // instead of sharing.
                        LoginActivity.callMe(context, "1");
                    }
                }
            });
            holder.lifeRecItemBinding.recBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Holds the row's data binding so onBindViewHolder can reach its views directly.
         */
        class BindingHolder extends RecyclerView.ViewHolder {

            LifeRecItemBinding lifeRecItemBinding;

            public BindingHolder(LifeRecItemBinding lifeRecItemBinding) {
                super(lifeRecItemBinding.getRoot());
                this.lifeRecItemBinding = lifeRecItemBinding;
            }

            public void bindData(final FriendModel.DataBean item) {
                lifeRecItemBinding.setVariable(2, item);
            }
        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }

    }

    /**
     * Inner grid adapter for one row's image URLs; for each cell it chooses between the
     * single-image and the multi-image layout.
     */
    public static class ItemBindAdapter extends RecyclerView.Adapter<ItemBindAdapter.ItemBindingHolder> {
        private List<String> items = new ArrayList<>();
        private ItemClickListener itemClickListener;
        private Context context;
        private ArrayList<String> item;

        public ItemBindAdapter(Context context, ArrayList<String> image) {
            this.context = context;
            this.item = image;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }


        @Override
        public ItemBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            ImgRecItemBinding imgRecItemBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.img_rec_item, parent, false);
            return new ItemBindingHolder(imgRecItemBinding);
        }

        @Override
        public void onBindViewHolder(ItemBindingHolder holder, final int position) {
            // Holders are never recycled, so hiding layout1 or layout2 in one cell cannot carry
            // over into a cell bound later for a different image count.
            holder.setIsRecyclable(false);
            holder.bindData(items.get(position));
            // Tapping a cell opens the full picture list; the cast needs items to be an ArrayList
            // at runtime, or it throws ClassCastException.
            holder.imgRecItemBinding.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ShowPictureListActivity.class);
                    intent.putStringArrayListExtra("imgList", (ArrayList) items);
                    context.startActivity(intent);
                }
            });
            // A single image is loaded with Glide into img1 and layout2 is hidden; with several
            // images, img gets the URL through setImageURI and layout1 is hidden.
            if (items.size() == 1) {
                Glide.with(context).load(items.get(position)).into(holder.imgRecItemBinding.img1);
                holder.imgRecItemBinding.layout2.setVisibility(View.GONE);
            } else {
                holder.imgRecItemBinding.img.setImageURI(items.get(position));
                holder.imgRecItemBinding.layout1.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            // The item id is simply the position.
            return position;
        }


        class ItemBindingHolder extends RecyclerView.ViewHolder {
            ImgRecItemBinding imgRecItemBinding;

            public ItemBindingHolder(ImgRecItemBinding imgRecItemBinding) {
                super(imgRecItemBinding.getRoot());
                this.imgRecItemBinding = imgRecItemBinding;
            }

            public void bindData(final String item) {
                imgRecItemBinding.setVariable(2, item);
            }
        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }

    }

    /*
     * 申请sd卡读取写入权限
     * */
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Request code used by verifyStoragePermissions when it asks for read and write access
     * together.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    public void conversation(View view) {
        conversationWrapper();
    }

    /**
     * Request code for the write-permission request made before opening the chat;
     * onRequestPermissionsResult matches on it.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 2;

    /**
     * Opens the chat only once write permission is held; otherwise it requests the permission and
     * returns, and the chat opens when a granted result comes back through
     * onRequestPermissionsResult. The cast needs context to be an Activity.
     */
    private void conversationWrapper() {
        // 判断是否拥有对应权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 申请相应的权限
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            /*启动聊天窗口*/
            Intent intent = new MQIntentBuilder(context).build();
            context.startActivity(intent);
        }
    }

    /**
     * This class is neither an Activity nor a Fragment, so the framework does not call this
     * method; it acts only when the host passes its permission result on. A grant re-runs
     * conversationWrapper, which now finds the permission and starts the chat; a denial or an
     * empty result array shows the no-permission message.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            // REQUEST_EXTERNAL_STORAGE uses a different value, so the result of the request made
            // at startup does not land here.
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {
                    conversationWrapper();
                } else {
                    MQUtils.show(context, R.string.mq_sdcard_no_permission);
                }
                break;
        }
    }

    /**
     * Requests both storage permissions when write access is missing. If context is not an
     * Activity, the cast throws, and the exception is caught and printed rather than raised.
     */
    public static void verifyStoragePermissions(Context context) {
        try {
            // 检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions((Activity) context, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the poster and loads its data into binding.img with Glide when the status is 200 and
     * the data is non-null; otherwise the server's message is shown as a toast, and network
     * failures are ignored.
     */
    public void poster() {
        Call<PosterModel> poster = RetrofitUtils.getService().getPoster();
        poster.enqueue(new RequestCallBack<PosterModel>() {
            @Override
            public void onSuccess(Call<PosterModel> call, retrofit2.Response<PosterModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    Glide.with(context).load(response.body().getData()).into(binding.img);
                } else {
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<PosterModel> call, Throwable t) {

            }
        });
    }

    public void guide(View view) {
        // Opens the guide page built from ApiConfig.BASE_URL plus a fixed path, titled with the
        // friends string.
        WebActivity.callMe(context, ApiConfig.BASE_URL + "syapp/gl", context.getString(R.string.friends));
    }

    /**
     * Requests up to 20 items starting at offset pageNum. The callback appends them to the shared
     * list, so the list starts fresh only after refresh has cleared it.
     */
    public void req_data() {
        Call<FriendModel> call = RetrofitUtils.getService().getFriends(pageNum, 20);
        call.enqueue(new RequestCallBack<FriendModel>() {
            @Override
            public void onSuccess(Call<FriendModel> call, retrofit2.Response<FriendModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // a page past the end comes back empty
                    if (!response.body().getData().isEmpty()) {
                        url.set(response.body().getData().get(0).getFriendsGuideUrl());
                    }
                    // Appends rather than replaces; the adapter sees the new rows through the
                    // shared list.
                    list.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                    // Flattens every item's image URLs into imageList in page order.
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        imageList.addAll(response.body().getData().get(i).getItemImageUrl());
                    }
                    // Both finish calls are made because either a refresh or a load-more may have
                    // started this request.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                } else {
                    // A non-200 status still stops both spinners before the server's message is
                    // shown.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            // Network failures are not reported; when the request came from the refresh or
            // load-more listener, that listener has already scheduled its spinner to close after
            // 500 ms.
            @Override
            public void onFailure(Call<FriendModel> call, Throwable t) {

            }
        });
    }

    /**
     * Wraps the bitmap in a WeChat image message and sends it to the timeline scene through the
     * app-wide API object. The bitmap is recycled before sending, so callers must pass one they no
     * longer need, which is why the Glide callbacks pass a copy.
     */
    public static void shareImg(Bitmap bitmap) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap.createScaledBitmap(bitmap, 30, 30, true);
        bitmap.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        MyApplication.getApi().sendReq(req);
    }
}
