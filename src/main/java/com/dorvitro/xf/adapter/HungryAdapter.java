/*
 * Draws a fixed five-step order progress strip for a takeout reward, in one of two color themes
 * chosen by type. Each step shows its order number, a checked or unchecked picture based on
 * takeout.count, and left and right connector lines colored to show progress. The last step shows
 * the reward image instead. Once count reaches 5 it also shows a claim label that depends on
 * rewardStatus, and tapping it calls the listener only while the reward is unclaimed. The takeout
 * data and type are fixed at construction, so new data needs a new adapter.
 */
package com.dorvitro.xf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.DpUtils;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.TakeoutDetailModel;

public class HungryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for dp-to-pixel conversion and the Glide reward image load.
     */
    private Context context;
    private TakeoutDetailModel.TakeoutDetail takeout;
    private OnclickItem listener;
    /**
     * "elm" selects the first theme and layout, and any other value the second; it must not be
     * null, since equals is called on it.
     */
    private String type;

    /**
     * Optional; while null, claim taps do nothing.
     */
    public void setListener(OnclickItem listener) {
        this.listener = listener;
    }

    public HungryAdapter(Context context, TakeoutDetailModel.TakeoutDetail takeout,String type) {
        this.context = context;
        this.takeout = takeout;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        // The two themes use different row layouts, and both must contain the view ids the holder
        // looks up.
        if(type.equals("elm")){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hungry, viewGroup, false);
        }else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hungry_mt, viewGroup, false);
        }
        return new HungryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewholder, int position) {
        if (recyclerViewholder instanceof HungryViewHolder) {
            HungryViewHolder holder = (HungryViewHolder) recyclerViewholder;
            // The first step has no left connector and the last has no right one, so those outer
            // lines are made invisible while still keeping their space.
            if (position == 0) {
                holder.wireLeft.setVisibility(View.INVISIBLE);
            } else if (position == (getItemCount() - 1)) {
                holder.wireRight.setVisibility(View.INVISIBLE);
            }
            // Labels are 1-based: position 0 reads "第1单".
            holder.dataTime.setText("第" + (position + 1) + "单");
            // A step is checked once count has reached it; with count 3, positions 0, 1 and 2 are
            // checked and 3 and 4 are not.
            if (takeout.count >= position + 1) {
                if(type.equals("elm")){
                    holder.picture.setImageResource(R.mipmap.img_waimei_check);
                }else {
                    holder.picture.setImageResource(R.mipmap.img_mt_check);
                }
            } else {
                if(type.equals("elm")){
                    holder.picture.setImageResource(R.mipmap.img_waimei_circular);
                }else {
                    holder.picture.setImageResource(R.mipmap.img_order_redpocket_uncheck);
                }
            }
            // Connectors are colored only when count exceeds 1. With count 3: position 0 colors
            // its right line, position 1 both lines, position 2 its left line only, and positions
            // 3 and 4 get the pale right color. With count 5, the last step colors its left line
            // through the branch below.
            if (takeout.count > 1) {
                if (position == 0) {
                    if(type.equals("elm")){
                        holder.wireRight.setBackgroundColor(Color.parseColor("#0098FF"));
                    }else {
                        holder.wireRight.setBackgroundColor(Color.parseColor("#ffca4d"));
                    }
                } else if (takeout.count == 5 && position == (getItemCount() - 1)) {
                    if(type.equals("elm")){
                        holder.wireLeft.setBackgroundColor(Color.parseColor("#0098FF"));
                    }else {
                        holder.wireLeft.setBackgroundColor(Color.parseColor("#ffca4d"));
                    }
                } else {
                    if (takeout.count > (position + 1)) {
                        if(type.equals("elm")){
                            holder.wireLeft.setBackgroundColor(Color.parseColor("#0098FF"));
                            holder.wireRight.setBackgroundColor(Color.parseColor("#0098FF"));
                        }else {
                            holder.wireLeft.setBackgroundColor(Color.parseColor("#ffca4d"));
                            holder.wireRight.setBackgroundColor(Color.parseColor("#ffca4d"));
                        }
                    } else if (takeout.count >= (position + 1)) {
                        if(type.equals("elm")){
                            holder.wireLeft.setBackgroundColor(Color.parseColor("#0098FF"));
                        }else {
                            holder.wireLeft.setBackgroundColor(Color.parseColor("#ffca4d"));
                        }
                    } else {
                        if(type.equals("elm")){
                            holder.wireRight.setBackgroundColor(Color.parseColor("#CCEAFF"));
                        }else {
                            holder.wireRight.setBackgroundColor(Color.parseColor("#ffe8bf"));
                        }
                    }
                }


            }

            // The last step swaps the order picture for the reward image.
            if (position == (getItemCount() - 1)) {
                holder.picture.setVisibility(View.GONE);
                holder.picture1.setVisibility(View.VISIBLE);
                // The claim label appears only from five orders. rewardStatus 0 shows "领红包" on a
                // filled background, and any other value shows "已领取" in grey; both use 5dp side
                // padding converted to pixels.
                if (takeout.count >= 5) {
                    if (takeout.rewardStatus == 0) {
                        holder.dataTime.setText("领红包");
                        holder.dataTime.setTextColor(Color.parseColor("#FFFFFF"));
                        if(type.equals("elm")){
                            holder.dataTime.setBackgroundResource(R.drawable.bg_50_0f78d4);
                        }else {
                            holder.dataTime.setBackgroundResource(R.drawable.bg_50_ff7224);
                        }
                        holder.dataTime.setPadding(DpUtils.dp2px(context, 5), 0, DpUtils.dp2px(context, 5), 0);
                    } else {
                        holder.dataTime.setText("已领取");
                        holder.dataTime.setTextColor(Color.parseColor("#666666"));
                        if(type.equals("elm")){
                            holder.dataTime.setBackgroundResource(R.drawable.bg_50_b7d6f2);
                        }else {
                            holder.dataTime.setBackgroundResource(R.drawable.bg_50_ff4dbd);
                        }
                        holder.dataTime.setPadding(DpUtils.dp2px(context, 5), 0, DpUtils.dp2px(context, 5), 0);
                    }
                }

                Glide.with(context).load(takeout.rewardImg).into(holder.picture1);


                // Only the last row gets this listener. A rapid repeat tap reported by
                // Util.isFastClick is dropped, and the unclaimed-status and count checks are
                // repeated at tap time, so the listener fires only while the reward can still be
                // claimed.
                holder.llGet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Util.isFastClick()) {
                            return;
                        }
                        if (position == (getItemCount() - 1)) {
                            if (listener != null) {
                                if (takeout.rewardStatus == 0 && takeout.count >= 5) {
                                    listener.onItemClick();
                                }
                            }
                        }
                    }
                });


            } else {
                holder.picture.setVisibility(View.VISIBLE);
                holder.picture1.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
        // Always five steps, whatever the order count.
        return 5;
    }

    /**
     * Looks up the step's child views once, so binding does not search the view tree again.
     */
    public class HungryViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        private LinearLayout llGet;
        private View wireLeft;
        private TextView dataTime;
        private View wireRight;
        private ImageView picture;
        private ImageView picture1;

        public HungryViewHolder(View view) {
            super(view);
            rootView = view;
            this.llGet = view.findViewById(R.id.ll_Get);
            this.wireLeft = view.findViewById(R.id.tv_wire_left);
            this.picture = view.findViewById(R.id.img_Pictures);
            this.picture1 = view.findViewById(R.id.img_Pictures1);
            this.wireRight = view.findViewById(R.id.tv_wire_Right);
            this.dataTime = view.findViewById(R.id.tv_dataTime);
        }

    }

    /**
     * Lets the host handle a reward claim; it is called without arguments, because the host
     * already holds the takeout data.
     */
    public interface OnclickItem {
        void onItemClick();
    }

}
