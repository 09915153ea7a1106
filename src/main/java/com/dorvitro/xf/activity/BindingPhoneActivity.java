/*
 * Collects a phone number, requests a verification code for it, and then moves to
 * GetVcodeActivity. The number typed into phoneEdit turns the get-code button on or off. The
 * button is active only when RegularUtil.isPhone accepts the text. A tap sends the code request
 * unless the text equals the number already bound. On a successful reply with data, the
 * verification page opens. This screen finishes whenever a "FINISH_PAGE" event is posted on
 * LiveDataBus, so a later step in the flow can close it.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityBindingPhoneBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.RegularUtil;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;

import retrofit2.Call;
import retrofit2.Response;

public class BindingPhoneActivity extends BaseActivity {
    private ActivityBindingPhoneBinding binding;
    private String phone;
    /**
     * Defaults to 0 when the caller leaves it out, and 0 is the only value that shows the tip
     * view.
     */
    private int phoneType;

    public static void start(Context context, String BindPhone, int phoneType) {
        Intent intent = new Intent(context, BindingPhoneActivity.class);
        intent.putExtra("BindPhone", BindPhone);
        intent.putExtra("phoneType", phoneType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_binding_phone);
        phone = getIntent().getStringExtra("BindPhone");
        phoneType = getIntent().getIntExtra("phoneType", 0);
        initViews();
        MyApplication.setPageType(PageType.NULL);


    }

    /**
     * The button changes its look and clickability together, so text that fails the phone check
     * cannot be submitted.
     */
    private void updateCodeButton(String phone) {
        if (RegularUtil.isPhone(phone)) {
            binding.getCodeButton.setClickable(true);
            binding.getCodeButton.setBackgroundResource(R.drawable.shape_get_vcode_red);
        } else {
            binding.getCodeButton.setBackgroundResource(R.drawable.shape_get_vcode);
            binding.getCodeButton.setClickable(false);
        }
    }

    /**
     * Reads the field again rather than the phone field, so the number passed on is the one just
     * entered; overridePendingTransition(0, 0) switches screens without animation.
     */
    private void goToVcodePage() {
        String phone = binding.phoneEdit.getText().toString();
        Intent intent = new Intent(this, GetVcodeActivity.class);
        intent.putExtra("BindPhone", phone);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    private void initViews() {
        if (phoneType == 0) {
            binding.tipView.setVisibility(View.VISIBLE);
        } else {
            binding.tipView.setVisibility(View.GONE);
        }

        if (StringUtil.isNotNull(phone)) {
            binding.phoneEdit.setText(phone);
            // With an 11-character prefilled number, a length filter is set so the field cannot
            // grow beyond 11 characters.
            if (phone.length() == 11) {
                InputFilter[] filters = {new InputFilter.LengthFilter(11)};
                binding.phoneEdit.setFilters(filters);
            }
            // Sets the button state for the prefilled number at once, before any typing has
            // occurred.
            updateCodeButton(phone);
            binding.titleText.setText("修改手机号");
        } else {
            binding.titleText.setText("请输入您的手机号");
        }
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = s.toString();
                // The 11-character cap is added the first time the text reaches 11 and is never
                // removed afterwards.
                if (phone.length() == 11) {
                    InputFilter[] filters = {new InputFilter.LengthFilter(11)};
                    binding.phoneEdit.setFilters(filters);
                }
                updateCodeButton(phone);
                System.out.println(s.toString() + "-----" + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.getCodeButton.setOnClickListener(v -> onGetCodeClick(v));

        // The observer is bound to this activity's lifecycle, so it is removed when the activity
        // is destroyed.
        LiveDataBus.get().with("FINISH_PAGE").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                finish();
            }
        });
    }

    private void onGetCodeClick(View v) {
        // When the caller passed no number, phone is null and equals returns false, so the request
        // always goes out.
        if (binding.phoneEdit.getText().toString().equals(phone)) {
            ToastUtil.toast("该手机号已被绑定");
        } else {
            requestCode();
        }
    }

    private void requestCode() {
        String phone = binding.phoneEdit.getText().toString();
        // With no network, only a toast is shown and nothing is sent.
        if (NetUtil.detectAvailable(this)) {
            RetrofitUtils.getService().getCode(phone).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    // The verification page opens only for status 200 with non-null data; in every
                    // case the server's message is shown.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        goToVcodePage();
                        ToastUtil.toast(response.body().getMsg());
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {

                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }


}
