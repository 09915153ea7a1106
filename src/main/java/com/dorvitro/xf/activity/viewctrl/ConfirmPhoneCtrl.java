/*
 * Backs the phone-recharge confirmation screen. init reads tableId and money from the launching
 * intent, using 0 for either when it is missing, shows the money, and fills the phone field from
 * stored user info when it has data. toRecharge sends rechargeTel with the table id and the
 * trimmed phone, then shows the server's message. clearTel empties the phone field.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dorvitro.xf.databinding.ActivityConfirmPhoneBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.UserInfo;

import retrofit2.Call;
import retrofit2.Response;

public class ConfirmPhoneCtrl {
    private ActivityConfirmPhoneBinding binding;
    private Context context;
    private Intent mIntent;
    private int tableId,money;

    public ConfirmPhoneCtrl(Context context, ActivityConfirmPhoneBinding binding, Intent intent) {
        this.context = context;
        this.binding = binding;
        this.mIntent = intent;
        init();
    }

    private void init() {
        if (mIntent != null) {
            // When the intent is null both values stay 0, and toRecharge then sends nothing.
            tableId = mIntent.getIntExtra("tableId",0);
            money = mIntent.getIntExtra("money",0);
            binding.money.setText(money+"");
        }
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        if (userInfo!=null&&userInfo.getData()!=null){
            binding.phoneEt.setText(userInfo.getData().getAlipayPhoneNumber());
        }

    }
    public void toRecharge(View view){
        String phone = binding.phoneEt.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            ToastUtil.toast("手机号不能为空！");
            return ;
        }
        // A tableId of 0, whether missing or explicit, skips the request with no message to the
        // user.
        if(tableId!=0){
            RetrofitUtils.getService().rechargeTel(tableId,phone).enqueue(
                    new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            // Both branches show the server's message, so the user sees the same
                            // kind of toast whatever the status.
                            if (response.body().getStatus() == 200){
                                ToastUtil.toast(response.body().getMsg());
                            } else {
                                ToastUtil.toast(response.body().getMsg());
                            }
                        }
                    }
            );
        }
    }
    public void clearTel(View view){
        binding.phoneEt.setText("");
    }
}
