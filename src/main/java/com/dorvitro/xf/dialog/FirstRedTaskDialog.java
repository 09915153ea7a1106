/*
 * Shows a task-list dialog that outside taps and the back key do not close. The constructor stores
 * the rows, two display strings, a close-button flag and a DataCallBack, and onCreate builds the
 * views from them. The nested BindAdapter draws the rows and reports row taps back through
 * ItemClickListener. Only a row whose sort is 1 reacts: it may request a new red packet, shows a
 * RedPacketDialog on the activity, and closes this dialog. The adapter's searchPopup runs a
 * separate request whose status decides between a red packet, clearing stored login data, or
 * Util.goJD, then dismissing.
 */
package com.dorvitro.xf.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.BR;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.RedTaskRecBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.TaskRedPacketModel;
import com.dorvitro.xf.viewModel.TypeAllModel1;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;

import app.dialog.RedPacketDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FirstRedTaskDialog extends Dialog {
    private RecyclerView firstRecycler;
    private BindAdapter adapter;
    /**
     * Holds the constructor's list reference, and the adapter is given this same list object. The
     * default empty list is replaced in the constructor.
     */
    private List<TypeAllModel1.DataBean.ListBean> items = new ArrayList<>();
    private ImageView closeButton;
    private Activity activity;
    private String noviceSum;
    private String popoutMoney;
    private TextView moneyText;
    private TextView text2View;
    /**
     * When false the close button is GONE. Back presses and outside taps do nothing either, so
     * within this dialog's own handlers only a tap on a sort-1 row closes it.
     */
    private boolean onOff;
    private DataCallBack callBack;

    /**
     * Takes the host Activity because onCreate loads a font from its assets, and the red packet
     * dialog is shown on it after this dialog closes.
     */
    public FirstRedTaskDialog(Activity activity, List<TypeAllModel1.DataBean.ListBean> list, String noviceSum, boolean onoff, String popoutMoney, DataCallBack callBack) {
        super(activity, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.activity = activity;
        this.items = list;
        this.noviceSum = noviceSum;
        this.popoutMoney = popoutMoney;
        this.onOff = onoff;
        this.callBack = callBack;
    }


    /**
     * Sends the popup-click request asynchronously. The success handler is empty and the failure
     * handler only defers to RequestCallBack, so nothing in the dialog depends on the result.
     */
    public void requestPopupClick() {
        Call<CodeModel> call = RetrofitUtils.getService().getPopupClick();
        call.enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {

            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_red_task_dialog);
        firstRecycler = findViewById(R.id.first_rec);
        closeButton = findViewById(R.id.close);
        moneyText = findViewById(R.id.money);
        text2View = findViewById(R.id.layout1_text2);
        // The adapter gets this dialog so that searchPopup can dismiss it and build a
        // RedPacketDialog from its context.
        adapter = new BindAdapter(this, callBack);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        firstRecycler.setLayoutManager(layoutManager);
        // setItems stores the list without notifying, so it runs before setAdapter; that way the
        // first layout already sees the rows.
        adapter.setItems(items);
        firstRecycler.setAdapter(adapter);
        // Loads the typeface from the activity's assets on every onCreate. A missing font file
        // makes createFromAsset throw here.
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/ACCIDENTALPRESIDENCY.TTF");
        moneyText.setTypeface(font);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        moneyText.setText(popoutMoney);
        // Colours only the first character red, using the span from 0 to 1, so noviceSum needs at
        // least one character. For example, in "3 tasks" only the 3 turns red.
        SpannableString spannableString = new SpannableString(noviceSum);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1D37")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        text2View.setText(spannableString);
        if (onOff) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }
        // Taps on rows whose sort is not 1 have no effect, which matches the disabled button the
        // adapter draws for them.
        adapter.setItemClickListener(new BindAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (items.get(position).getSort() == 1) {
                    // Without a network the request is skipped, but the dialog still closes below.
                    if (NetUtil.detectAvailable(activity)) {
                        Call<TaskRedPacketModel> call = RetrofitUtils.getService().getTaskNewRedPacket();
                        call.enqueue(new RequestCallBack<TaskRedPacketModel>() {
                            @Override
                            public void onSuccess(Call<TaskRedPacketModel> call, Response<TaskRedPacketModel> response) {
                                // Shows something only for status 200 with data present. An empty
                                // onFailure drops failed requests without any visible effect.
                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                    // Built on the activity rather than this dialog, because this
                                    // dialog is dismissed right after enqueueing and is gone when
                                    // the response arrives.
                                    RedPacketDialog redPacketDialog = new RedPacketDialog(activity, 5, response.body().getData().getPacketMoney(), response.body().getData().isOnoff());
                                    redPacketDialog.show();
                                }
                            }

                            @Override
                            public void onFailure(Call<TaskRedPacketModel> call, Throwable t) {

                            }
                        });
                    }
                    // Runs straight after enqueueing, whether or not a request was sent.
                    dismiss();
                }


            }
        });


    }


    /**
     * Empty override, so the back key does not cancel the dialog.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * Binds each task row from its ListBean and forwards whole-row taps to ItemClickListener with
     * the bound position. It also carries the searchPopup request, which acts on the dialog it was
     * given.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.RedTaskViewHolder> {
        private ItemClickListener itemClickListener;
        private List<TypeAllModel1.DataBean.ListBean> items = new ArrayList<>();
        private Dialog dialog;
        private DataCallBack callBack;

        public BindAdapter(Dialog dialog, DataCallBack callBack) {
            this.dialog = dialog;
            this.callBack = callBack;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(@NonNull final RedTaskViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // bind sets the layout variable first; the explicit setText calls below then fill the
            // same views directly.
            holder.bind(items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setItemClickListener must be called before any row is tapped. The listener
                    // receives the position captured at bind time.
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });

            holder.binding.title.setText(items.get(position).getTaskName());
            // Shows the reward with a plus sign and unit; a reward of 0.5 gives "+0.5元".
            holder.binding.money.setText("+" + items.get(position).getTaskRewardMoney() + "元");
            holder.binding.content.setText(items.get(position).getTaskDesc());
            holder.binding.btn.setText(items.get(position).getButtonName());

            // Sort-1 rows get the animated image button. Every other row gets the text button with
            // the unenabled background and setEnabled(false), so only sort-1 rows look actionable.
            if (items.get(position).getSort() == 1) {
                holder.binding.btn.setVisibility(View.GONE);
                holder.binding.btn1.setVisibility(View.VISIBLE);
                holder.binding.btn1.setImageResource(R.drawable.first_task_gif);
                // The cast requires first_task_gif to be an animation-list drawable. Starting it
                // here restarts the animation each time the row is bound.
                AnimationDrawable animationDrawable = (AnimationDrawable) holder.binding.btn1.getDrawable();//获取 ImageView控件上的动画图像
                animationDrawable.start();//启动动画.

            } else {
                holder.binding.btn.setVisibility(View.VISIBLE);
                holder.binding.btn1.setVisibility(View.GONE);
                holder.binding.btn.setBackgroundResource(R.mipmap.icon_rec_unenable_btn);
                holder.binding.btn.setEnabled(false);
            }

            // Icon codes 1, 2 and 3 map to img1, img3 and img2 in that order. Any other code
            // leaves the background unchanged, so a recycled row keeps its earlier icon.
            if (items.get(position).getTaskIcon() == 1) holder.binding.img.setBackgroundResource(R.mipmap.icon_task_img1);
            else if (items.get(position).getTaskIcon() == 2) holder.binding.img.setBackgroundResource(R.mipmap.icon_task_img3);
            else if (items.get(position).getTaskIcon() == 3) holder.binding.img.setBackgroundResource(R.mipmap.icon_task_img2);


        }

        @NonNull
        @Override
        public RedTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates red_task_rec through data binding with attachToRoot false, because
            // RecyclerView attaches the row itself.
            RedTaskRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.red_task_rec, parent, false);
            return new RedTaskViewHolder(binding);
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * Queries getPopupSearch with the given page, a fixed 20L and the goods id, then acts on
         * the status. 200 may show a red packet, 505 or 301 clear stored session data, 281 hands
         * the message to Util.goJD, and any other code does nothing.
         */
        public void searchPopup(int currentPage, String goodsId, String getGoodType, String money) {
            RetrofitUtils.getService().getPopupSearch(currentPage, 20L, goodsId).enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    if (response.body().getStatus() == 200) {
                        // Only popType "b" or "c" shows the red packet with the given money; "a"
                        // or any other value shows nothing. popType must be non-null for a 200
                        // response.
                        if ((response.body().getData().getPopType().equals("b") || response.body().getData().getPopType().equals("c")) && response.body().getStatus() == 200 && !response.body().getData().getPopType().equals("a")) {
                            RedPacketDialog redPacketDialog = new RedPacketDialog(dialog.getContext(), 5, money);
                            redPacketDialog.show();
                        }

                    } else if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                        // Removes the stored WeChat info, user info, Authorization value and the
                        // other login keys before any re-login, so the next login starts from
                        // empty storage.
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");

                        // Re-login starts only when loginState returns 1; the dialog is dismissed
                        // in either case.
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(110);
                        }
                        dialog.dismiss();
                    } else if (response.body().getStatus() == 281) {
                        Util.goJD(dialog.getContext(), response.body().getMsg());
                        dialog.dismiss();
                    }

                }
            });


        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Returns the row position itself as the id, so ids follow position rather than the item.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }


        /**
         * Replaces the list reference without notifying; once the adapter is attached, callers
         * must notify it themselves.
         */
        public void setItems(List<TypeAllModel1.DataBean.ListBean> items) {
            this.items = items;
        }


        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }


        public class RedTaskViewHolder extends RecyclerView.ViewHolder {
            public RedTaskRecBinding binding;

            public RedTaskViewHolder(RedTaskRecBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * BR.item must match the variable the red_task_rec layout declares. Otherwise
             * the binding silently gets nothing.
             */
            public void bind(TypeAllModel1.DataBean.ListBean item) {
                binding.setVariable(BR.item, item);
            }
        }
    }
}
