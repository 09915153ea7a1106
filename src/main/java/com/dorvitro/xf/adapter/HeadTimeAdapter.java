/*
 * Renders the time slots of a flash-sale timeline. Each row shows its time text, a selected or
 * unselected style taken from the item's flag, and a label saying whether the slot's hour has
 * already begun by the device clock. Taps on the row layout are registered as child clicks, so the
 * host receives them through the base adapter's child-click listener.
 */
package com.dorvitro.xf.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.HeadTimeMode;

import java.util.ArrayList;
import java.util.Calendar;

public class HeadTimeAdapter extends BaseItemDraggableAdapter<HeadTimeMode,BaseViewHolder> {
    public HeadTimeAdapter(int headTime){
        super(headTime,new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void convert(BaseViewHolder helper, HeadTimeMode item) {

        if (item == null)
            return;
        helper.setText(R.id.time, item.getTime());

        // Registers the layout as a child click, so the host's item-child-click handler decides
        // what selecting a slot does.
        helper.addOnClickListener(R.id.layout);

        TextView tvTime = helper.itemView.findViewById(R.id.time);

        // The flag sets the view's selected state, so a state-list background can react, and also
        // picks the text colors.
        if (item.isFlag()) {
            tvTime.setSelected(true);
            helper.setTextColor(R.id.time, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.time, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
        } else {
            tvTime.setSelected(false);
            helper.setTextColor(R.id.time, mContext.getResources().getColor(R.color.main_a_2));
            helper.setTextColor(R.id.time, mContext.getResources().getColor(R.color.main_a_2));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_2));
        }

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Minutes since midnight, for example 14:30 gives 60*14+30 = 870.
        int currentTime = 60 * hour + minute;
        // The time text must contain ':' with a whole-number hour before it for parsing to
        // succeed.
        String time[] = item.getTime().contains(":") ? item.getTime().split(":") : new String[2];
        // Only the slot's hour counts: slot "15:30" gives 900, so at 14:30 (870) the label reads
        // "即将开抢", while at 15:10 (910) it already reads "已开抢".
        int targetTime = 60 * Integer.parseInt(time[0]);
        if (currentTime < targetTime) {
            helper.setText(R.id.text, "即将开抢");
        } else {
            helper.setText(R.id.text, "已开抢");
        }
    }
}
