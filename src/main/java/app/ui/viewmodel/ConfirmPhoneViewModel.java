/*
 * Backs a phone top-up confirmation screen. It reads tableId and money from the launching Intent,
 * shows the amount, and prefills the phone from the cached UserInfo. On submit it sends tableId
 * and the trimmed phone to rechargeTel and shows the server message whatever status comes back.
 */
package app.ui.viewmodel;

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

public class ConfirmPhoneViewModel {
    private Context context;
    private ActivityConfirmPhoneBinding binding;
    private Intent intent;
    /**
     * Zero when the Intent is null or has no "tableId" extra; submitRecharge then sends nothing
     * and shows no toast.
     */
    private int tableId;
    private int money;

    public ConfirmPhoneViewModel(Context context, ActivityConfirmPhoneBinding binding, Intent intent) {
        this.context = context;
        this.binding = binding;
        this.intent = intent;
        initData();
    }

    private void initData() {
        if (intent != null) {
            tableId = intent.getIntExtra("tableId", 0);
            money = intent.getIntExtra("money", 0);
            // Joined with an empty string because setText(int) would treat the number as a string
            // resource id rather than as text.
            binding.tvMoney.setText("" + money);
        }
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        // Both the entity and its data are null-checked, so a missing cache leaves the phone field
        // empty.
        if (userInfo != null && userInfo.getData() != null) {
            binding.etPhone.setText(userInfo.getData().getAlipayPhoneNumber());
        }
    }

    public void clearPhone(View view) {
        binding.etPhone.setText("");
    }

    public void submitRecharge(View view) {
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.toast("手机号不能为空！");
            return;
        }

        if (tableId != 0) {
            RetrofitUtils.getService().rechargeTel(tableId, phone).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 200) {
                        ToastUtil.toast(response.body().getMsg());
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }
            });
        }
    }
}
