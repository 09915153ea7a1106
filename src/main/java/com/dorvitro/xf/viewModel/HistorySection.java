/*
 * Wraps footprint entries as com.chad.library SectionEntity rows: either a header row with a title
 * and a time string, or an item row wrapping one FootprintListBean.
 */
package com.dorvitro.xf.viewModel;

import com.chad.library.adapter.base.entity.SectionEntity;

public class HistorySection extends SectionEntity<HistoryModel.DataBean.FootprintListBean> {

    private String mTime;

    public HistorySection(boolean isHeader, String header, String time) {
        super(isHeader, header);
        this.mTime = time;
    }

    /**
     * Item rows leave mTime null unless setmTime is called later.
     */
    public HistorySection(HistoryModel.DataBean.FootprintListBean t) {
        super(t);

    }

    public String getmTime() {
        return mTime;
    }

    /**
     * Despite the "is" prefix, this returns the time String itself, the same value as getmTime.
     */
    public String isTimeItem() {
        return mTime;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }
}
