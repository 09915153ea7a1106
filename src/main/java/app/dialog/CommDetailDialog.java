/*
 * Shows a dialog with the text passed to the constructor; outside taps do not close it, and both
 * the close image and the confirm image dismiss it through one shared click handler.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitro.xf.R;

public class CommDetailDialog extends Dialog implements View.OnClickListener {

    private ImageView closeImage;
    private Context context;
    private ImageView confirmImage;
    /**
     * Set once in the constructor and only pushed into the text view in onCreate, so showing
     * different text means building a new dialog.
     */
    private final String message;
    private TextView contentView;

    public CommDetailDialog(Context context, String message) {
        super(context,R.style.CustomDialog);
        this.context = context;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // Any other view id falls through and does nothing.
        switch (view.getId()) {
            case R.id.btn:
                dismiss();
                break;
            case R.id.img1:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.new_comm_detail_dialog);
        closeImage = findViewById(R.id.img1);
        confirmImage = findViewById(R.id.btn);
        contentView = findViewById(R.id.text2);
        closeImage.setOnClickListener(this);
        confirmImage.setOnClickListener(this);
        contentView.setText(message);
    }
}
