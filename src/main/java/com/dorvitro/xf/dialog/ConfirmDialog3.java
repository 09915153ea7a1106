/*
 * Shows a confirmation dialog with a cancel button and a contact button. Cancel closes the dialog.
 * Contact calls an optional ContactService passed to the constructor and leaves the dialog open,
 * so that callback decides whether to dismiss.
 */
package com.dorvitro.xf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvitro.xf.R;

public class ConfirmDialog3 extends Dialog {
    private TextView
            contactButton,
            cancelButton;

    private ContactService contactService;

    public ConfirmDialog3(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        // Outside taps don't close the dialog. The back key still does, since onBackPressed is not
        // overridden.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Use this constructor when contact should do something; the one-argument form leaves
     * contactService null, so contact taps are ignored.
     */
    public ConfirmDialog3(@NonNull Context context, ContactService contactService) {
        super(context, R.style.CustomDialog);
        this.contactService = contactService;
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_dialog3);         //加载布局文件

        //查找控件
        cancelButton = findViewById(R.id.cancel);
        contactButton = findViewById(R.id.contact);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contactService != null) {
                    contactService.onContact();
                }

            }
        });

    }


    //ContactService接口 用于自定义联系按钮的点击事件
    public interface ContactService {
        void onContact();

    }

    /**
     * Static accessor that reads the private callback of the given dialog; it returns null when
     * the dialog was built without one.
     */
    public static ContactService getContactService(ConfirmDialog3 confirmDialog) {
        return confirmDialog.contactService;
    }


}
