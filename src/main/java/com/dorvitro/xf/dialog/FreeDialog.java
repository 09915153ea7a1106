/*
 * Shows a free-goods list from a BackFreeeModel in a dialog that outside taps do not close. It has
 * a close image, plus a text view that closes the dialog and also finishes the activity behind the
 * tapped view. The nested BindAdapter draws each good with an image, prices and a sales count, and
 * it reports row taps back. On a row tap the stored UserInfo is checked: when its Taobao
 * authorization flag is 1, auth data is fetched and passed to Util.setAuthorization. Otherwise the
 * free item for that good is requested and passed to Util.setAuthorizationBuy before the dialog
 * closes.
 */
package com.dorvitro.xf.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.databinding.FreeDiaRecItemBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.BackFreeeModel;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.UserInfo;

import app.core.ui.transform.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FreeDialog extends Dialog implements View.OnClickListener {
    private RecyclerView freeRecycler;
    private TextView titleText;
    private Context context;
    private BindAdapter adapter;
    private BackFreeeModel model;
    private FreeActivity activity;
    private ImageView closeButton;


    /**
     * context must be an Activity, because the row-tap handlers cast it to one. model must already
     * hold data, since onCreate reads getFreeList from it.
     */
    public FreeDialog(Context context, BackFreeeModel model, FreeActivity activity) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.model = model;
        this.activity = activity;

    }

    /**
     * Shared click handler for the two views registered in onCreate; any other id does nothing.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_img:
                dismiss();
                break;

            case R.id.text:
                dismiss();
                // Finishes the activity the tapped view belongs to, after the dialog is dismissed.
                Util.getActivity(v).finish();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_dialog);
        titleText = (TextView) findViewById(R.id.text);
        closeButton = (ImageView) findViewById(R.id.btn_img);
        freeRecycler = (RecyclerView) findViewById(R.id.free_rec);
        adapter = new BindAdapter(context);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        freeRecycler.setLayoutManager(layoutManager);
        // setItems does not notify, so it is set before setAdapter; that way the first layout sees
        // the rows.
        adapter.setItems(model.getData().getFreeList());
        freeRecycler.setAdapter(adapter);
        titleText.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        adapter.setItemClickListener(new BindAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the saved UserInfo on every tap, so a change to the stored flag takes
                // effect without reopening the dialog. The entity and its data must exist.
                UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            // Passes the auth response data and the user id, plus an empty string
                            // and two nulls. The dialog stays open on this branch.
                            Util.setAuthorization((Activity) context, response.body().getData(), userInfo.getData().getUserId(), "", null, null);
                        }
                    });


                } else {
                    // Looks the good up again in getFreeList by the adapter's position; the two
                    // line up because the adapter was filled from that list.
                    RetrofitUtils.getService().getPrivilegeGoodsFreeItemId(model.getData().getFreeList().get(position).getGoodsId(), 16, "").enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            // A non-200 status shows the server message and keeps the dialog open.
                            // Only success hands the data on and dismisses.
                            if (response.body().getStatus() != 200) {
                                ToastUtil.toast(response.body().getMsg());
                            } else {
                                Util.setAuthorizationBuy((Activity) context, response.body().getData());
                                dismiss();

                            }


                        }
                    });


                }


            }
        });


    }

    /**
     * Static accessors that read the private fields of the given dialog instance.
     */
    public static Context getContext(FreeDialog freeDialog) {
        return freeDialog.context;
    }

    public static BackFreeeModel getModel(FreeDialog freeDialog) {
        return freeDialog.model;
    }


    /**
     * Draws the free-goods rows. Besides the item listener, it stores an AttentionClickListener
     * set through its own setter.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.FreeItemViewHolder> {
        private ItemClickListener itemClickListener;
        private AttentionClickListener attentionClickListener;
        private List<BackFreeeModel.DataBean.FreeListBean> items = new ArrayList<>();
        private Context context;

        public BindAdapter(Context context) {
            this.context = context;
        }

        public interface AttentionClickListener {
            void onAttentionClick(View view, int position);
        }

        public void setAttentionClickListener(AttentionClickListener attentionClickListener) {
            this.attentionClickListener = attentionClickListener;
        }

        @Override
        public void onBindViewHolder(final FreeItemViewHolder holder, final int position) {
            holder.bind(items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item listener must be set before a row is tapped; it receives the
                    // position captured when the row was bound.
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });


            // Skips Glide's memory cache, shows a thumbnail at 10% size first, and rounds the
            // corners with RoundedCornersTransform at 5.
            Glide.with(context).load(items.get(position).getPrintUrl()).skipMemoryCache(true).transform(new RoundedCornersTransform(context, 5)).thumbnail(0.1f).into(holder.binding.recImage);
            String goodName;
            // A blank name falls back to null, which TextView shows as empty text.
            if (StringUtil.isNotNull(items.get(position).getGoodsName())) {
                goodName = items.get(position).getGoodsName();
            } else goodName = null;
            Drawable drawable = context.getResources().getDrawable(R.mipmap.iocn_free_img);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first; without this the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.binding.descText.setCompoundDrawables(drawable, null, null, null);
            holder.binding.descText.setCompoundDrawablePadding(5);
            holder.binding.titleText.setText(goodName);
            //设置中划线
            holder.binding.recNum.setPaintFlags(holder.binding.recNum.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.recNum.setText("¥" + NumFormat.getNum(items.get(position).getItemPrice()));
            double sales;
            // Counts above ten thousand are shown in units of 万 through getNumtwo. Exactly 10000
            // orders gives 1, which is not greater than 1, so the plain count form is used.
            sales = items.get(position).getTotalOrders() / 10000;
            if (sales > 1) {
                holder.binding.recSs.setText(NumFormat.getNumtwo(sales) + "万人已买");
            } else {
                holder.binding.recSs.setText(NumFormat.getNum(items.get(position).getTotalOrders()) + "人已买");
            }

        }


        @Override
        public FreeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FreeDiaRecItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.free_dia_rec_item, parent, false);
            return new FreeItemViewHolder(binding);
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }


        @Override
        public int getItemCount() {
            return items.size();
        }


        /**
         * Replaces the list without notifying.
         */
        public void setItems(List<BackFreeeModel.DataBean.FreeListBean> items) {
            this.items = items;
        }


        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }

        public class FreeItemViewHolder extends RecyclerView.ViewHolder {
            public FreeDiaRecItemBinding binding;

            public FreeItemViewHolder(FreeDiaRecItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(BackFreeeModel.DataBean.FreeListBean obj) {
                binding.setVariable(3, obj);
            }
        }
    }


}
