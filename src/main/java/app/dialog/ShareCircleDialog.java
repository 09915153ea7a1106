/*
 * Saves a batch of images and then opens another app. The save button starts a background thread
 * that writes each path with FileUtil.saveImageToSdCard and each bitmap with FileUtil.saveFile.
 * Meanwhile, on the main thread, it checks for the target app and launches it. The launch does not
 * wait for the saving to finish. The cancel image only closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.FileUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShareCircleDialog extends Dialog {
    private Context context;
    private View saveButton;
    private ImageView cancelButton;
    private List<String> imagePaths = new ArrayList<>();
    private List<Bitmap> bitmaps = new ArrayList<>();

    public ShareCircleDialog(Context context, List<String> mfile, List<Bitmap> mBitmap) {
        super(context, R.style.CustomDialog);
        this.setCanceledOnTouchOutside(false);
        this.context = context;
        // Both lists replace the field initialisers and must not be null, since the save thread
        // calls size() on them.
        this.imagePaths = mfile;
        this.bitmaps = mBitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_circle_dialog);
        cancelButton = findViewById(R.id.cancle);
        saveButton = findViewById(R.id.btn);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving runs off the main thread; the launch below does not wait for it, so files
                // may still be written after the other app has opened.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < imagePaths.size(); i++) {
                            FileUtil.saveImageToSdCard(context, imagePaths.get(i));
                        }
                        // An IOException from one bitmap skips the bitmaps after it; path saves
                        // happen before this try and are not affected.
                        try {

                            for (int j = 0; j < bitmaps.size(); j++) {
                                FileUtil.saveFile(context, bitmaps.get(j));
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

                // Checks for both the package and the activity before building an explicit intent
                // to that component.
                if (Util.checkAppInstalled(context, "com.tencent.mm", "com.tencent.mm.ui.LauncherUI")) {
                    //启动微信
                    Intent intent = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    context.startActivity(intent);
                    // Stores "0" under "taskwebpage" before closing; if the app is missing, the
                    // dialog stays open and shows a toast.
                    SharedInfo.getInstance().saveValue("taskwebpage", "0");
                    dismiss();
                } else {
                    ToastUtil.toast("请安装微信");
                }


            }
        });
    }
}
