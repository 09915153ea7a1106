/*
 * Shows a task reward dialog: it displays the given title, picks one of two backgrounds by type,
 * and prints the money string with a leading plus sign.
 */
package com.dorvitro.xf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvitro.xf.R;

/*个人中心的任务收益弹窗*/
public class TaskAccountDialog extends Dialog {

    private TextView text;
    private TextView gold;
    private TextView goldMoney;
    private RelativeLayout layout; //更换背景颜色
    private Button button;
    //是否是新人专享
    private int type=0;
    //新人专享的金额及声明
    private String money="";
    private String title="";
    private Context context ;
    public TaskAccountDialog(Context context,int type, String money, String title) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.type = type;
        this.money = money;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_account_dialog);
        text=findViewById(R.id.text);
        goldMoney=findViewById(R.id.gold_money);
        layout=findViewById(R.id.layout);
        // Only type 1 selects the alternate background; every other value, including the default
        // 0, uses the plain one, and both branches show the same title.
        if (type==1){
            text.setText(title);
            layout.setBackgroundResource(R.mipmap.icon_task_account_bg1);
        }else{
            layout.setBackgroundResource(R.mipmap.icon_task_account_bg);
            text.setText(title);
        }

        // The plus sign is prepended as text, so money "20" shows as "+20" and an empty string
        // shows just "+".
        goldMoney.setText("+"+money);

    }
}
