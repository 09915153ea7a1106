/*
 * Shows a notice of credited gold. onCreate sets the title, picks one of two backgrounds by type,
 * and shows the amount with a plus sign.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvitro.xf.R;

public class TaskAccountDialog extends Dialog {
    private TextView goldMoneyText, contentText, hintText, titleText;
    private String money, title;
    private Button actionButton;
    private Context context;
    private int type;
    private RelativeLayout layout;

    public TaskAccountDialog(Context context, int type, String money, String title) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.type = type;
        this.money = money;
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_account_dialog);

        titleText = findViewById(R.id.text);
        goldMoneyText = findViewById(R.id.gold_money);
        layout = findViewById(R.id.layout);

        // Only type 1 gets the alternate background; any other value uses the default, and the
        // title is set the same way in both cases.
        if (type == 1) {
            titleText.setText(title);
            layout.setBackgroundResource(R.mipmap.icon_task_account_bg1);
        } else {
            layout.setBackgroundResource(R.mipmap.icon_task_account_bg);
            titleText.setText(title);
        }

        // For example, a money value of "20" shows "+20"; the string is shown as given, without
        // formatting.
        goldMoneyText.setText("+" + money);
    }
}
