/*
 * Collects a written opinion and up to nine pictures, uploads the pictures to Qiniu storage, and
 * sends the text with the resulting picture addresses to the server. selectedPictures drives the
 * grid: it holds image paths, plus an "add" marker appended while fewer than nine are chosen. The
 * picker result, onResume and the grid clicks all edit that list. onResume fetches a fresh upload
 * token into uploadToken, which submit reads for each upload. submit picks one of three paths by
 * list size and sends getOpinion once its completion handlers have counted every upload, and a
 * status of 200 toasts and closes the screen.
 */
package com.dorvitro.xf.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityFeedbackBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.BitmapUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.widgets.selectorpicture.PictureSelActivity;

import app.adapter.ImageListAdapter;
import app.ui.viewmodel.FeedbackPresenter;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class FeedbackActivity extends BaseActivity {
    private ActivityFeedbackBinding binding;
    private FeedbackPresenter presenter;
    /**
     * Filled asynchronously by onResume. submit reads the current value for each upload, and that
     * value is null until the first token response arrives.
     */
    public ObservableField<String> uploadToken = new ObservableField<>();
    /**
     * Both counters start at 1 and are reset to 1 at the start of each submit.
     */
    private int uploadedCount = 1;//当前上传的数；
    private int totalCount = 1;//总共要上传的数；
    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * This request code gets only a toast in onActivityResult, while the picker itself uses
     * request code 2.
     */
    private static final int resultPick = 1;
    private ImageListAdapter imageAdapter;
    /**
     * Paths shown in the grid. The literal "add" is a marker for the add tile, not a file path.
     */
    private ArrayList<String> selectedPictures = new ArrayList<>();
    public static void start(Context context) {
        Intent starter = new Intent(context, FeedbackActivity.class);
        context.startActivity(starter);
    }
    /**
     * Removes the marker so the picker receives only real paths under selectorList. Request code 2
     * sends the picker's answer to the matching case in onActivityResult.
     */
    private void launchPicker(ArrayList<String> images, int maxNum) {
        Intent intent = new Intent(this, PictureSelActivity.class);
        selectedPictures.remove("add");
        intent.putStringArrayListExtra("selectorList", selectedPictures);
        startActivityForResult(intent,  2);
    }
    private void init(){
        //图像选择
        selectedPictures = new ArrayList<>();
        selectedPictures.add("add");
        imageAdapter = new ImageListAdapter(FeedbackActivity.this, selectedPictures);
        binding.imageGrid.setAdapter(imageAdapter);
        binding.imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses request code 0. The click is handled only after the permission screen
                // reports success, and a refusal does nothing.
                PermissionRequestActivity.Companion.startAct(FeedbackActivity.this, 0, new PermissionListener() {
                    @Override
                    public void onSuccess() {
                        if (selectedPictures.get(position).equals("add")) {
                            launchPicker(selectedPictures, 2);
                        } else {
                            // With the marker alone there is no picture to show. The marker is
                            // appended last, so removing it keeps position on the same picture,
                            // and onResume puts the marker back when this screen returns.
                            if (selectedPictures.size() > 1) {
                                selectedPictures.remove("add");
                                Intent intent = new Intent(FeedbackActivity.this, ShowBigPictureActivity.class);
                                intent.putExtra("path", selectedPictures.get(position));
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onFail() { }
                });

            }
        });

    }

    public void submit(View view) {
        final StringBuilder builder = new StringBuilder();
        // Reset here so counts left over from an earlier submit cannot fire the final request
        // early.
        uploadedCount = 1;
        totalCount = 1;
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        final String id;
        // With no stored user the opinion is still sent, with a null id.
        if (userInfo != null && userInfo.getData() != null) {
            id = userInfo.getData().getUserId();
        } else {
            id = null;
        }
        // An empty opinion stops the submit before anything is uploaded.
        if (binding.feedbackInput.getText() == null || binding.feedbackInput.getText().length() == 0) {
            ToastUtil.toast("请输入您的意见");
        } else {
            // Uploads in 512 KiB chunks over HTTPS, with timeouts of 10 for connecting and 60 for
            // the response.
            Configuration config = new Configuration.Builder()
                    .chunkSize(512 * 1024)        //分片上传时，每片的大小
                    .connectTimeout(10)           //链接超时
                    .useHttps(true)               //是否使用https上传域名
                    .responseTimeout(60)
                    .build();

            final UploadManager uploadManager = new UploadManager(config);
            // Nine entries are either nine pictures, since onActivityResult drops the marker at
            // nine, or eight pictures plus the marker, which the loop skips. totalCount starts at
            // 1 and gains one per picture, so with nine pictures it ends at 10, and the opinion is
            // sent when the ninth completion raises uploadedCount from 9 to 10.
            if (selectedPictures.size() == 9) {
                for (int i = 0; i < selectedPictures.size(); i++) {
                    if (!selectedPictures.get(i).equals("add")) {
                        totalCount++;
                        String compressPath = BitmapUtils.compressImage(selectedPictures.get(i));
                        uploadManager.put(compressPath, System.currentTimeMillis() + "mallapp_android", uploadToken.get(), new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info, JSONObject res) {
                                        // The address is the image host plus the key passed to
                                        // this handler. The file is uploaded under the current
                                        // time in milliseconds followed by a fixed suffix.
                                        String PHOTO_URL = "http://images.mall.example/" + key;
                                        if (info.isOK()) {
                                            builder.append(PHOTO_URL + ",");
                                        }
                                        // Counts every completion, failed or not, so a failed
                                        // upload does not hold back the final request; it only
                                        // leaves its address out.
                                        uploadedCount++;
                                        builder.toString();
                                        if (uploadedCount == totalCount) {
                                            RetrofitUtils.getService().getOpinion(id, binding.feedbackInput.getText().toString(), builder.toString()).enqueue(new RequestCallBack<CodeModel>() {
                                                @Override
                                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                    // Status 200 toasts the server message and closes
                                                    // the screen. Any other status toasts the message
                                                    // and keeps the form open for another try.
                                                    if (response.body().getStatus() == 200) {
                                                        ToastUtil.toast(response.body().getMsg());
                                                        FeedbackActivity.this.finish();
                                                    } else {
                                                        ToastUtil.toast(response.body().getMsg());
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<CodeModel> call, Throwable t) {
                                                    super.onFailure(call, t);
                                                }
                                            });
                                        }
                                    }
                                }, null);
                    }
                }


            } else if (selectedPictures.size() == 1) {
                // A single entry is normally the marker alone. The compressed path is compared
                // with the marker: a match sends the opinion with an empty picture list. Otherwise
                // the one file is uploaded and the opinion is sent after that completes, with an
                // empty list if the upload failed.
                String compressPath = BitmapUtils.compressImage(selectedPictures.get(0));
                if (compressPath.equals("add")) {
                    RetrofitUtils.getService().getOpinion(id, binding.feedbackInput.getText().toString(), "").enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            if (response.body().getStatus() == 200) {
                                ToastUtil.toast(response.body().getMsg());
                                FeedbackActivity.this.finish();
                            } else {
                                ToastUtil.toast(response.body().getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<CodeModel> call, Throwable t) {
                            super.onFailure(call, t);
                        }
                    });
                } else {
                    uploadManager.put(compressPath, System.currentTimeMillis() + "mallapp_android", uploadToken.get(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            String PHOTO_URL = "http://images.mall.example/" + key;
                            if (info.isOK()) {
                                builder.append(PHOTO_URL + ",");
                            }
                            RetrofitUtils.getService().getOpinion(id, binding.feedbackInput.getText().toString(), builder.toString()).enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        ToastUtil.toast(response.body().getMsg());
                                        FeedbackActivity.this.finish();
                                    } else {
                                        ToastUtil.toast(response.body().getMsg());
                                    }
                                }

                                @Override
                                public void onFailure(Call<CodeModel> call, Throwable t) {
                                    super.onFailure(call, t);
                                }
                            });

                        }
                    }, null);
                }

            } else {
                // Every size other than 1 and 9 ends up here. The loop stops before the last
                // entry, which is where onActivityResult and onResume append the marker. Example:
                // two pictures plus the marker give size 3, uploadedCount starts at 1 and reaches
                // 3 after both completions, and that sends the opinion once.
                for (int i = 0; i < selectedPictures.size() - 1; i++) {
                    String compressPath = BitmapUtils.compressImage(selectedPictures.get(i));
                    uploadManager.put(compressPath, System.currentTimeMillis() + "mallapp_android", uploadToken.get(), new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                    String PHOTO_URL = "http://images.mall.example/" + key;
                                    uploadedCount++;
                                    // A failed upload adds no address. The size here is always
                                    // more than 1, so the comma is always appended.
                                    if (info.isOK() && selectedPictures.size() > 1) {
                                        builder.append(PHOTO_URL + ",");
                                    } else if (info.isOK()) {
                                        builder.append(PHOTO_URL);
                                    }
                                    builder.toString();
                                    // Compares against the list's size at completion time rather
                                    // than a count fixed before the loop.
                                    if (uploadedCount == selectedPictures.size()) {
                                        RetrofitUtils.getService().getOpinion(id, binding.feedbackInput.getText().toString(), builder.toString()).enqueue(new RequestCallBack<CodeModel>() {
                                            @Override
                                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                if (response.body().getStatus() == 200) {
                                                    ToastUtil.toast(response.body().getMsg());
                                                    FeedbackActivity.this.finish();
                                                } else {
                                                    ToastUtil.toast(response.body().getMsg());
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<CodeModel> call, Throwable t) {
                                                super.onFailure(call, t);
                                            }
                                        });
                                    }
                                }
                            }, null);
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 is handled, so a picker closed with any other result leaves the list
        // as it was.
        if (resultCode == 1) {
            switch (requestCode) {
                case resultPick:
                    ToastUtil.toast("你想干啥");
                    break;
                case 2:
                    if (data != null) {
                        ArrayList<String> mSelectorList = data.getStringArrayListExtra("selectorList");
                        // The returned paths replace the old ones in the same list. The marker is
                        // added back only while fewer than nine pictures are chosen, so the grid
                        // offers an add tile until the limit of nine.
                        selectedPictures.clear();
                        selectedPictures.addAll(mSelectorList);
                        if (selectedPictures.size() < 9) {
                            selectedPictures.add("add");
                        } else {
                            selectedPictures.remove("add");
                        }
                        imageAdapter.updateImages(selectedPictures);
                    }

                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The local and the field point to the same binding, which init and the click listener
        // below both use.
        ActivityFeedbackBinding binding = this.binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);

        presenter = new FeedbackPresenter(binding, this);
        this.binding.setViewCtrl(presenter);
        MyApplication.setPageType(PageType.FEEDBACK);
        // Must follow the binding assignment, since init attaches the adapter to
        // binding.imageGrid.
        init();
        binding.submitButton.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                // submit runs only when Util.isFastClick returns false, so a quick double tap does
                // not start two rounds of uploads.
                if (!Util.isFastClick()) {

                    submit(v);
                }
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // A new upload token is requested on every resume and is stored only when the status is
        // 200.
        RetrofitUtils.getService().getTokenByQiNiuYun().enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    FeedbackActivity.this.uploadToken.set(response.body().getData());
                }
            }
        });
        // Brings back the add tile after launchPicker or the big-picture view removed the marker.
        if (!selectedPictures.contains("add")) {
            selectedPictures.add("add");
            imageAdapter.updateImages(selectedPictures);
        }
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        // The request is skipped when no user data is present.
        if (userInfo == null || userInfo.getData() == null) {
            return;
        }
        RetrofitUtils.getService().getFeedBackNum(userInfo.getData().getUserId(), 1).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }
        });
    }
}
