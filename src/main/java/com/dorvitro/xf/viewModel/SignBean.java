package com.dorvitro.xf.viewModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One day of the seven-day sign-in strip; the item type picks the cell layout (1 ordinary day, 2
 * the seventh).
 */
public class SignBean implements MultiItemEntity {

    /**
     * Fixed at construction with no setter, so a cell's layout type cannot change after the bean
     * is built.
     */
    private int itemType;
    private String day;
    private int count;
    /**
     * A plain int, so it reads 0 until setStatu is called.
     */
    private int statu;

    public SignBean(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }
}
