/*
 * Backs the screen for entering a payment account. It binds a data-binding layout to an activity
 * and tracks whether the account, name and phone fields hold text. It sends the entered values to
 * the server through Retrofit calls, and each response either finishes the activity, shows a
 * reward dialog or toasts the server message. The constructor runs initView once, which installs
 * the space filter and the shared TextWatcher, shows or hides the phone and code rows, and fetches
 * the share count used by the customer-service action. onSubmit picks the request by mode, and
 * sendCode requests a verification code for the phone field and starts the countdown view.
 */
package app.ui.viewmodel;

import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.AliPayActivity;
import com.dorvitro.xf.databinding.ActivityAliPayBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.AliPayModel;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.NewTaskModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.umeng.analytics.MobclickAgent;

import app.dialog.RedPacketDialog;
import app.lib.ui.widget.dialog.AliPayDialog;
import app.lib.ui.widget.dialog.TaskFinishDialog;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class AliPayViewModel {



    private static final int REQUEST_CODE = 1;

    public ActivityAliPayBinding binding;
    private AliPayActivity activity;
    private UserInfo userInfo;
    /**
     * Set by the caller and fixed for the instance. Modes 1 and 3 submit through
     * updateAccountWithCode, where only mode 1 also checks phone and code. Mode 2 prefills from
     * the stored user and submits through bindAccount. Any other value makes onSubmit do nothing.
     */
    private int mode;
    /**
     * A new Timer is created on every sendCode call, and the task scheduled after a successful
     * code response cancels it 20 seconds later.
     */
    private Timer codeTimer;
    private TextWatcher textWatcher;
    /**
     * The three flags below are recomputed by textWatcher on each edit, and in mode 2 they are
     * also set directly by the prefill in initView.
     */
    public ObservableField<Boolean> accountFilled = new ObservableField<>(false);//账号是否填写
    public ObservableField<Boolean> nameFilled = new ObservableField<>(false);//姓名是否填写
    public ObservableField<Boolean> phoneFilled= new ObservableField<>(false);//手机号是否填写
    /**
     * Starts true, unlike the three flags above, and keeps that value until the first edit reruns
     * textWatcher.
     */
    public ObservableField<Boolean> codeFilled= new ObservableField<>(true);
    /**
     * Holds the string data from the getCount call in initView. It stays "0" if that call fails or
     * returns a non-200 status, and it is passed to Util.customerService.
     */
    public ObservableField<String> shareCount = new ObservableField<>("0");

    /**
     * mode is assigned before initView runs because initView reads it for the prefill, and binding
     * and activity are set before any listener or request uses them.
     */
    public AliPayViewModel(ActivityAliPayBinding binding, AliPayActivity activity,int mode){

        this.binding = binding;
        this.activity = activity;
        this.mode = mode;
        initView();
    }

    /**
     * Goes through PermissionRequestActivity with request code 0 and opens customer service only
     * from onSuccess, passing the current shareCount. A refused permission does nothing.
     */
    private void requestCustomerService() {
        PermissionRequestActivity.Companion.startAct(activity,0, new PermissionListener() {
            @Override
            public void onSuccess() {
                Util.customerService(activity,shareCount.get(),"");
            }

            @Override
            public void onFail() {

            }
        });

    }

    private void initView(){
        // The filters are installed before the mode 2 setText calls, so the prefilled values also
        // pass through spaceFilter. Each prefilled value is filtered as one chunk, so only a value
        // that is exactly one space would be dropped.
        binding.aliAccountEdit.setFilters(new InputFilter[]{spaceFilter});
        binding.realNameEdit.setFilters(new InputFilter[]{spaceFilter});
        userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        // Mode 2 prefills from the stored user and marks all three fields filled up front;
        // a missing user or data skips the prefill.
        if(mode==2&&userInfo!=null&&userInfo.getData()!=null){
            binding.aliAccountEdit.setText(userInfo.getData().getAlipayAccount());
            binding.realNameEdit.setText(userInfo.getData().getUserRealName());
            accountFilled.set(true);
            nameFilled.set(true);
            phoneFilled.set(true);
        }
        // The phone and code rows show only when a stored user and its data exist and the phone
        // number on record is empty. A null user or data, or a phone already on record, hides both
        // rows.
        if(userInfo!=null&&userInfo.getData()!=null&&StringUtil.isEmpty(userInfo.getData().getAlipayPhoneNumber())){
            binding.phoneLayout.setVisibility(View.VISIBLE);
            binding.codeLayout.setVisibility(View.VISIBLE);
        }else {
            binding.phoneLayout.setVisibility(View.GONE);
            binding.codeLayout.setVisibility(View.GONE);
        }
        // One watcher is shared by all four edits and recomputes every flag from the current field
        // contents, not from the changed text s, so whichever field fires, all flags stay in step.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: clearing the account field while name and phone hold text sets
                // accountFilled false and leaves nameFilled and phoneFilled true.
                if (TextUtils.isEmpty(binding.aliAccountEdit.getText())) {
                    accountFilled.set(false);
                } else {
                    accountFilled.set(true);
                }
                if (TextUtils.isEmpty(binding.realNameEdit.getText())) {
                    nameFilled.set(false);
                } else {
                    nameFilled.set(true);
                }
                if (TextUtils.isEmpty(binding.phoneEdit.getText())) {
                    phoneFilled.set(false);
                } else {
                    phoneFilled.set(true);
                }
                if (TextUtils.isEmpty(binding.phoneEdit.getText().toString())) {
                    codeFilled.set(false);
                } else {
                    codeFilled.set(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The watcher is added after the mode 2 setText calls, so the prefill does not fire it;
        // that is why the flags are set directly in the prefill branch.
        binding.aliAccountEdit.addTextChangedListener(textWatcher);
        binding.realNameEdit.addTextChangedListener(textWatcher);
        binding.phoneEdit.addTextChangedListener(textWatcher);
        binding.codeEdit.addTextChangedListener(textWatcher);

        // Unionid falls back to an empty string when nothing is stored, and the count request is
        // sent either way.
        String Unionid = (String) SharedInfo.getInstance().getValue("Unionid", "");
        RetrofitUtils.getService()
                .getCount(Unionid)
                .enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onFailure(Call<CodeModel> call, Throwable t) {
                        super.onFailure(call, t);
                        t.toString();
                    }

                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {

                        // Only a 200 status updates shareCount; any other status leaves the
                        // previous value.
                        if(response.body().getStatus()==200){
                            shareCount.set(response.body().getData());
                        }

                    }
                });


    }

    /**
     * Per InputFilter, returning "" rejects the insertion and returning null keeps it. Because the
     * whole source must equal a single space, typing a space is blocked, but pasting "a b" is kept
     * unchanged.
     */
    private InputFilter spaceFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.equals(" ")){
                return "";
            }
            return null;
        }
    };

    /**
     * Util.isFastClick gates repeated taps. Example: in mode 3 this runs updateAccountWithCode,
     * where the mode == 1 block is skipped, so only name and account are checked before the
     * request.
     */
    public void onSubmit(View view){

        if(!Util.isFastClick()){
            if(mode==1){
                updateAccountWithCode();
            }else if(mode==2){
                bindAccount();
            }else if(mode==3) {
                updateAccountWithCode();
            }

        }
    }

    /**
     * Chooses the request from the stored user. With no phone number on record it requires phone
     * and code and calls addAlipayAccount; otherwise it calls getAliPay with phone, name and
     * account. Name and account are checked untrimmed here, and userInfo and its data must be
     * non-null when this runs.
     */
    public void submitBinding(){
        if(NetUtil.detectAvailable(activity)){
            String phone = binding.phoneEdit.getText().toString();
            String name = binding.realNameEdit.getText().toString();
            String account = binding.aliAccountEdit.getText().toString();
            String vcode = binding.codeEdit.getText().toString();
            if(StringUtil.isNotNull(name)&& StringUtil.isNotNull(account)){
                if(StringUtil.isEmpty(userInfo.getData().getAlipayPhoneNumber())){//未绑定支付宝手机号时需提交手机号和验证码
                    // Phone and code are checked after trimming, but the untrimmed values read
                    // above are the ones sent.
                    if(StringUtil.isEmpty(binding.phoneEdit.getText().toString().trim())){
                        ToastUtil.toast("请输入您的手机号");
                        return;
                    }
                    if(StringUtil.isEmpty(binding.codeEdit.getText().toString().trim())){
                        ToastUtil.toast("请输入验证码");
                        return;
                    }
                    RetrofitUtils.getService()
                            .addAlipayAccount(phone,name,account,vcode)
                            .enqueue(new RequestCallBack<NewTaskModel>() {
                                @Override
                                public void onFailure(Call<NewTaskModel> call, Throwable t) {
                                    super.onFailure(call, t);
                                    t.toString();
                                }

                                @Override
                                public void onSuccess(Call<NewTaskModel> call, Response<NewTaskModel> response) {
                                    // Status 200 toasts success. Any other status toasts the
                                    // server message and keeps the screen open.
                                    if(response.body().getStatus()==200) {
                                        ToastUtil.toast("支付宝绑定成功");

                                        // With a popup, the red packet dialog shows the gold
                                        // amount and title, and the activity closes after
                                        // getDisplayTime milliseconds. Without a popup, the
                                        // activity stays open after the success toast.
                                        if (response.body().getData().isPopup()) {
                                            RedPacketDialog mBackDialog = new RedPacketDialog(activity, 4, response.body().getData().getGoldNum(), "", "",response.body().getData().getTitle());
                                            mBackDialog.show();

                                            // The Handler posts to the looper of the thread
                                            // running this callback. Dismissing before finish
                                            // closes the dialog before its activity goes away.
                                            new Handler().postDelayed(new Runnable(){
                                                public void run() {
                                                    mBackDialog.dismiss();
                                                    activity.finish();
                                                }
                                            }, response.body().getData().getDisplayTime());

                                        }

                                    }else{
                                        ToastUtil.toast(response.body().getMsg());
                                    }

                                }
                            });
                }else
                {
                    // With a phone already on record no code is needed. A 200 status closes the
                    // activity at once, and any other status toasts the server message.
                    RetrofitUtils.getService()
                            .getAliPay(phone,name,account)
                            .enqueue(new RequestCallBack<AliPayModel>() {
                                @Override
                                public void onFailure(Call<AliPayModel> call, Throwable t) {
                                    ToastUtil.toast(t.toString());
                                }

                                @Override
                                public void onSuccess(Call<AliPayModel> call, Response<AliPayModel> response) {
                                    if(response.body().getStatus()==200){
                                        ToastUtil.toast("支付宝绑定成功");
                                        activity.finish();
                                    }else{
                                        ToastUtil.toast(response.body().getMsg());
                                    }
                                }
                            });
                }
            }else{
                ToastUtil.toast("请输入完整信息！");
            }
        }else{
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Logs the "service" event through MobclickAgent before the permission-gated customer-service
     * request.
     */
    public void onServiceClick(View view) {
        MobclickAgent.onEvent(activity,"service");
        requestCustomerService();
    }

    /**
     * Clearing through setText fires textWatcher, so accountFilled turns false at once; clearName
     * and clearPhone below do the same for their flags.
     */
    public void clearAccount(View view) {
        binding.aliAccountEdit.setText("");
    }
    public void clearName(View view) {
        binding.realNameEdit.setText("");
    }

    public void clearPhone(View view) {
        binding.phoneEdit.setText("");
    }

    /**
     * Checks the trimmed name and account in every mode. In mode 1 it also requires a trimmed
     * phone of at least 11 characters and a non-empty code. Example: phone "12345" has 5
     * characters and stops with the phone-error toast before any request.
     */
    public void updateAccountWithCode() {
        if (NetUtil.detectAvailable(activity)) {
            if (StringUtil.isEmpty(binding.realNameEdit.getText().toString().trim())) {
                ToastUtil.toast(R.string.input_ali_name);
                return;
            }
            if (StringUtil.isEmpty(binding.aliAccountEdit.getText().toString().trim())) {
                ToastUtil.toast(R.string.input_ali_number);
                return;
            }
            if (mode == 1) {
                if (binding.phoneEdit.getText().toString().trim().length() < 11) {
                    ToastUtil.toast(R.string.login_phone_error);
                    return;
                }
                if (!StringUtil.isNotNull(binding.codeEdit.getText().toString().trim())) {
                    ToastUtil.toast(R.string.register_code_hint);
                    return;
                }
            }
            String name = binding.realNameEdit.getText().toString().trim();
            String liAyAccount = binding.aliAccountEdit.getText().toString().trim();
            String phoneNumber = binding.phoneEdit.getText().toString().trim();
            String vcode = binding.codeEdit.getText().toString().trim();
            if (StringUtil.isNotNull(name) && StringUtil.isNotNull(liAyAccount)) {
                // All four trimmed values are sent even outside mode 1, where phone and code may
                // be empty.
                RetrofitUtils.getService()
                        .updateAliPay(phoneNumber, name, liAyAccount,vcode)
                        .enqueue(new RequestCallBack<NewTaskModel>() {
                            @Override
                            public void onFailure(Call<NewTaskModel> call, Throwable t) {
                                ToastUtil.toast(t.toString());
                            }

                            @Override
                            public void onSuccess(Call<NewTaskModel> call, Response<NewTaskModel> response) {
                                // On status 200 the message is toasted and one of three things
                                // follows: TaskFinishDialog shows for getDisplayTime milliseconds
                                // and then the activity finishes; the activity finishes at once
                                // when data is null; or, with data present but no popup, the
                                // activity stays open.
                                if (response.body().getStatus() == 200) {
                                    ToastUtil.toast(response.body().getMsg());
                                    if(response.body().getData()!=null){
                                        if (response.body().getData().isPopup()) {
                                            final TaskFinishDialog taskFinishDialog = new TaskFinishDialog(activity, R.layout.sign_task_finish);
                                            taskFinishDialog.setGoldNum(response.body().getData().getGoldNum());
                                            taskFinishDialog.show();

                                            new Handler().postDelayed(new Runnable(){
                                                public void run() {
                                                    taskFinishDialog.dismiss();
                                                    activity.finish();
                                                }
                                            }, response.body().getData().getDisplayTime());

                                        }
                                    }else {

                                        activity.finish();

                                    }


                                }else if (response.body().getStatus() == 202){
                                    AliPayDialog dialog = new AliPayDialog(activity);
                                    dialog.setPoints(response.body().getMsg());
                                    dialog.show();
                                }else {
                                    ToastUtil.toast(response.body().getMsg());
                                }
                            }
                        });
            } else {
                ToastUtil.toast("请输入完整信息！");
            }
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Checks the trimmed name, account and phone before any request, but sends the untrimmed phone
     * text to getCode. The failure callback shows nothing.
     */
    public void sendCode(View view){
        codeTimer = new Timer();
        if (StringUtil.isEmpty(binding.realNameEdit.getText().toString().trim())) {
            ToastUtil.toast(R.string.input_ali_name);
            return;
        }
        if (StringUtil.isEmpty(binding.aliAccountEdit.getText().toString().trim())) {
            ToastUtil.toast(R.string.input_ali_number);
            return;
        }
        if (!StringUtil.isNotNull(binding.phoneEdit.getText().toString().trim())) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        }
        if(NetUtil.detectAvailable(activity)) {
            RetrofitUtils.getService()
                    .getCode(binding.phoneEdit.getText().toString())
                    .enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {

                            // Only a 200 status with non-null data starts the countdown. Every
                            // other outcome just toasts the server message.
                            if (response.body().getStatus() == 200) {
                                if(response.body().getData()!=null){
                                    binding.codeTimerView.runTimer();
                                    // The TimerTask runs on the timer's own thread, so the cancel
                                    // is posted to the UI thread of the activity found from the
                                    // binding root, after 20 * 1000 = 20000 milliseconds.
                                    codeTimer.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            Util.getActivity(binding.getRoot()).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    codeTimer.cancel();

                                                }
                                            });
                                        }
                                    },20*1000);
                                    ToastUtil.toast(response.body().getMsg());
                                }else {

                                    ToastUtil.toast(response.body().getMsg());
                                }
                            } else {
                                ToastUtil.toast(response.body().getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<CodeModel> call, Throwable t) {

                        }
                    });
        }else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Mode 2 path: sends only the trimmed name and account through the two-argument updateAliPay.
     * Status 200 toasts and finishes, 202 shows AliPayDialog with the message, and any other
     * status toasts the message.
     */
    public void bindAccount(){
        if(NetUtil.detectAvailable(activity)){
            if(StringUtil.isEmpty(binding.realNameEdit.getText().toString().trim())){
                ToastUtil.toast(R.string.input_ali_name);
                return;
            }
            if(StringUtil.isEmpty(binding.aliAccountEdit.getText().toString().trim())){
                ToastUtil.toast(R.string.input_ali_number);
                return;
            }
            String name = binding.realNameEdit.getText().toString().trim();
            String liAyAccount = binding.aliAccountEdit.getText().toString().trim();
            if(StringUtil.isNotNull(name)&& StringUtil.isNotNull(liAyAccount)){
                RetrofitUtils.getService()
                        .updateAliPay(name,liAyAccount)
                        .enqueue(new RequestCallBack<NewTaskModel>() {
                            @Override
                            public void onFailure(Call<NewTaskModel> call, Throwable t) {
                                ToastUtil.toast(t.toString());
                            }

                            @Override
                            public void onSuccess(Call<NewTaskModel> call, Response<NewTaskModel> response) {
                                if(response.body().getStatus()==200){
                                    ToastUtil.toast(response.body().getMsg());
                                    activity.finish();
                                }else if (response.body().getStatus() == 202){
                                    AliPayDialog dialog = new AliPayDialog(activity);
                                    dialog.setPoints(response.body().getMsg());
                                    dialog.show();
                                }else {
                                    ToastUtil.toast(response.body().getMsg());
                                }
                            }
                        });
            }else{
                ToastUtil.toast("请输入完整信息！");
            }
        }else{
            ToastUtil.toast("请检查网络连接！");
        }
    }

    public void refreshUserInfo(){
        Util.refreshUserInfo();
    }

}
