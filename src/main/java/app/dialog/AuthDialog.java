/*
 * A modal dialog on the CustomDialog style that inflates the auth_dialog layout and closes when
 * its text view or its btn_img view is tapped; touching outside it does not close it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorvitro.xf.R;

public class AuthDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView textView;
    private TextView btn_img;

    public AuthDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.setCanceledOnTouchOutside(false);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_dialog);
        textView = findViewById(androidx.media.R.id.text);
        btn_img = findViewById(R.id.btn_img);
        textView.setOnClickListener(this);
        btn_img.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both branches end in dismiss(), so either view closes the dialog, and a click from any
        // other view id does nothing.
        if (id != R.id.btn_img) {
            if (id == androidx.media.R.id.text) {
                dismiss();
            }
        } else {
            dismiss();
        }
    }
}
